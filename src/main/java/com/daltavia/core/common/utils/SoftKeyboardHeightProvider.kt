/*
 * Measures keyboard height with a zero-width, full-height popup window in adjust-resize mode,
 * whose visible frame shrinks when the keyboard opens. The init method shows the popup through a
 * post on the activity's decor view. After that, onGlobalLayout compares the frame bottom with the
 * largest bottom seen so far, reports each new height to listener and stores positive heights in
 * preferences. When the activity is an AppCompatActivity, its destruction dismisses the popup and
 * clears listener.
 */
package com.daltavia.core.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.storage.prefs.AppContextProvider
import java.lang.ref.WeakReference

/**
 * 键盘高度管理类
 */
class SoftKeyboardHeightProvider(context: Activity) : PopupWindow(context), ViewTreeObserver.OnGlobalLayoutListener,LifecycleObserver {

    val key: String ="key_board_height"

    /**
     * Largest visible-frame bottom seen so far, used as the keyboard-closed position.
     */
    var heightMax: Int = 0

    var listener: HeightChangeListener? = null

    var lastKeyboardHeight: Int = -1

    var isFirstLayout: Boolean = true

    var rootView: View? = null

    var weakActivity: WeakReference<Activity>? = WeakReference(context);

    init {
        rootView = View(context)

        contentView = rootView

        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)

        width = 0

        height = ViewGroup.LayoutParams.MATCH_PARENT

        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        inputMethodMode = INPUT_METHOD_NEEDED
        if(context is AppCompatActivity){
            context.lifecycle.addObserver(this)
        }
    }

    fun init() {
        if (!isShowing) {
            var decorView :View = weakActivity?.get()?.window?.decorView?:return
            // The activity is checked again inside the posted runnable, because it can become
            // invalid before the runnable runs.
            decorView.post(
                Runnable {
                    if(ActivityStateUtils.isActivityValid(weakActivity?.get())){
                        showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
                    }

                }
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
        listener = null
    }

    interface HeightChangeListener {
        fun onHeightChanged(height: Int)
    }

    override fun onGlobalLayout() {
        val rect = Rect()

        rootView?.getWindowVisibleDisplayFrame(rect)

        val bottom = rect.bottom

        if (bottom > heightMax) {
            heightMax = bottom
        }

        // With heightMax 2000 and bottom 1200, the height is 800. When bottom returns to 2000, the
        // height is 0.
        val keyboardHeight = heightMax - bottom

        if (listener != null) {
            // The first layout only records a baseline, and an unchanged height is not reported
            // again.
            if (keyboardHeight != lastKeyboardHeight && !isFirstLayout) {
                if (keyboardHeight > 0) {
                    AppContextProvider.getPreferences().putInt(key, keyboardHeight)
                }
                listener?.onHeightChanged(keyboardHeight)
            }
        }

        lastKeyboardHeight = keyboardHeight

        isFirstLayout = false
    }
}
