/*
 * Runs a runtime-permission request, optionally behind a confirm dialog, and reports one boolean
 * to a PermissionListener. The activity entry checks isGranted first, then either requests at once
 * or shows the dialog, whose positive button requests and whose negative button reports false. A
 * request adds a headless RequestFragment carrying the listener and permissions. Its onStart asks
 * the system, and its result callback removes the fragment and reports whether every permission
 * was granted.
 */
package com.brarefen.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for runtime permissions behind a confirm prompt. When every permission is already held the
 * listener hears {@code true} at once; otherwise the prompt is shown and, once confirmed, the
 * permissions are requested and the outcome is reported.
 */
public class XXPermissionManager {
    private static final String TAG_REQUEST = "xx_permission_request";

    public interface PermissionListener {
        void requestResult(boolean success);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPrompt,
            boolean cancelable, String title, String message, boolean showDetail, String detail,
            PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showPrompt, cancelable,
                title, message, showDetail, detail, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showPrompt,
            boolean cancelable, String title, String message, boolean showDetail, String detail,
            PermissionListener listener, String... permissions) {
        // With no permissions given, isGranted returns true, so the listener hears true without
        // any dialog.
        if (isGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        if (!showPrompt) {
            request(activity, listener, permissions);
            return;
        }
        // Example: showDetail true with a non-empty detail gives message, a blank line, then
        // detail; otherwise only message is shown.
        String text = showDetail && !TextUtils.isEmpty(detail) ? message + "\n\n" + detail : message;
        // With cancelable true the dialog can be dismissed without either button, and then the
        // listener is not called.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> request(activity, listener, permissions))
                .setNegativeButton("取消", (dialog, which) -> listener.requestResult(false))
                .show();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(FragmentActivity activity, PermissionListener listener, String... permissions) {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.permissions = permissions;
        // commitNow adds the fragment synchronously; allowing state loss lets this run even after
        // the activity has saved its state.
        manager.beginTransaction().add(fragment, TAG_REQUEST).commitNowAllowingStateLoss();
    }

    /** A headless fragment that asks for the permissions and hands the outcome on. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] permissions;

        @Override
        public void onStart() {
            super.onStart();
            // permissions is cleared once a result arrives, so a later onStart of the same
            // fragment does not ask again.
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            // An empty results array, as when the request is interrupted, counts as refused;
            // otherwise one denial makes the answer false, e.g. granted then denied goes true,
            // then false.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            permissions = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                listener.requestResult(granted);
            }
        }
    }
}
