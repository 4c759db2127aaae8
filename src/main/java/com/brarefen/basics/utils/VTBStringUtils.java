/*
 * Formats sizes and media durations as display strings and wraps common Android chores: hiding the
 * soft keyboard, copying to the clipboard, reading asset text, reading the app version and asking
 * the media scanner to index a file. Every method is static and keeps no state between calls; the
 * only shared value is CMDKEY, which getFFmpegCmd uses to split a command into arguments.
 */
package com.brarefen.basics.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串处理相关工具
 */
public class VTBStringUtils {

    /**
     * Separator token for getFFmpegCmd; it stands in for spaces while the command is formatted, so
     * it must not occur in the command or its arguments.
     */
    public static final String CMDKEY = "-789-456-";

    /**
     * int 转n,n.nn  format String :“%.1f”==1 留一位小数点
     */
    public static String bytesToString(long value) {
        // Sizes under 1024 bytes, zero excepted, are always shown as "1K". Larger ones are scaled
        // to K or M with one decimal and to G with two, using the default locale's decimal
        // separator. For example, 1536 gives 1.5 and so "1.5K", and 1048576 gives "1.0M".
        String result = "";
        if (value == 0) {
            return value + "K";
        } else if (value < 1024) {
            return 1 + "K";
        } else if (value < 1048576) {
            float size = (float) value * 1 / 1024;
            result = String.format("%.1f", size);
            return result + "K";
        } else if (value < 1073741824) {
            float size = (float) value * 1 / 1024 / 1024;
            result = String.format("%.1f", size);
            return result + "M";
        } else {
            float size = (float) value * 1 / 1024 / 1024 / 1024;
            result = String.format("%.2f", size);
            return result + "G";
        }
    }

    /**
     * 关闭软键盘
     */
    public static void closeSoftKeyboard(Context context) {
        // The context is cast to Activity, so any other Context type throws ClassCastException.
        // Nothing happens when no view has focus, since there is no window token to hide the
        // keyboard from.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (((Activity) context).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyText(Context context, String text) {
        // A null or empty text returns without touching the clipboard and without showing the
        // success toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    /**
     * 转换音视频时长为字符串
     *
     * @param duration 时长，毫秒
     */
    public static String durationToString(int duration) {
        // Milliseconds are truncated to whole seconds and shown as mm:ss with two-digit padding.
        // Minutes are not folded into hours, so 125000 ms gives "02:05" and 3700000 ms gives
        // "61:40".
        int time = duration / 1000;
        int minute = time / 60;
        int second = time % 60;
        StringBuilder builder = new StringBuilder();
        if (minute < 10) {
            builder.append(0);
        }
        builder.append(minute).append(':');
        if (second < 10) {
            builder.append(0);
        }
        builder.append(second);
        return builder.toString();
    }

    /**
     * 格式化视频时长
     *
     * @param duration:秒
     * @return 格式化后的字符串
     */
    public static String formatTime(int duration) {
        // Takes seconds, not milliseconds. Below 60 only the seconds are padded into the "00:ss"
        // form; otherwise the value is split into minutes and seconds, for example 75 giving
        // "01:15".
        String result = "";
        //如果秒比10稍小就加0补齐格式为 00:00
        if (duration < 10) {
            return (result = "00:0" + duration);
        }
        //如果秒大于10
        else if (duration >= 10 && duration < 60) {
            return (result = "00:" + duration);
        }
        //如果秒大于60
        else if (duration >= 60) {
            int fen = 0;
            int miao = 0;
            String strFen = "";
            String strMiao = "";

            fen = duration / 60;
            miao = duration % 60;

            //判断分钟是否比10小。如果比10小需要补0
            if (fen < 10) {
                strFen = "0" + fen + ":";
            } else {
                strFen = fen + ":";
            }
            //判断秒是否比10小。如果比10小需要补0
            if (miao < 10) {
                strMiao = "0" + miao;
            } else {
                strMiao = miao + "";
            }
            return (result = strFen + strMiao);
        } else {
            return result;
        }
    }

    /**
     * Spaces become CMDKEY before String.format runs, so spaces inside the substituted values are
     * not split. "-i %s -y" with "a b.mp4" becomes "-i", "a b.mp4" and "-y" after the split on
     * CMDKEY.
     */
    public static String[] getFFmpegCmd(String cmd, Object... vars) {
        VtbLogUtil.e("------------------", cmd);
        //附带空格转义
        cmd = cmd.replaceAll(" ", CMDKEY);
        cmd = String.format(cmd, vars);
        VtbLogUtil.e("------------------", "cmd==" + cmd);
        return cmd.split(CMDKEY);
    }

    /**
     * 获取格式
     */
    public static String getFormat(String value) {
        // Matching is case-sensitive on the suffix. Any name not ending in .mp3, .aac, .wav or
        // .m4a is reported as ".wav".
        String result = "";
        if (value.endsWith(".mp3")) {
            result = ".mp3";
        } else if (value.endsWith(".aac")) {
            result = ".aac";
        } else if (value.endsWith(".wav")) {
            result = ".wav";
        } else if (value.endsWith(".m4a")) {
            result = ".m4a";
        } else {
            result = ".wav";
        }
        return result;
    }

    /**
     * 获取本地文件视频的时长
     *
     * @return ms
     */
    public static int getLocalVideoDuration(String path) {
        int duration = 0;
        // A failure in setDataSource or prepare is only printed, and the player's duration is
        // still read and the player released afterwards.
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        duration = mp.getDuration();
        mp.release();
        mp = null;

        return duration;
    }

    /**
     * Asks for a single file to be indexed by broadcasting the media-scanner intent. updateGallery
     * does the same through a MediaScannerConnection callback.
     */
    public static void scanFile(Context context, String path) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(scanIntent);
    }

    /**
     * 获取App版本名称
     */
    public static String getVersionName(Context context) {
        try {
            // Any failure while looking up the package info yields the fixed "unKnow Version" text
            // instead of an exception.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            return "unKnow Version";
        }
    }

    /**
     * ms转  00:00:00
     */
    public static String millisecondsConvertToHMS(long time) {
        // Milliseconds are truncated to seconds and then split into two-digit hours, minutes and
        // seconds. For example, 3725000 ms is 3725 s, which gives "01:02:05". Hours are not capped
        // at 24.
        if (time == 0) {
            return "00:00:00";
        }
        StringBuilder builder = new StringBuilder();
        time = time / 1000;
        //时
        long h = time / 3600;
        builder.append(h < 10 ? "0" + h : h + "");

        builder.append(":");

        time = time % 3600;

        //分
        long m = time / 60;
        builder.append(m < 10 ? "0" + m : m + "");

        builder.append(":");

        time = time % 60;

        //秒
        long s = time / 1;
        builder.append(s < 10 ? "0" + s : s + "");

        return builder.toString();
    }



    /**
     * ms转  00:00:00
     * 带小数
     */
    public static String millisecondsConvertToHMSS(long time) {
        // Works like millisecondsConvertToHMS, but the seconds field carries the remaining
        // milliseconds as a three-place decimal. For example, 65250 ms gives millis 250 and 65 s,
        // so "00:01:05.250".
        if (time == 0) {
            return "00:00:00";
        }
        StringBuilder builder = new StringBuilder();
        long millis = time % 1000;
        time = time / 1000;
        // 总秒数
        long totalSeconds = time;
        //时
        long h = time / 3600;
        builder.append(h < 10 ? "0" + h : h + "");

        builder.append(":");

        time = time % 3600;

        //分
        long m = time / 60;
        builder.append(m < 10 ? "0" + m : m + "");

        builder.append(":");

        time = time % 60;

        //秒
        long s = time / 1;
        // With single-digit seconds the leading "0" is added before the decimal, as in "05.250". A
        // seconds value of zero is written as "00" with no fraction appended.
        if (s < 10) {
            if (s == 0) {
                builder.append("0" + s);
            } else {
                String value = "0" + new BigDecimal(millis).divide(new BigDecimal(1000), 3, RoundingMode.HALF_UP).add(new BigDecimal(s)).toString();
                builder.append(value);
            }
        } else {
            builder.append(new BigDecimal(millis).divide(new BigDecimal(1000), 3, RoundingMode.HALF_UP).add(new BigDecimal(s)).toString());
        }

        return builder.toString();
    }

    /**
     * 获取Assets路径的json字符串
     *
     * @return String
     */
    public static String getJson(String fileName, Context context) {
        // Lines are appended without line breaks, which is harmless for JSON. On an IOException
        // the text read so far, possibly empty, is returned.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("ClassesManager", "error:" + e.getMessage());
        }
        return stringBuilder.toString();
    }

    /**
     * 权限说明弹窗的提示文字
     */
    public static String getPersmissionsPrompt(Context context) {
        // Builds the storage-permission explanation around the app's user-visible label from the
        // package manager.
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return "存储权限：用于" + appName + "读取相册中的图片、保存您的作品到相册。";
    }

    /**
     * 更新媒体库
     */
    public static void updateGallery(Context context, String output) {
        VtbLogUtil.e("--------------------", "scanFile");
        // Indexes the single output path. The completion callback only logs the scanned path and
        // the resulting content URI.
        MediaScannerConnection.scanFile(context,
                new String[]{output}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("-----------------","Scanned " + path + ":");
                        Log.i("-----------------","-> uri=" + uri);
                    }
                });
    }
}
