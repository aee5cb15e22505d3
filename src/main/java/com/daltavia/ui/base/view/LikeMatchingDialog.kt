/*
 * Shows a full-screen match dialog that places the current member's avatar beside a target avatar
 * and runs a positive callback, on tap or automatically. initDataAndView fills the views first and
 * then attaches the listeners. The target avatar and isFollowMe are read only in initView, so they
 * take effect only if set before it runs. The negative button only dismisses the dialog, while the
 * positive button runs the callback and does not dismiss on its own.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import app.base.module.common.utils.ImageUrlUtils
import lib.core.common.utils.text.TextFormatter
import com.obrovan.yueai.R
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.component.UiKitBaseDialog
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.ext.ExtCurrentMember
import me.daltavia.R as DaltaviaR

class LikeMatchingDialog(
    private val mContext: Context, private val mPositiveCallback: (() -> Unit)? = null
) : UiKitBaseDialog(mContext, R.style.Theme_BaseDialog) {

    private var mTargetAvatar: String? = null
    private val mCurrentMember = ExtCurrentMember.mine(mContext)
    /**
     * When true, initView swaps the subtitle and icon images and changes the negative button text.
     */
    var isFollowMe = false

    private fun initListener() {

        findViewById<StateTextView>(DaltaviaR.id.like_matching_positive_bt).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mPositiveCallback?.invoke()
            }

        })

        // 500 ms after the listeners are set, this clicks the positive button if the dialog is
        // still showing, so the callback can fire without a user tap. Dismissing within that time
        // prevents it.
        findViewById<StateTextView>(DaltaviaR.id.like_matching_positive_bt).postDelayed({
            if (isShowing) findViewById<StateTextView>(DaltaviaR.id.like_matching_positive_bt).performClick()
        }, 500)


        findViewById<TextView>(DaltaviaR.id.like_matching_negative_bt).setOnClickListener {
            dismiss()
        }
    }

    private fun initView() {
        mCurrentMember.avatar_url?.let {
            ImageLoader.loadUrl(
                findViewById<ImageView>(DaltaviaR.id.like_matching_left_avatar), it, isCircle = true
            )
        }

        mTargetAvatar?.let {
            // Values starting with http load as they are. Any other value is treated as a path and
            // expanded by ImageUrlUtils.getFullUrl first.
            if (it.startsWith("http")) {
                ImageLoader.loadUrl(
                    findViewById<ImageView>(DaltaviaR.id.like_matching_right_avatar), it, isCircle = true
                )
            } else {
                ImageLoader.loadImage(
                    findViewById<ImageView>(DaltaviaR.id.like_matching_right_avatar), ImageUrlUtils.getFullUrl(it), isCircle = true
                )
            }
        }

        // The pronoun argument is the female one when the current member is male and the male one
        // otherwise. The negative button text below appends the same choice.
        findViewById<TextView>(DaltaviaR.id.like_matching_desc_tv).text = TextFormatter
            .format(context.getString(R.string.dialog_like_matching_desc_follow_me, if (mCurrentMember.isMale()) "她" else "他"))

        if (isFollowMe) {
            findViewById<ImageView>(DaltaviaR.id.iv_sub_title)?.setImageResource(R.drawable.icon_dialog_come_friend)
            findViewById<ImageView>(DaltaviaR.id.iv_icon)?.setImageResource(R.drawable.ic_like_matching_dialog_follow)
            findViewById<TextView>(DaltaviaR.id.like_matching_negative_bt)?.text = "放弃" + if (mCurrentMember.isMale()) "她" else "他"
        }
    }

    fun setTargetAvatar(mTargetAvatar: String?) {
        this.mTargetAvatar = mTargetAvatar
    }


    override fun getLayoutId() = 2131427580

    override fun initDataAndView() {
        initView()
        initListener()
    }

    override fun setUiBeforShow() {
        // Fills the screen with square corners and a dimmed, translucent backdrop. Touches outside
        // the dialog do not cancel it.
        setDialogSize(1.0, 1.0)
        setDialogRudis(0f)
        setDimAmount(0.6f)
        setBackgroundColor(Color.parseColor("#99000000"))
        setBackgroundTransparent(true)
        setCanceledOnTouchOutside(false)
    }

}
