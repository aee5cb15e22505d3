package com.daltavia.ui.live.group

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.model.config.FirstPayVBean
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.GroupChatMessage
import com.daltavia.ui.live.group.model.GroupChatMessageBody
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.CustomLiveInputView
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.live.group.view.LiveGroupMicView
import com.daltavia.ui.live.video.bean.LuckieBoxData
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.pay.bean.ProductConfig

import app.common.base.stat.SensorsStatUtils
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.toast.ToastUtils
import app.media.file.DateUtils
import app.core.base.utils.text.StringUtils
import app.common.feature.gift.model.SceneType
import app.common.feature.live.base.pay.FirstPayHelper
import app.base.feature.live.group.contract.LiveGroupCallback
import app.common.feature.live.group.guide.EffectGuideHelper
import app.core.base.log.Logger
import app.relation.config.ApiCallback
import app.common.util.api.LotteryApi

import me.daltavia.R

import retrofit2.Response

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(),
        LiveGroupCallback {

    var context: Context? = null

    var currentMember: CurrentMember? = null // 当前用户信息
    var liveGroupManager: LiveGroupManager? = null

    var giftBoxPopup: GiftBoxPopup? = null

    private var firstPayConfig: ProductConfig? = null // 首充配置
    private var v3Config: V3Configuration? = null // V3配置变量
    private var chatListInitHeight = 0 // 聊天列表初始高度
    private var chatListChangedHeight = 0 // 聊天列表改变高度（涉及到键盘、表情是否显示的高度变化）
    private var topJoinViewInitHeight = 0 // 顶部麦位区域初始高度

    private fun initInputView() {
        // 输入栏气泡提示
        var airKey = AppContextProvider.getPreferences().getString("first_change_air ")
        val longValue: Long = AppContextProvider.getPreferences().getLong("first_change_air_data")
        val groupConfig = v3Config?.first_pay_button_banner
        // groupConfig is the same object as v3Config?.first_pay_button_banner, so isGroup runs
        // only when that banner exists; a null banner makes this false and falls to the next
        // branch.
        val isGroupConfig = groupConfig != null && groupConfig.isGroup(v3Config?.first_pay_button_banner?.group, context)
        // The bubble sources are tried in a fixed order: first-pay team banner, then first-pay v2
        // config, then lottery box, then the lottery request. Only the first matching one shows,
        // and every branch is skipped once the stored day marks today.
        if (isGroupConfig && !StringUtils.isEmpty(v3Config?.first_pay_button_banner?.first_pay_air) &&
            !FirstPayHelper.isFirstPayDone() && !DateUtils.isToday(airKey)) {
            // 首充专属小队
            showPopTxt(v3Config?.first_pay_button_banner?.first_pay_air)
        } else if (!StringUtils.isEmpty(firstPayConfig?.first_pay_v2?.first_pay_air) &&
            !FirstPayHelper.isFirstPayDone() && !DateUtils.isToday(airKey)) {
            // 首充气泡
            showPopTxt(firstPayConfig?.first_pay_v2?.first_pay_air)
        } else if (v3Config?.lotteries_box_setting?.open() == true && !DateUtils.isToday(airKey)) {
            // 宝箱抽奖气泡
            if (longValue < 5) {
                // The box-lottery bubble shows only while the stored counter is below 5, so values
                // 0 through 4 show it and 5 or more suppress it. A missing key reads as whatever
                // getLong returns by default.
                showPopTxt(v3Config?.lotteries_box_setting?.air_text, true)
            }
        } else {
            // V3配置中lotteries_setting有效时，按首抽结果展示气泡
            if (v3Config?.lotteries_setting?.valid(context) == true && !DateUtils.isToday(airKey)) {
                // The bubble here depends on a network call, so it appears later than the other
                // bubbles. Failure and error both fall back to the configured air_text, so a
                // bubble is still attempted when the request fails.
                LotteryApi.requestLuckieBox(context, object : ApiCallback<LuckieBoxData>() {
                    override fun onFailure(throwable: Throwable?) {
                        super.onFailure(throwable)
                        showPopTxt(v3Config?.lotteries_setting?.air_text)
                    }

                    override fun onError(response: Response<*>) {
                        super.onError(response)
                        showPopTxt(v3Config?.lotteries_setting?.air_text)
                    }

                    override fun onSuccess(data: LuckieBoxData?) {
                        super.onSuccess(data)
                        // A first_lottery of exactly 1 replaces the configured text with a fixed
                        // string. Any other value, or null data, keeps air_text, which may itself
                        // be null.
                        val airText: String? = if (data?.first_lottery == 1) {
                            "首抽必赚"
                        } else {
                            v3Config?.lotteries_setting?.air_text
                        }
                        showPopTxt(airText)
                    }
                })
            }
        }

        // 键盘相关
        findViewById<CustomLiveInputView>(R.id.customLiveInputView).setSceneType(SceneType.SMALL_TEAM)
        findViewById<CustomLiveInputView>(R.id.customLiveInputView).setOnClickViewListener(object : CustomLiveInputView.OnInputActionListener {
            override fun onMicClick(isMicOpen: Boolean) {
                val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
                val ktvProgram = smallTeam?.ktv?.program
                val isSinging = !StringUtils.isEmpty(ktvProgram?.id)
                val currentMemberIsSinger = smallTeam?.isSingerById(currentMember?.id)
                        ?: false
                val isLiveMember = smallTeam?.getSTLiveMemberWithId(currentMember?.id) != null
                val isLeader = smallTeam?.checkRole(SmallTeam.LEADER) ?: false
                val isPlayer = smallTeam?.isPlayerById(currentMember?.id)
                        ?: false
                Logger.info(TAG, "initInputView :: onClickMic :: isSinging = $isSinging, " +
                        "isMeSinger = $currentMemberIsSinger, isLiveMember = $isLiveMember, " +
                        "isLeader = $isLeader, isPlayer = $isPlayer")
                // Opening the mic while a KTV program is running is refused only for a live member
                // who is neither the current singer nor the leader; everyone else falls through to
                // the switch below.
                if (!isMicOpen && isSinging && !currentMemberIsSinger && isLiveMember && !isLeader) {
                    // 小队演唱中，无歌开麦权限，不可开麦
                    ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_limit_open_mic)
                } else if (isMicOpen && smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true && isPlayer) {
                    // 音乐模式中，player 不可闭麦
                    ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_limit_close_mic)
                } else {
                    // The argument is the inverse of the current state: an open mic sends 0 to
                    // close it, a closed mic sends 1 to open it.
                    liveGroupManager?.switchSmallTeamMic(if (isMicOpen) 0 else 1)
                }
            }

            override fun onRoseClick(gift: Gift?) {
                sendSingleRose(gift)
                SensorsStatUtils.trackClick("小队直播间", "玫瑰")
            }

            override fun onGiftClick() {
                Logger.debug(TAG, " onClickGift() :: ")
                openGiftBucket() // 打开礼物桶
                // The guide is marked shown before its view is hidden, so the first gift click is
                // the only one that dismisses the effect guide and the first-rose guide.
                if (!EffectGuideHelper.isGuideShown()) { // 如果引导没有执行，开始执行逻辑
                    EffectGuideHelper.markGuideShown()
                    effectGuide()?.visibility = View.GONE
                    liveGroupManager?.firstBuyRoseManager?.dismissGuide()
                }
                giftBoxPopup?.removePopupView() // 打开礼物面板时移除宝箱提示
                FirstPayVBean.showFirstDialog(context, currentMember) // 首充弹窗
            }

            override fun onEmojiClick() {
                // The chat area height is re-read on every open, but the mic area height is
                // captured only once. A later open therefore does not overwrite it with a height
                // measured while the panel was already shrinking the layout.
                chatListInitHeight = findViewById<RelativeLayout>(R.id.rl_group_chat_layout).height
                if (topJoinViewInitHeight == 0) {
                    topJoinViewInitHeight = findViewById<LiveGroupMicView>(R.id.liveGroupMicView).height
                }
                SensorsStatUtils.trackClick("小队直播间", "表情")
                // An empty chat room id is set before opening the panel, so a message sent from
                // this panel is not tied to an earlier room id.
                liveGroupManager?.setChatRoomId("")
                findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).showView(null, LiveGroupEditView.TYPE_EMOJI)
            }

            override fun onBlankClick() {
                chatListInitHeight = findViewById<RelativeLayout>(R.id.rl_group_chat_layout).height
                if (topJoinViewInitHeight == 0) {
                    topJoinViewInitHeight = findViewById<LiveGroupMicView>(R.id.liveGroupMicView).height
                }
                liveGroupManager?.setChatRoomId("")
                findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).showView(null, LiveGroupEditView.TYPE_INPUT)
                SensorsStatUtils.trackClick("小队直播间", "评论框")
            }

            override fun onMoreClick() {
                showMoreButtonsDialog()
            }
        })

        // 设置编辑框
        findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).setView(true,
                40, object : LiveGroupEditView.OnEditListener {
            override fun onKeyboardVisibleChanged(isShowKeyboardAndMatchingEmoji: Boolean, isMatchingEmoji: Boolean) {
                adaptInputViewVisible(isShowKeyboardAndMatchingEmoji, isMatchingEmoji)
            }

            override fun onClickEmoji(url: String) {
                Logger.info(TAG, "initInputView :: onClickEmoji :: url = $url")
                // An emoji is sent as an "image" message whose meta carries only the url.
                liveGroupManager?.sendGroupChatMessage("image",
                        GroupChatMessageBody().apply { this.meta = GroupChatMessage().apply { this.url = url } })
            }

            override fun onSendMessage(message: String) {
                liveGroupManager?.sendTextMessage(message)
            }

            override fun onMatchingEmojiVisible(isShow: Boolean) {
                Logger.info(TAG, "initInputView :: onMatchingEmojiVisible :: show = $isShow")
                if (isShow) {
                    // chatListChangedHeight stays 0 until a keyboard or emoji change records it;
                    // while it is 0 the height is left alone. For example, 800 px changed height
                    // minus a 120 px matching-emoji row sets the chat area to 680 px.
                    if (chatListChangedHeight > 0) {
                        val emojiHeight = resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.live_group_matching_emoji_height)
                        findViewById<RelativeLayout>(R.id.rl_group_chat_layout).layoutParams.height = chatListChangedHeight - emojiHeight
                    }
                    // After the area shrinks, the list scrolls to position 0 so the newest
                    // messages stay visible above the emoji row.
                    findViewById<LiveChatListView>(R.id.liveChatListView).scrollToPosition(0, 0)
                } else {
                    if (chatListChangedHeight > 0) {
                        // Hiding the emoji row gives back exactly the height it took, restoring
                        // the recorded changed height.
                        findViewById<RelativeLayout>(R.id.rl_group_chat_layout).layoutParams.height = chatListChangedHeight
                    }
                }
            }
        })
    }

    companion object {
        private val TAG = LiveGroupActivity::class.java.simpleName
    }

}
