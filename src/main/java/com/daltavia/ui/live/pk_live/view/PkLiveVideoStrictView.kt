package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import app.live.pkrtc.LiveRoomPresenter
import com.daltavia.ui.live.base.view.VideoBaseView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member
import lib.app.feature.live.room.listener.PkMemberListener

/**
 * One seat of a strict-selection PK room: the member's video over their avatar and name, or, while
 * the seat is empty, an invite to take it. Tapping a seated member opens their card.
 */
class PkLiveVideoStrictView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoBaseView(context, attrs) {

    private val avatarView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val videoLayout = LinearLayout(context)
    private val nameView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 12f
    }
    private val hintView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 12f
        gravity = Gravity.CENTER
        visibility = View.GONE
    }
    private var member: V2Member? = null

    init {
        addView(avatarView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(videoLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(hintView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        })
    }

    /** Shows [member] on the seat; a tap opens their card through [listener]. */
    fun showDataView(
        presenter: LiveRoomPresenter?,
        room: PkLiveRoom?,
        member: V2Member?,
        isSelfRoom: Boolean,
        listener: PkMemberListener?,
    ) {
        this.member = member
        hintView.visibility = View.GONE
        nameView.visibility = View.VISIBLE
        nameView.text = member?.nickname ?: ""
        avatarView.visibility = View.VISIBLE
        ImageLoader.loadImage(avatarView, member?.avatar_url)
        setOnClickListener { listener?.onClickShowDetailDialog(member?.id) }
    }

    /**
     * Shows the empty seat: in the user's own room it only says it is free, elsewhere a tap asks
     * for it (a video seat).
     */
    fun showEmptyInviteView(room: PkLiveRoom?, isSelfRoom: Boolean, listener: PkMemberListener?) {
        member = null
        nameView.visibility = View.GONE
        avatarView.setImageDrawable(null)
        hintView.visibility = View.VISIBLE
        hintView.text = if (isSelfRoom) "等待嘉宾上麦" else "申请上麦"
        if (isSelfRoom || room == null) {
            setOnClickListener(null)
        } else {
            setOnClickListener { listener?.requestMic("video", "") }
        }
    }

    /** The seated member is speaking: the seat pulses once. */
    fun showSpeakEffect() {
        animate().cancel()
        animate().scaleX(1.05f).scaleY(1.05f).setDuration(150).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }.start()
    }

    override fun setBreakRule(flag: Boolean) {
        videoLayout.alpha = if (flag) 0f else 1f
    }

    override fun getVideoLayout(): LinearLayout? = videoLayout

    override fun showLoading() {
        hintView.text = "加载中..."
        hintView.visibility = View.VISIBLE
    }

    override fun showLoading(member: V2Member?) {
        showLoading()
    }

    override fun hideLoading() {
        if (member != null) hintView.visibility = View.GONE
    }
}
