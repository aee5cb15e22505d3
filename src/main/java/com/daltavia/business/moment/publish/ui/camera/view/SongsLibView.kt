/*
 * A bottom panel that hosts a fragment, slides up when shown and slides down when hidden.
 * setFragment stores the fragment. show places that fragment into the panel's container, makes the
 * panel visible and starts the slide-in. hide starts the slide-out only if the panel is visible.
 * startAnim drives both directions and also switches the activity's keyboard mode while the panel
 * is up.
 */
package com.daltavia.business.moment.publish.ui.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.daltavia.business.moment.publish.R

/**
 * 歌曲列表视图
 *
 */
class SongsLibView : LinearLayout {
    private var mFragment: Fragment? = null
    private var mActivity: AppCompatActivity? = null
    private var mView: View? = null

    constructor(context: Context) : super(context) {
        visibility = View.GONE
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visibility = View.GONE
        initView()
    }

    fun setFragment(fragment: Fragment?) {
        mFragment = fragment
    }

    private fun initView() {
        if (mView == null) {
            mView = inflate(context, R.layout.moment_publish_view_songs_lib, this)
        }
    }

    fun show(activity: AppCompatActivity) {
        mActivity = activity
        // With no stored fragment, no transaction runs, but the panel is still shown and animated
        // with whatever the container holds.
        if (mFragment != null && activity != null) {
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager?.beginTransaction()
            // replace removes the fragments currently in fl_fragment before adding this one under
            // the given tag.
            fragmentTransaction?.replace(R.id.fl_fragment, mFragment!!, "JoinApplyFragment")
            fragmentTransaction?.commit()
        }
        // Set before the animation so the slide-in is drawn at once; onAnimationStart sets it
        // again for the same direction.
        visibility = View.VISIBLE
        startAnim(0)
    }

    fun hide() {
        if (visibility == View.VISIBLE) {
            startAnim(1)
        }
    }

    /**
     * direction is 0 to slide in and anything else to slide out. The listener only hides the view when direction
     * is 1.
     */
    private fun startAnim(direction: Int) {
        var animation: Animation? = null
        animation = if (direction == 0) {
            AnimationUtils.loadAnimation(context, R.anim.moment_publish_bottom_translate_in)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.moment_publish_bottom_translate_out)
        }
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // Only the slide-out hides the panel at its end. For example, show calls
                // startAnim(0), and that animation's end leaves the panel visible.
                if (1 == direction) {
                    visibility = View.GONE
                }
            }

            override fun onAnimationStart(animation: Animation) {
                if (direction == 0) {
                    visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // 200 ms in both directions, overriding any duration set in the animation resource.
        animation?.setDuration(200)
        // Detaching and clearing the running animation first lets a quick show after hide replace
        // the slide-out, so its end callback does not hide the view.
        mView?.findViewById<LinearLayout>(R.id.ll_base_root)?.animation?.setAnimationListener(null)
        mView?.findViewById<LinearLayout>(R.id.ll_base_root)?.clearAnimation()
        mView?.findViewById<LinearLayout>(R.id.ll_base_root)?.startAnimation(animation)
        if (direction == 0) {
            // While the panel is up, the window stops resizing for the keyboard. Hiding restores
            // resizing and asks for the keyboard to stay hidden.
            mActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        } else {
            mActivity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
        }
    }
}
