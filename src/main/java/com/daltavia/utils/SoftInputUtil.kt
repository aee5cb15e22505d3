package com.daltavia.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows and hides the soft keyboard and reports when it opens or closes, measured from how much
 * of the window a view's root still shows.
 */
class SoftInputUtil {
    interface SoftInputChangeListener {
        fun onSoftInputVisibilityChanged(show: Boolean, status: Int, height: Int)

        /** The same change, with [topInset] the height the window's visible frame starts below (the status bar when shown). */
        fun onInputChanged(show: Boolean, status: Int, height: Int, topInset: Int) {}
    }

    interface OnSoftInputListener {
        fun onSoftInputChanged(show: Boolean, screenHeight: Int, keyboardHeight: Int)
    }

    interface KeyboardListener {
        fun onKeyboardChange(show: Boolean, screenHeight: Int, keyboardHeight: Int)
    }

    private var observed: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var shown = false

    fun showSoftInput(view: View?) {
        view ?: return
        view.requestFocus()
        imm(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput(view: View?) {
        view ?: return
        imm(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses the edit text and opens the keyboard for it. */
    fun attachEditText(editText: EditText?) {
        editText ?: return
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        showSoftInput(editText)
    }

    fun addSoftInputListener(view: View?, listener: SoftInputChangeListener?) {
        watch(view) { show, _, keyboardHeight, topInset ->
            listener?.onSoftInputVisibilityChanged(show, if (show) 1 else 0, keyboardHeight)
            listener?.onInputChanged(show, if (show) 1 else 0, keyboardHeight, topInset)
        }
    }

    fun register(view: View?, listener: OnSoftInputListener?) {
        watch(view) { show, screenHeight, keyboardHeight, _ -> listener?.onSoftInputChanged(show, screenHeight, keyboardHeight) }
    }

    fun observe(view: View?, listener: KeyboardListener?) {
        watch(view) { show, screenHeight, keyboardHeight, _ -> listener?.onKeyboardChange(show, screenHeight, keyboardHeight) }
    }

    fun unregister() = release()

    fun release() {
        val view = observed
        val l = layoutListener
        if (view != null && l != null) view.viewTreeObserver.removeOnGlobalLayoutListener(l)
        observed = null
        layoutListener = null
    }

    private fun watch(view: View?, onChange: (Boolean, Int, Int, Int) -> Unit) {
        view ?: return
        release()
        val l = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            view.rootView.getWindowVisibleDisplayFrame(frame)
            val screenHeight = view.rootView.height
            val keyboardHeight = screenHeight - frame.bottom
            // Less than a sixth of the screen hidden is taken for the navigation bar, not a keyboard.
            val show = screenHeight > 0 && keyboardHeight > screenHeight / 6
            if (show != shown) {
                shown = show
                onChange(show, screenHeight, if (show) keyboardHeight else 0, frame.top)
            }
        }
        observed = view
        layoutListener = l
        view.viewTreeObserver.addOnGlobalLayoutListener(l)
    }

    private fun imm(context: Context?): InputMethodManager? =
        (context as? Activity ?: context)?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
