/*
 * Plays a one-shot friendship-level SVGA animation in a full-screen, transparent dialog that the
 * user cannot cancel, then closes itself. The animation slots are filled with the target's avatar,
 * the logged-in member's avatar, and the text "LV.<level>". onCreate sets the style, onStart
 * configures the window, and onViewCreated sizes the SVGA view and starts playback. The SVGA
 * finish callback dismisses the dialog. onDestroyView then stops the effect and runs the optional
 * caller callback.
 */
package com.daltavia.ui.message.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.opensource.svgaplayer.SVGACallback
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.ui.me.bean.V2Member
import platform.shared.core.common.display.DisplayUtils
import app.core.base.log.Logger
import app.core.account.login.LoginState
import me.daltavia.databinding.DialogFriendshipEffectBinding

@NBSInstrumented
class FriendshipEffectDialog(private val mLevel: Int = 0, private val mTarget: V2Member? = null, private val mCallback: (() -> Unit)? = null) : DialogFragment() {

    private val TAG = FriendshipEffectDialog::class.java.simpleName
    /**
     * The current member is read once when the dialog is constructed, so the second avatar
     * reflects the login state at that moment.
     */
    private var mCurrentMember: BaseMemberBean? = LoginState.getInstance().currentMember
    private var mBinding: DialogFriendshipEffectBinding? = null

    // ---------------------------------------- 初始化配置 ---------------------------------------

    /**
     * 全屏、透明背景、透明状态栏，内容靠顶部显示
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.window?.attributes?.gravity = Gravity.TOP
        // Assigns the attributes back to the window so that the gravity change made above takes
        // effect.
        dialog?.window?.attributes = dialog?.window?.attributes
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        var systemUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The light status bar flag is only added on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiFlags = systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        dialog?.window?.decorView?.systemUiVisibility = systemUiFlags
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses an existing binding, so a second onCreateView returns the same root instead of
        // inflating again.
        if (mBinding == null) {
            mBinding = DialogFriendshipEffectBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        mBinding?.dialogFriendshipEffectSvga?.let {
            val width = DisplayUtils.screenWidth
            // The height keeps a fixed 1.194 ratio to the screen width, e.g. width 1080 gives
            // 1289.52, which is truncated to 1289.
            val height = width * 1.194

            it.layoutParams.width = width
            it.layoutParams.height = height.toInt()
        }
        // Back press and outside touches cannot close the dialog, so it ends only through the
        // animation's onFinished or an explicit dismiss.
        this.isCancelable = false
        showFriendshipEffect()
    }

    private fun initListener() {
        // The empty listener consumes taps on the container so they do nothing.
        mBinding?.dialogFriendshipEffectFl?.setOnClickListener {
            // 消费点击事件，不做处理
        }
    }

    // -------------------------------------- 显示友谊度升级弹框 -----------------------------------

    private fun showFriendshipEffect() {
        Logger.log(TAG, "friendship -> showFriendshipLevelEffect :: mLevel = $mLevel")
        mBinding?.dialogFriendshipEffectSvga?.let {
            // The key, value and type arrays are parallel: index i of each describes the same
            // animation slot. A null avatar becomes an empty string.
            val targetImageKeyArr = arrayOf("img_26", "img_28", "img_211")
            val targetImageUrlArr = Array(targetImageKeyArr.size) { "" }
            targetImageUrlArr[0] = mTarget?.avatar_url ?: ""
            targetImageUrlArr[1] = mCurrentMember?.avatar_url ?: ""
            targetImageUrlArr[2] = "LV.${mLevel}"

            val targetTypeArr = IntArray(targetImageKeyArr.size)
            targetTypeArr[0] = UiKitSVGAImageView.imageType
            targetTypeArr[1] = UiKitSVGAImageView.imageType
            targetTypeArr[2] = UiKitSVGAImageView.textType

            // A single loop means onFinished fires after one playback, which is what closes the
            // dialog.
            it.setmLoops(1)
            it.setTextSize(R.dimen.msg_text_size_12)
            it.setCallback(object : SVGACallback {
                override fun onFinished() {
                    Logger.log(TAG, "friendship -> showFriendshipLevelEffect :: onFinished ::")
                    // Allowing state loss lets the dialog close even if the animation ends after
                    // the host has saved its state.
                    dismissAllowingStateLoss()
                }

                override fun onPause() {
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                }
            })

            it.showEffectTo("msg_friendship_level.svga",
                    targetImageKeyArr,
                    targetImageUrlArr,
                    true,
                    targetTypeArr,
                null)
        }
    }



    // ----------------------------------------- 销毁 --------------------------------------------

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback before notifying the caller. The callback runs on every view destruction,
        // including the dismiss triggered by onFinished.
        mBinding?.dialogFriendshipEffectSvga?.stopEffect()
        mCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 1 is DialogFragment.STYLE_NO_TITLE, combined with the full-screen dialog theme.
        setStyle(1, R.style.Dialog_FullScreen)
    }
}
