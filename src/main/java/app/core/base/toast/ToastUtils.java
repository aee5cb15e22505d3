package app.core.base.toast;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows the app's toasts with the application context, from any thread (posted to the main thread).
 * Empty texts are not shown. The many names are the callers' own; they differ only in the text
 * source (string or resource id), the duration and the position.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    static Context context() {
        return ActivityThread.currentApplication();
    }

    /**
     * Shows {@code text}; {@code duration} 0 (Toast.LENGTH_SHORT) is short, anything else long. A
     * non-zero offset moves the toast by that many pixels from its usual bottom place.
     */
    public static void showToastWithOptions(CharSequence text, int duration, int yOffset, int xOffset) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable show = () -> {
            Context context = context();
            if (context == null) {
                return;
            }
            Toast toast = Toast.makeText(context, text,
                    duration == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            if (xOffset != 0 || yOffset != 0) {
                toast.setGravity(toast.getGravity(), toast.getXOffset() + xOffset, toast.getYOffset() - yOffset);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    private static void showCentered(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable show = () -> {
            Context context = context();
            if (context == null) {
                return;
            }
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static void show(CharSequence text, int duration) {
        showToastWithOptions(text, duration, 0, 0);
    }

    public static void show(CharSequence text, int duration, int yOffset, int xOffset) {
        showToastWithOptions(text, duration, yOffset, xOffset);
    }

    /** The text of string resource {@code resId}, or null when there is none. */
    public static CharSequence resText(int resId) {
        Context context = context();
        return context == null || resId == 0 ? null : context.getText(resId);
    }

    public static void show(CharSequence text) {
        showToastWithOptions(text, Toast.LENGTH_SHORT, 0, 0);
    }

    public static void show(int resId) {
        show(resText(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showToast(int resId) {
        show(resText(resId));
    }

    public static void showToast(int resId, int duration) {
        showToast(resText(resId), duration);
    }

    public static void showToastRes(int resId) {
        show(resText(resId));
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showTextRes(int resId) {
        show(resText(resId));
    }

    public static void showRes(int resId) {
        show(resText(resId));
    }

    /** Shows string resource {@code resId} for {@code duration} (a Toast length). */
    public static void showRes(int resId, int duration) {
        show(resText(resId), duration);
    }

    public static void showResToast(int resId) {
        show(resText(resId));
    }

    public static void showResource(int resId) {
        show(resText(resId));
    }

    public static void showToastById(int resId) {
        show(resText(resId));
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showMessage(int resId) {
        show(resText(resId));
    }

    public static void showToastMessage(CharSequence text) {
        show(text);
    }

    public static void h(CharSequence text) {
        show(text);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showShortToast(CharSequence text) {
        show(text);
    }

    public static void showShortToast(int resId) {
        show(resText(resId));
    }

    public static void showInfoToast(CharSequence text) {
        show(text);
    }

    public static void showWarningToast(CharSequence text) {
        show(text);
    }

    public static void showToastExit(CharSequence text) {
        show(text);
    }

    public static void showLongToast(CharSequence text) {
        showToastWithOptions(text, Toast.LENGTH_LONG, 0, 0);
    }

    /** {@code duration} 0 is short, anything else long. */
    public static void showToastWithDuration(CharSequence text, int duration) {
        showToastWithOptions(text, duration, 0, 0);
    }

    public static void showMiddleToast(CharSequence text) {
        showCentered(text);
    }

    /** Debug-only message: shown only in debuggable builds. */
    public static void showDebug(CharSequence text) {
        Context context = context();
        if (context != null && (context.getApplicationInfo().flags
                & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            show(text);
        }
    }
}
