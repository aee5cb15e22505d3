/*
 * Renders a shared live-room message as a clickable card with the anchor's rounded avatar, a title
 * and a subtitle. Both constructors inflate the layout first. The child views are then looked up
 * lazily on first access, so they must not be read before inflation. updateLiveShareMsg fills
 * these views from a LiveRoomShareMsg and builds join extras marked as a friend share. It then
 * installs a click listener that joins the room through PkRoomModeChecker and reports the result
 * to SensorsTracker.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.live.group.model.LiveRoomShareMsg
import com.daltavia.ui.live.video.bean.LiveShareVideoExtras
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader
import app.core.base.sensors.SensorsTracker as TrackPage
import shared.base.module.report.chat.entry.source.ChatListTracking
import lib.core.feature.live.share.PkRoomModeChecker
import me.daltavia.R

class LiveShareCardView : FrameLayout {

    /**
     * Each getter reads its lazy delegate. The first access runs findViewById and later reads
     * reuse the cached view.
     */
    private val mIvAvatar: ImageView
        get() {
            AppMethodBeat.i(298796)
            val value = mIvAvatarDelegate.value
            AppMethodBeat.o(298796)
            return value
        }

    private val mTvSubTitle: TextView
        get() {
            AppMethodBeat.i(298797)
            val value = mTvSubTitleDelegate.value
            AppMethodBeat.o(298797)
            return value
        }

    private val mTvTitle: TextView
        get() {
            AppMethodBeat.i(298798)
            val value = mTvTitleDelegate.value
            AppMethodBeat.o(298798)
            return value
        }

    /**
     * The lookup runs on the first read, after a constructor has inflated the layout. The nested
     * AppMethodBeat pairs close in reverse order, so entry and exit stay balanced.
     */
    private val mIvAvatarDelegate = kotlin.lazy {
        AppMethodBeat.i(298784)
        AppMethodBeat.i(298783)
        val view = findViewById<ImageView>(R.id.iv_friends_cover)
        AppMethodBeat.o(298783)
        AppMethodBeat.o(298784)
        view
    }

    private val mTvSubTitleDelegate = kotlin.lazy {
        AppMethodBeat.i(298786)
        AppMethodBeat.i(298785)
        val view = findViewById<TextView>(R.id.tv_friends_tips)
        AppMethodBeat.o(298785)
        AppMethodBeat.o(298786)
        view
    }

    private val mTvTitleDelegate = kotlin.lazy {
        AppMethodBeat.i(298788)
        AppMethodBeat.i(298787)
        val view = findViewById<TextView>(R.id.tv_friends_title)
        AppMethodBeat.o(298787)
        AppMethodBeat.o(298788)
        view
    }

    /** 头像的圆角参数 */
    private var cornerRadius: Number? = DensityUtils.dp2px(8)

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(298792)
        // Both constructors inflate the same layout with this view as parent, so its children
        // become direct children of the card.
        View.inflate(getContext(), 2131428215, this)
        AppMethodBeat.o(298792)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(298793)
        View.inflate(getContext(), 2131428215, this)
        AppMethodBeat.o(298793)
    }

    fun updateLiveShareMsg(shareMsg: LiveRoomShareMsg?) {
        AppMethodBeat.i(298799)
        // A null message returns without touching the views or the existing click listener, so the
        // card keeps whatever it showed before.
        if (shareMsg != null) {
            // A new extras object is built on every bind and captured by the listener, so clicks
            // always refer to the message bound at that time.
            val extras = LiveShareVideoExtras()
            extras.from = ChatListTracking.ChatAvatarTrackerType.LIVE_ROOM_FRIEND_SHARE_IM.value()
            extras.share_member = shareMsg.member_id
            extras.anchor_member = shareMsg.anchor_id
            extras.join_room_source = "friends"
            // The ?: 0 fallback gives square corners if cornerRadius is ever set to null.
            ImageLoader.load(mIvAvatar, shareMsg.anchor_avatar, cornerRadius = cornerRadius ?: 0)
            mTvTitle.text = shareMsg.title
            mTvSubTitle.text = shareMsg.second_title
            // setOnClickListener replaces any earlier listener, so rebinding the card drops the
            // previous message's click action.
            setOnClickListener(object : NoDoubleClickListener() {

                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(298791)
                    // The tracking event is sent only when joinRoom invokes this callback. Its
                    // argument is forwarded to is_success.
                    PkRoomModeChecker.joinRoom(context, shareMsg, extras, {
                        AppMethodBeat.i(298790)
                        // The reported object ID is the sharing member's id, not the anchor's id.
                        SensorsTracker.trackEvent("mutual_click_template", SensorsModel.build().title(TrackPage.currentTitle()).element_content("点击观看").is_success(it).mutual_click_type("点击").mutual_object_type("message").mutual_object_ID(extras.share_member))
                        AppMethodBeat.o(298790)
                    })
                    AppMethodBeat.o(298791)
                }
            })
        }
        AppMethodBeat.o(298799)
    }
}
