package com.app.core.common.toast;

import android.widget.Toast;

import app.core.base.toast.ToastUtils;

/** Short user messages as toasts; shows through {@link ToastUtils} (empty texts are skipped). */
public final class MessageUtil {

    private MessageUtil() {
    }

    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void show(int resId) {
        ToastUtils.show(resId);
    }

    public static void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showToast(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showToast(int resId) {
        ToastUtils.show(resId);
    }

    public static void showToastText(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showToastMessage(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showText(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showMessage(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showToastRes(int resId) {
        ToastUtils.show(resId);
    }

    public static void showTextRes(int resId) {
        ToastUtils.show(resId);
    }

    public static void showMessageRes(int resId) {
        ToastUtils.show(resId);
    }

    /** {@code duration} is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void showTextWithDuration(CharSequence text, int duration) {
        ToastUtils.showToastWithOptions(text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, 0, 0);
    }
}
