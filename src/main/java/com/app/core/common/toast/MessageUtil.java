/*
 * Collects many aliases of a few toast calls: nearly every method passes its text, resource id or
 * duration unchanged to ToastUtils.show, so most aliases differ only in name. The class holds no
 * state.
 */
package com.app.core.common.toast;

import app.core.base.toast.ToastUtils;

/** Short user messages as toasts; shows through {@link ToastUtils} (empty texts are skipped). */
public final class MessageUtil {

    /**
     * Private so the class is used only through its static methods.
     */
    private MessageUtil() {
    }

    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }

    /** {@code duration} 0 (Toast.LENGTH_SHORT) is short, anything else long. */
    public static void show(CharSequence text, int duration) {
        ToastUtils.show(text, duration);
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

    public static void showToast(CharSequence text, int duration) {
        ToastUtils.show(text, duration);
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

    /**
     * Turns the resource id into its text first and passes that text on with the duration, so
     * showToastRes(id, 1) shows the resolved text long.
     */
    public static void showToastRes(int resId, int duration) {
        ToastUtils.show(ToastUtils.resText(resId), duration);
    }

    public static void showTextRes(int resId) {
        ToastUtils.show(resId);
    }

    public static void showMessageRes(int resId) {
        ToastUtils.show(resId);
    }

    /**
     * Does the same as show(text, duration), under another name.
     */
    public static void showTextWithDuration(CharSequence text, int duration) {
        ToastUtils.show(text, duration);
    }
}
