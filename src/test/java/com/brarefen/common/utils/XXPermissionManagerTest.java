/*
 * Checks the confirm-then-request permission flow of XXPermissionManager on a MineActivity under
 * Robolectric. ask() starts a request for storage and idles the main looper so the explanatory
 * dialog or the callback shows up; the test then presses a dialog button, and answerSystem() feeds
 * a result to the system request the shadow recorded. Each answer the callback gives lands in the
 * answers list, so a test reads the whole sequence of outcomes at the end.
 */
package com.brarefen.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.brarefen.basics.ui.main.MineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XXPermissionManagerTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Answers in the order the callback gave them; JUnit builds a new test object per test, so
     * each test starts with an empty list.
     */
    private final List<Boolean> answers = new ArrayList<>();

    private void ask(FragmentActivity activity) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(activity, true, true, "", "需要存储权限", true,
                "用于保存作品", answers::add, STORAGE);
        // Idling lets the posted dialog or callback run before the caller looks for it.
        ShadowLooper.idleMainLooper();
    }

    private static void answerSystem(FragmentActivity activity, int result) {
        // Takes the last request the shadow recorded, so the prompt's positive button must have
        // been pressed first or request is null and the next line throws.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCanceledPromptOrADeniedRequestAnswersFalse() {
        FragmentActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        ask(activity);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt text and the reason come back joined by a blank line.
        assertEquals("需要存储权限\n\n用于保存作品", shadowOf(prompt).getMessage().toString());
        // Cancelling the prompt answers false and never reaches the system, as the null last
        // request shows.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false), answers);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        ask(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the prompt and then denying the system request gives a second false.
        answerSystem(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(List.of(false, false), answers);
    }

    @Test
    public void aGrantedRequestAnswersTrueAndHeldPermissionsNeedNoPrompt() {
        FragmentActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        ask(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Granting on the application makes the permission held for later checks, which the second
        // ask relies on.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        answerSystem(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of(true), answers);

        // Drops the earlier dialog, so a null latest dialog after the second ask shows no prompt
        // was built and the answer came at once.
        ShadowAlertDialog.reset();
        ask(activity);
        assertEquals(List.of(true, true), answers);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
