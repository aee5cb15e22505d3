package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.module.callback.LiveMsgAdapterCallback
import app.util.ImageLoader
import app.core.util.Logger2
import app.core.message.model.chat.ChatBubbleMessage
import app.common.core.rtc.listener.BreakRuleListener
import app.module.live.room.message.manager.listener.IMsgListener
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.media.file.TextUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.getCurrentBlindGuest
import com.daltavia.model.ext.getSensorsRole
import com.daltavia.model.live.LiveMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.view.adapter.SevensLiveMessageAdapter
import com.daltavia.ui.me.widget.VipBarrageView
import com.daltavia.view.common.CustomListView
import java.util.Random
import me.daltavia.R

@NBSInstrumented
class SevensRoomFragment : Fragment(), IMsgListener, BreakRuleListener, DialogEventListener {

    private var isMePresenter = false
    private val TAG: String
    private var mContext: Context? = null
    private var dynamicMsgAdapter: SevensLiveMessageAdapter? = null
    var mSelf: View? = null
    private var room: Room? = null
    private val random: Random
    private lateinit var msgList: ArrayList<Any?>
    private val color: IntArray

    inner class MicSwitchListener : ButtonCallBack<Any?, Any?> {
        /**
         * Only string accounts are broadcast. A mic click sends 1 and a shutdown click sends 0;
         * every other action does nothing.
         */
        override fun onMicSwitch(type: ButtonAction, source: Any?, account: Any?, flag: Int) {
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.CLICK_MIC -> if (account is String) {
                    broadCastMicSwitchMsg(account, 1)
                }
                ButtonAction.CLICK_SHUTDOWN_MIC -> if (account is String) {
                    broadCastMicSwitchMsg(account, 0)
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }
    }

    private fun initChatBubble(message: ChatBubbleMessage<CustomMsg>) {
        AppMethodBeat.i(269235)
        // Nothing is drawn or hidden unless the room has living members, is not in multi-video
        // mode, and the view has been created; mSelf!! below relies on that null check.
        if (room?.living_members?.isNotEmpty() == true) {
            if (room?.isMoreVideoMode == true) {
                // 多人视频模式下不需要显示
            } else {
                if (mSelf == null) {
                    // 页面没有初始化，不需要显示
                } else {
                    var video1 = ""
                    var video2 = ""
                    var video3 = ""
                    // Seats "2", "3" and "4" map to bubble slots 1, 2 and 3. A missing guest or id
                    // leaves the slot as an empty string, which both skips it in the matching
                    // below and marks it for hiding.
                    room?.getCurrentBlindGuest("2")?.id?.let { video1 = it }
                    room?.getCurrentBlindGuest("3")?.id?.let { video2 = it }
                    room?.getCurrentBlindGuest("4")?.id?.let { video3 = it }
                    // 视频嘉宾1
                    if (!TextUtils2.isEmptyText(video1) && video1 == message.account) {
                        // If this guest's bubble is already visible, the call goes through
                        // showHideAnimation with the new message rather than showChatBubble; only
                        // a hidden bubble is shown directly.
                        if (mSelf!!.findViewById<View>(R.id.stage).findViewById<RelativeLayout>(R.id.layoutBubble1).visibility == View.VISIBLE) {
                            showHideAnimation(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble1), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble1), 0)
                        } else {
                            showChatBubble(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble1), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble1))
                        }
                    } else if (!TextUtils2.isEmptyText(video2) && video2 == message.account) {
                        // 视频嘉宾2
                        if (mSelf!!.findViewById<View>(R.id.stage).findViewById<RelativeLayout>(R.id.layoutBubble2).visibility == View.VISIBLE) {
                            showHideAnimation(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble2), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble2), 0)
                        } else {
                            showChatBubble(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble2), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble2))
                        }
                    } else if (!TextUtils2.isEmptyText(video3) && video3 == message.account) {
                        // 视频嘉宾3
                        if (mSelf!!.findViewById<View>(R.id.stage).findViewById<RelativeLayout>(R.id.layoutBubble3).visibility == View.VISIBLE) {
                            showHideAnimation(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble3), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble3), 0)
                        } else {
                            showChatBubble(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble3), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble3))
                        }
                    }
                    // Runs after the matching branch above, whatever its result: any slot whose
                    // guest id is empty has its bubble hidden, passing null as the message, so a
                    // bubble never stays up for a seat that has emptied.
                    if (TextUtils2.isEmptyText(video1)) {
                        // 视频嘉宾1
                        showHideAnimation(null, mSelf!!.findViewById<View>(R.id.stage)
                                .findViewById(R.id.layoutBubble1), mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble1), 0)
                    }
                    if (TextUtils2.isEmptyText(video2)) {
                        // 视频嘉宾2
                        showHideAnimation(null, mSelf!!.findViewById<View>(R.id.stage)
                                .findViewById(R.id.layoutBubble2), mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble2), 0)
                    }
                    if (TextUtils2.isEmptyText(video3)) {
                        // 视频嘉宾3
                        showHideAnimation(null, mSelf!!.findViewById<View>(R.id.stage)
                                .findViewById(R.id.layoutBubble3), mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble3), 0)
                    }
                }
            }
        }
        AppMethodBeat.o(269235)
    }

    private fun initChatView(vipBar: VipBarrageView, avatar: String?, nickname: String?, message: ChatBubbleMessage<CustomMsg>) {
        AppMethodBeat.i(269236)
        // Both lookups go through vipBar.view with safe calls, so a bar without a view is skipped
        // silently.
        ImageLoader.getInstance().loadCircleUrl(mContext, vipBar.view?.findViewById<ImageView>(R.id.vip_avatar),
                avatar, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        // With no nickname the bubble shows the bare content; otherwise it shows "nickname:"
        // followed by two spaces and the content.
        vipBar.view?.findViewById<TextView>(R.id.chat_content)?.text = if (TextUtils2.isEmptyText(nickname)) {
            message.content
        } else {
            "$nickname:  ${message.content}"
        }
        // The colour is picked at random from the color array on every call; nextInt throws if
        // that array is empty.
        mContext?.let { context ->
            vipBar.view?.findViewById<TextView>(R.id.chat_content)?.setTextColor(
                    ContextCompat.getColor(context, color[random.nextInt(color.size)]))
        }
        AppMethodBeat.o(269236)
    }

    private fun initDynamic() {
        AppMethodBeat.i(269237)
        // The notice, when present, is added before the adapter is built, so it sits at the head
        // of the message list.
        getNotice()?.let { msgList.add(it) }
        // isMePresenter is read here only once; the adapter keeps the value it had at construction
        // time.
        dynamicMsgAdapter = SevensLiveMessageAdapter(mContext, msgList, isMePresenter, 200, object : LiveMsgAdapterCallback<String> {

            override fun onNoReturnGiftBtnClick(view: View?, member: String) {
                AppMethodBeat.i(268937)
                showDetailDialog(member)
                AppMethodBeat.o(268937)
            }

            override fun onReturnGiftBtnClick(target: LiveMember?) {
                AppMethodBeat.i(268938)
                // The member is converted before tracking so the same id feeds the sensors role
                // suffix and the gift dialog; a null target gives a null member and a null id.
                val member = target?.toV2Member()
                ActionEventTracker.record(ActionEventTracker.ActionType.BOTTOM_GIFT_BOX.value)
                SensorsTracker.trackerInstance.let { it.trackClick(it.currentPageTitle(), "礼物") }
                showSendGiftDialog(member)
                // The event name is the gift box value joined with the role string for this member
                // in the current room.
                ActionTracker.instance.track(ActionTracker.EventName.BOTTOM_GIFT_BOX.value + getRoom()?.getSensorsRole(member?.id))
                Logger2.d(TAG, "initDynamic::onReturnGiftBtnClick ,target_nickname = ${member?.nickname}")
                AppMethodBeat.o(268938)
            }

            override fun onUpgradeSingleTeamInfo() {

            }
        })
        // Both calls look up the list inside the dynamic container; if the view is not created
        // yet, both are skipped and the list has no adapter.
        mSelf?.findViewById<View>(R.id.dynamic)?.findViewById<CustomListView>(R.id.msgList)?.adapter = dynamicMsgAdapter
        mSelf?.findViewById<View>(R.id.dynamic)?.findViewById<CustomListView>(R.id.msgList)?.setRequestDisallowIntercept(false)
        //颜色调整
        if (room?.isHoneyLoveVideoMode == true) {
            dynamicMsgAdapter?.run {
                endplainspan = com.obrovan.yueai.R.drawable.daltavia_img_live_chat_item_bg2
                setPlainColor("#ffffff")
                setHighlightColor("#ffffff")
                setTextColor("#FFD664")
                setAccentColor("#90ECFF")
            }
        }
        AppMethodBeat.o(269237)
    }
}
