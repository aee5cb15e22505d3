/*
 * Starts reading IM messages as soon as the ViewModel is built and picks out member-count
 * messages. Each ';'-separated "a/b" part becomes a Triple published on a shared flow for the
 * view. Until setRoom supplies a room, every label includes the online figure. createInviteConfig
 * stands apart and only wraps a non-null room.
 */
package com.daltavia.ui.live.business.guesttop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.file.NumberUtils as NumberUtil
import platform.core.live.base.room.helper.LiveRoomHelper
import app.feature.business.live.room.data.source.ImDataSource
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.daltavia.base.common.utils.JsonUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 嘉宾顶部的人数消息处理
 *
 */
class LiveGuestTopViewModel(private val imDataSource: ImDataSource) : ViewModel() {
    private var room: LiveRoom? = null
    /**
     * Each Triple is (1 for the first part else 0, parsed first number, label); with no replay,
     * values emitted before a collector subscribes are lost.
     */
    private val memberCountFlow = MutableSharedFlow<Triple<Int, Int, String>>()

    /**
     * Runs after the fields above are initialised, so memberCountFlow exists when messages arrive;
     * room is still null at this point.
     */
    init {
        initViewModel()
    }

    fun setRoom(room: LiveRoom?) {
        this.room = room
    }

    fun createInviteConfig(
        room: LiveRoom?,
        seatIndex: Int,
        micType: String,
        inviteFrom: Int,
        showInviteApplyDialog: Boolean
    ): InviteConfig? {
        return room?.let {
            InviteConfig(it, "", seatIndex, micType, inviteFrom, showInviteApplyDialog)
        }
    }


    /*
     *  观察人数变化
     */
    fun observeMemberCount(): Flow<Triple<Int, Int, String>> {
        return memberCountFlow
    }


    /**
     * 解析人数消息,转成 Triple 类型数据传给 view 层
     */
    private fun handleMemberCountMsg(memberCountMsg: String?) {
        // A message without ';' is ignored entirely. "3/10;5/20" yields (1, 3, "申请3/在线10") then
        // (0, 5, "申请5/在线20"). Parts with fewer than two pieces are skipped, but they still use up
        // an index, so a skipped first part means no Triple carries 1.
        if (memberCountMsg?.contains(";") == true && memberCountMsg?.contains("/") == true) {
            val splitSub = memberCountMsg?.split(";")
            splitSub?.forEachIndexed { index, s ->
                val split = s.split("/")
                if (split.size >= 2) {
                    var nickname = "申请${split[0]}"
                    // 房间未知或不隐藏时添加在线字段
                    if (room?.let { LiveRoomHelper.shouldHideOnlineCount(it) } != true) {
                        nickname += "/在线${split?.get(1)}"
                    }
                    val firstItem = index == 0

                    viewModelScope.launch {
                        memberCountFlow.emit(Triple(if (firstItem) 1 else 0, NumberUtil.parseInt(split[0]), nickname))
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        // 监听 im 消息 flow
        imDataSource.observeMessages().onEach { flow ->
            val jsonBody = JsonUtil.toJsonObject(flow.getContent())
            jsonBody?.let {
                // A missing msgType gives null, which never equals the string, so the message is
                // dropped.
                if (it.opt("msgType").equals("VIDEO_ROOM_MEMBER")) {
                    handleMemberCountMsg(it.optJSONObject("videoRoomMsg")?.optString("videoRoomMember"))
                }
            }

        }.launchIn(viewModelScope)
    }


}
