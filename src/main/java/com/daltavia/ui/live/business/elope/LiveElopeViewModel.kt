/*
 * Turns IM group messages into elope invites, elope gift effects and room switches for a live
 * room. Construction starts a collector over imDataSource.messageFlow(). Each message's JSON is
 * parsed into a CustomMsg and routed by msgType: invites go out on elopeInviteFlow, and updates go
 * to changeToElope. changeToElope builds an effect gift, posts it on the event bus and, for the
 * two participants only, emits the room on loveVideoRoomFlow.
 */
package com.daltavia.ui.live.business.elope

import android.graphics.Color
import android.text.TextPaint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.video.bean.ElopeInviteBean
import com.daltavia.ui.me.bean.CurrentMember
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.AppContext
import shared.base.module.report.chat.entry.source.ChatListTracking
import module.core.base.app.context.tracking.SceneTracker
import lib.core.effect.svga.AssetPaths
import app.media.file.AvatarUrlHelper
import app.media.file.TextUtils2
import app.common.feature.log.LogManager
import lib.base.feature.live.room.effect.event.GiftEffectEvent
import app.feature.business.live.room.data.source.ImDataSource
import kotlinx.coroutines.Dispatchers

class LiveElopeViewModel(private val imDataSource: ImDataSource) : ViewModel() {

    private val tag: String = this::class.java.simpleName
    /**
     * Read once at construction, so a member change afterwards is not seen by the participant
     * check in changeToElope.
     */
    private val currentMember: CurrentMember? = ExtCurrentMember.mine(AppContext.getContext())

    /**
     * These are default shared flows with no replay and no buffer. emit suspends until every
     * current subscriber has taken the value, and a value emitted with no subscriber is dropped.
     */
    private val customMsgFlow = MutableSharedFlow<CustomMsg>()
    private val loveVideoRoomFlow = MutableSharedFlow<LoveVideoRoom>()
    private val elopeInviteFlow = MutableSharedFlow<ElopeInviteBean>()

    init {
        initViewModel()
    }

    // 发送私奔礼物
    private fun changeToElope(customMsg: CustomMsg): Unit = with(customMsg) {
        // If either side is missing, nothing happens at all: no effect and no navigation.
        if (member == null || target == null) return@with

        val elopeRes = AssetPaths.EffectPathResolver.getEffectDir()
        var elopeGift: Gift? = null

        // With an empty effect directory, elopeGift stays null, so only the navigation branch
        // below can act.
        if (!TextUtils2.isEmptyText(elopeRes)) {

            // Inside apply, member and target are the Gift's own properties, copied from the
            // message.
            elopeGift = Gift().apply {
                member = customMsg.member
                target = customMsg.target
                customSvgaFilePath = "elope_video.svga"

                // The left slot takes member when member is male, and target otherwise. The right
                // slot takes member when member is female, and target otherwise. If member is
                // neither, both slots resolve to target.
                val leftAvatar = (if (member?.isMale() == true) member else target)?.avatar_url
                val rightAvatar = (if (member?.isFemale() == true) member else target)?.avatar_url
                var leftName = (if (member?.isMale() == true) member else target)?.nickname
                // Names longer than 5 characters become their first 4 plus "...", so "Alexandra"
                // shows as "Alex...". A 5-character name is kept whole.
                if ((leftName?.length ?: 0) > 5) {
                    leftName = "${leftName?.subSequence(0, 4)}${"..."}"
                }
                var rightName = (if (member?.isFemale() == true) member else target)?.nickname
                if ((rightName?.length ?: 0) > 5) {
                    rightName = "${rightName?.subSequence(0, 4)}${"..."}"
                }

                // keys, values, setups and itemPaintArray grow together, one entry per non-empty
                // field, and are read by index. Each field is either an image slot or a text slot.
                val itemPaintArray = ArrayList<TextPaint>()

                // A single white 10.5 TextPaint instance is added for every entry.
                val textPaint = TextPaint()
                textPaint.color = Color.parseColor("#FFFFFF")

                textPaint.textSize = 10.5f
                val keys = ArrayList<String>()
                val values = ArrayList<String>()
                val setups = ArrayList<Int>()
                if (!TextUtils2.isEmptyText(leftAvatar)) {
                    keys.add("left_avatar1")
                    leftAvatar?.let { AvatarUrlHelper.formatUrl(it)?.let { url -> values.add(url) } }
                    setups.add(CustomSVGAImageView.imageSetupType())
                    textPaint?.apply { itemPaintArray.add(textPaint) }
                }
                if (!TextUtils2.isEmptyText(rightAvatar)) {
                    keys.add("right_avatar1")
                    rightAvatar?.let { AvatarUrlHelper.formatUrl(it)?.let { url -> values.add(url) } }
                    setups.add(CustomSVGAImageView.imageSetupType())
                    textPaint?.apply { itemPaintArray.add(textPaint) }
                }
                if (!TextUtils2.isEmptyText(leftName)) {
                    keys.add("left_name1")
                    leftName?.let { values.add(it) }
                    setups.add(CustomSVGAImageView.textSetupType())
                    textPaint?.apply { itemPaintArray.add(textPaint) }
                }
                if (!TextUtils2.isEmptyText(rightName)) {
                    keys.add("right_name1")
                    rightName?.let { values.add(it) }
                    setups.add(CustomSVGAImageView.textSetupType())
                    textPaint?.apply { itemPaintArray.add(textPaint) }
                }

                dynamicImageKeyList = keys.toTypedArray()
                dynamicImageUrlList = values.toTypedArray()
                dynamicSetups = setups.toIntArray()
                dynamicTextPaintList = itemPaintArray
            }
        }

        // The two child coroutines run independently, so posting the effect does not wait for the
        // 2-second delay.
        viewModelScope.launch {
            // 发送私奔礼物
            // 私奔双方 2 秒后跳转直播间
            launch {
                elopeGift?.run {
                    EventBusManager.post(GiftEffectEvent(null, null, this))
                }
            }
            launch {
                // Only the sender or the target of the elope moves to the room, and only when the
                // message carries one. The delay lets the effect start first. If the ViewModel is
                // cleared during the delay, the room is never emitted.
                if ((member?.id == currentMember?.id ||
                    target?.id == currentMember?.id) &&
                    customMsg.love_room != null
                ) {
                    delay(2000)
                    // Scene and tracking are set before the emit, so the room opens under the
                    // elope scene.
                    SceneTracker.getInstance().setScene(SceneTracker.Scene.LOVE_VIDEO_ELOPE)
                    ChatListTracking.ChatAvatarTracker.track(
                        ChatListTracking.ChatAvatarTrackerType.LOVE_VIDEO_ELOPE.display()
                    )
                    loveVideoRoomFlow.emit(this@with.love_room)
                }
            }
        }
    }

    fun getElopeInviteFlow(): Flow<ElopeInviteBean> = elopeInviteFlow

    fun getLoveVideoRoomFlow(): Flow<LoveVideoRoom> = loveVideoRoomFlow

    private fun initViewModel() {
        viewModelScope.launch {
            launch {
                // Messages are handled one at a time in arrival order. A suspended emit holds up
                // the next message until subscribers take it.
                imDataSource.messageFlow().collect { groupMessage ->

                    var customMsg: CustomMsg? = null

                    // JSON parsing and logging run on Dispatchers.IO, while the emits afterwards resume on
                    // the collector's context.
                    withContext(Dispatchers.IO) {
                        customMsg =
                            JsonUtil.fromJson(groupMessage.content, CustomMsg::class.java)
                        LogManager.getLogger()
                            .i(tag, "observeGlobalMsg:: customMsg = $customMsg")
                    }

                    // A null parse result skips this message entirely.
                    val msg = customMsg ?: return@collect
                    customMsgFlow.emit(msg)

                    when (msg.msgType) {
                        CustomMsgType.ELOPE_INVITE -> {
                            elopeInviteFlow.emit(
                                ElopeInviteBean(
                                    content = msg.content,
                                    elopeFrom = msg.elopeFrom,
                                    member = msg.member ?: return@collect
                                )
                            )
                        }
                        CustomMsgType.ELOPE_UPDATE -> {
                            // Returns quickly because its work is launched in new coroutines, so
                            // collection continues at once.
                            changeToElope(msg)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
