package com.daltavia.ui.live.audio.seven

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.core.base.storage.prefs.AppContextProvider
import app.core.data.storage.prefs.ext.readBoolean
import app.core.message.model.chat.ChatBubbleMessage
import app.common.core.rtc.listener.BreakRuleListener
import app.core.ui.live.audio.seven.contract.SevensRoomView
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.media.file.DebounceHandler
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.widget.GuardianAngelEnterView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.audio.view.DialogRecyclerAdapter
import com.daltavia.ui.live.audio.view.LiveAudienceListDialog
import com.daltavia.ui.live.base.view.adapter.SevensLiveMessageAdapter
import com.daltavia.utils.SoftInputUtil
import com.daltavia.view.common.CustomListView
import me.daltavia.R

@NBSInstrumented
class SevensRoomFragment : Fragment(), SevensRoomView, BreakRuleListener,
    DialogEventListener {
    private val color = intArrayOf(
        Color.parseColor("#FED500"),
        Color.parseColor("#FE7575"),
        Color.parseColor("#67C2FD"),
        Color.parseColor("#68CCC0"),
        Color.parseColor("#E1A9FF")
    )
    private var alarmDialog: CustomTextHintDialog? = null

    private var dynamicMsgAdapter: SevensLiveMessageAdapter? = null
    private var isForceRealNameAuth = false
    lateinit var handler: DebounceHandler
    private var liveAudienceListDialog: LiveAudienceListDialog? = null
    private var mContext: Context? = null
    private var msgList: ArrayList<Any>? = null
    var mSelf: View? = null
    private var room: Room? = null

    // 非强制实名认证时不展示未实名弹窗
    private var shouldShowNoNameAuthDialog: Boolean = false
        set(value) {
            AppMethodBeat.i(269317)
            // When real-name auth is not forced, the stored value is always false regardless of
            // what is assigned.
            field = if (!isForceRealNameAuth()) false else value
            AppMethodBeat.o(269317)
        }
    private var softInputUtil: SoftInputUtil? = null

    /**
     * 监听软键盘弹出与收起，调整消息区域的布局
     */
    private fun setSoftInput() {
        AppMethodBeat.i(269318)
        // Posted so the observer is attached after the view has been laid out and has a height;
        // the runnable runs later and dereferences mSelf with !!, so it must still be set then.
        mSelf?.findViewById<View>(R.id.dynamic)?.post(object : Runnable {
            @Transient
            var nbsRunnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                nbsRunnableInspect?.preRunMethod()
                AppMethodBeat.i(269058)
                // The SoftInputUtil instance is reused across calls, but observe is invoked again
                // on every call.
                if (softInputUtil == null) {
                    softInputUtil = SoftInputUtil()
                }
                softInputUtil?.observe(
                    mSelf!!.findViewById<View>(R.id.dynamic),
                    object : SoftInputUtil.KeyboardListener {
                        override fun onKeyboardChange(show: Boolean, screenHeight: Int, keyboardHeight: Int) {
                            AppMethodBeat.i(269056)
                            if (show) {

                                mSelf?.findViewById<View>(R.id.dynamic)
                                    ?.findViewById<LinearLayout>(R.id.bannerPager_LL)?.visibility = View.GONE
                                mSelf?.findViewById<View>(R.id.dynamic)?.let {
                                    // The list is padded from the top so that only the bottom band
                                    // stays visible above the keyboard: a 600px-high area on a 2x
                                    // screen pads 600 - 382 = 218px, and a negative result when
                                    // the area is shorter than 191dp.
                                    val h = it.height - DensityUtils.dp2px(115.5f + 75.5f)
                                    it.findViewById<CustomListView>(R.id.msgList)?.setPadding(0, h, 0, 0)
                                }
                                // Any exception thrown while refreshing the adapter is swallowed
                                // so the keyboard layout change still completes.
                                try {
                                    dynamicMsgAdapter?.notifyDataSetChanged()
                                } catch (e: Exception) {
                                }
                                mSelf?.findViewById<View>(R.id.dynamic)
                                    ?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_live_keyboard_bg)


                                mSelf?.findViewById<View>(R.id.dynamic)?.let {
                                    // Subtracts from the current offset rather than setting it, so
                                    // a second "show" callback without a "hide" in between moves
                                    // the area up twice; the hide branch resets it to 0.
                                    it.translationY =
                                        it.translationY - (keyboardHeight + DensityUtils.dp2px(52f))
                                }
                                mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.let { it.translationY =
                                    (DensityUtils.getScreenHeight(mContext) - (screenHeight + DensityUtils.dp2px(191f) + DensityUtils.dp2px(54f)) - it.y)
                                }
                            } else {

                                // The banner stays hidden after the keyboard closes while the room
                                // is in honey-love video mode.
                                if (getRoom()?.isHoneyLoveVideoMode() != true) {
                                    mSelf?.findViewById<View>(R.id.dynamic)
                                        ?.findViewById<LinearLayout>(R.id.bannerPager_LL)?.visibility = View.VISIBLE
                                }
                                mSelf?.findViewById<View>(R.id.dynamic)
                                    ?.findViewById<CustomListView>(R.id.msgList)?.setPadding(0, 0, 0, 0)
                                mContext?.resources?.getColor(com.obrovan.yueai.R.color.transparent)?.let {
                                    mSelf?.findViewById<View>(R.id.dynamic)?.setBackgroundColor(it)
                                }
                                mSelf?.findViewById<View>(R.id.dynamic)?.translationY = 0f
                                mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.translationY = 0f
                            }
                            AppMethodBeat.o(269056)
                        }
                    })
                AppMethodBeat.o(269058)
                nbsRunnableInspect?.sufRunMethod()
            }
        })
        AppMethodBeat.o(269318)
    }

    /**
     * 根据房间模式切换舞台与视频布局
     */
    private fun setStageViewByMode() {
        AppMethodBeat.i(269319)
        // More-video mode hides the audience count and the stage and shows exactly one of the two
        // video views; with a null room neither branch runs and visibility is left unchanged.
        if (room?.isMoreVideoMode() == true) {
            mSelf?.findViewById<View>(R.id.header)
                ?.findViewById<LinearLayout>(R.id.audienceNumberLayout)?.visibility = View.GONE
            mSelf?.findViewById<View>(R.id.stage)?.visibility = View.GONE
            if (room?.isHoneyLoveVideoMode() == true) {
                mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.visibility = View.VISIBLE
            } else {
                mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.visibility = View.VISIBLE
            }
        } else if (room != null) {
            mSelf?.findViewById<View>(R.id.header)
                ?.findViewById<LinearLayout>(R.id.audienceNumberLayout)?.visibility = View.VISIBLE
            mSelf?.findViewById<View>(R.id.stage)?.visibility = View.VISIBLE
            mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.visibility = View.GONE
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.visibility = View.GONE
        }
        AppMethodBeat.o(269319)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unparsable colorStr, before any view
     * is tinted; null entries in views are skipped.
     */
    private fun setViewBgTint(views: Array<View?>, colorStr: String) {
        AppMethodBeat.i(269320)
        for (v in views) {
            // DARKEN keeps, per channel, the darker of the background and the tint color.
            v?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorStr))
            v?.backgroundTintMode = PorterDuff.Mode.DARKEN
        }
        AppMethodBeat.o(269320)
    }



    /**
     * 弹出聊天泡泡
     */
    private fun showChatBubble(
        msgEntity: ChatBubbleMessage<CustomMsg>?,
        bubbleLayout: RelativeLayout,
        bubbleText: TextView
    ) {
        AppMethodBeat.i(269322)
        val translateIn = AnimationUtils.loadAnimation(mContext, com.obrovan.yueai.R.anim.daltavia_bubble_in_anim)
        translateIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(269061)
                AppMethodBeat.o(269061)
            }

            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(269062)
                AppMethodBeat.o(269062)
            }

            // Content longer than 18 characters is cut to its first 18; null content sets null
            // text. The bubble is hidden again through showHideAnimation after 3000 ms.
            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(269063)
                var str = msgEntity?.getContent()
                val length = str?.length ?: 0
                if (length > 18) {
                    str = str?.substring(0, 18)
                }
                bubbleText.text = str
                bubbleLayout.visibility = View.VISIBLE
                showHideAnimation(null, bubbleLayout, bubbleText, 3 * 1000L)
                AppMethodBeat.o(269063)
            }
        })
        // Clearing first lets a new bubble restart the entry animation even while a previous one
        // is still running.
        bubbleLayout.clearAnimation()
        bubbleLayout.startAnimation(translateIn)
        AppMethodBeat.o(269322)
    }

    private fun showCurrentAudience(connectUsers: List<ImChatRoomMember>) {
        AppMethodBeat.i(269323)
        // While the audience dialog is already showing, a new call is ignored instead of opening a
        // second one.
        if (liveAudienceListDialog != null && liveAudienceListDialog!!.isShowing) {
            AppMethodBeat.o(269323)
            return
        }
        liveAudienceListDialog =
            LiveAudienceListDialog(mContext, LiveAudienceListDialog.DialogType.LIST_MORE, getAudioRoom())
        // setList is called after show, so the dialog is already visible when the list is filled.
        liveAudienceListDialog?.show()
        liveAudienceListDialog?.setList(
            "当前观众",
            connectUsers,
            DialogRecyclerAdapter.ListType.APPLY_LIST
        )
        AppMethodBeat.o(269323)
    }

    private fun showDrawerButtonAnim() {
        AppMethodBeat.i(269325)
        // The drawer button animation runs at most once per install; the flag is written only when
        // the button view is found, so it is retried while the view is absent.
        if (mContext == null || AppContextProvider.getPreferences().readBoolean("showed_seven_drawer_button_anim")) {
            AppMethodBeat.o(269325)
            return
        }
        mSelf?.findViewById<ImageView>(R.id.seven_live_drawer_bt)?.let {
            it.startAnimation(
                AnimationUtils.loadAnimation(
                    mContext,
                    com.obrovan.yueai.R.anim.pk_side_translate_left_out_anim
                )
            )
            AppContextProvider.getPreferences().put("showed_seven_drawer_button_anim", true)
        }
        AppMethodBeat.o(269325)
    }

    private fun showExitDialog(imagePath: String) {
        AppMethodBeat.i(269329)
        // Only one report confirmation dialog is shown at a time.
        if (alarmDialog != null && alarmDialog != null && (alarmDialog as Dialog).isShowing) {
            AppMethodBeat.o(269329)
            return
        }
        // mContext must be an Activity; the cast throws otherwise, including when mContext is
        // null.
        alarmDialog = CustomTextHintDialog(mContext as Activity)
            .setTitleText("确认提交举报吗？")
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {

                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(269075)
                    AppMethodBeat.o(269075)
                }

                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(269076)
                    // Only the positive button submits the report; the negative button does
                    // nothing beyond the dialog's own handling.
                    alarmWithImage(imagePath)
                    AppMethodBeat.o(269076)
                }
            })
        if (alarmDialog != null) {
            alarmDialog!!.show()
        }
        AppMethodBeat.o(269329)
    }

    /**
     * 文本不为空时延迟展示弹窗
     */
    private fun showFirstChangePop(text: String?, showLong: Boolean = false) {
        AppMethodBeat.i(269332)
        // Empty text schedules nothing. Debouncing means a later call within the delay replaces
        // the pending one; the delay is 60000 ms with showLong and 2000 ms otherwise.
        if (!TextUtils2.isEmptyText(text)) {
            handler.debounce({
            }, if (showLong) 1000 * 60L else 1000 * 2L)
        }
        AppMethodBeat.o(269332)
    }

    /**
     * 处理开关麦确认按钮的回调，广播开关麦消息
     */
    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onButtonClick(type: ButtonAction, listener: Any?, data: Any?, viewType: Int) {
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.CONFIRM_OPEN_MIC_EXIT_ROOM-> {
                    // Data that is not a String is ignored; 1 is broadcast for opening the mic and
                    // 0 for closing it.
                    if (data is String) {
                        broadCastMicSwitchMsg(data, 1)
                    }
                }
                ButtonAction.CONFIRM_CLOSE_MIC_EXIT_ROOM -> {
                    if (data is String) {
                        broadCastMicSwitchMsg(data, 0)
                    }
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }
    }
}
