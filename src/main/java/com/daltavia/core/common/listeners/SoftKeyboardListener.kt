/*
 * Infers keyboard show and hide from changes in an activity window's visible display frame height,
 * checked on every global layout pass once setListener has run. Each detected change is reported
 * to the listener and stored under a preferences key. The stored height is later used to tell
 * whether a partial change is part of the keyboard or the whole keyboard. Calling detach removes
 * the layout observer.
 */
package com.daltavia.core.common.listeners

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.core.base.storage.prefs.AppContextProvider

class SoftKeyboardListener(private val activity: Activity?) {

    interface KeyboardStateListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden(height: Int)
    }

    /** The same callbacks under the name some screens use. */
    interface Callback : KeyboardStateListener

    private var listener: KeyboardStateListener? = null
    private var decorView: View? = null
    private var lastVisibleHeight = 0
    private val threshold = 100 // 软键盘高度的判断阈值

    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    private fun checkKeyboardHeight() {
        val rect = Rect()
        decorView?.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.height()
        // The first measurement only sets the baseline and fires no callback.
        if (lastVisibleHeight == 0) {
            lastVisibleHeight = visibleHeight
            return
        }
        if (lastVisibleHeight == visibleHeight) {
            return
        }
        // Changes of at most 100 px in either direction leave lastVisibleHeight untouched, so
        // small steps add up against the old baseline.
        var heightDifference = lastVisibleHeight - visibleHeight
        if (heightDifference > threshold) {// 软键盘被显示
            var oldKeyboardHeight = AppContextProvider.getPreferences().getInt("pref_key_keyboard_height");
            // A drop under half the stored height is added to it: with 800 stored and a 200 px
            // drop, 1000 is reported and stored.
            if (heightDifference < oldKeyboardHeight / 2) {
                heightDifference += oldKeyboardHeight
            }
            AppContextProvider.getPreferences().putInt("pref_key_keyboard_height", heightDifference)
            listener?.onKeyboardShown(heightDifference)
            lastVisibleHeight = visibleHeight
        } else if (visibleHeight - lastVisibleHeight > threshold) {// 软键盘被隐藏
            var oldKeyboardHeight = AppContextProvider.getPreferences().getInt("pref_key_keyboard_height");
            var diff = visibleHeight - lastVisibleHeight;
            // A growth under half the stored height counts as the keyboard shrinking rather than
            // hiding: with 800 stored and 150 px growth, onKeyboardShown gets 650.
            if (diff < oldKeyboardHeight / 2) {
                var maxKeyboardHeight = oldKeyboardHeight - diff
                AppContextProvider.getPreferences().putInt("pref_key_keyboard_height", maxKeyboardHeight)
                listener?.onKeyboardShown(maxKeyboardHeight)
            } else {
                listener?.onKeyboardHidden(diff)
            }
            lastVisibleHeight = visibleHeight
        }
    }

    fun setListener(listener: KeyboardStateListener) {
        this.listener = listener
        // Because listener is assigned first, detach removes any observer an earlier call added.
        // On the first call decorView is still null, so the uninitialised globalLayoutListener is
        // never read.
        detach()
        decorView = activity?.window?.decorView
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            checkKeyboardHeight()
        }
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun detach() {
        // With no listener set, globalLayoutListener has never been initialised, so it is not
        // read.
        if (listener != null) {
            decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        decorView = null
    }

    companion object {
        /** One layout pass of [listener]'s window: checks whether the keyboard height changed. */
        @JvmStatic
        fun dispatchLayout(listener: SoftKeyboardListener) = listener.checkKeyboardHeight()
    }
}
