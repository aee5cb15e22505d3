package com.daltavia.ui.live.audio.seven.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import com.daltavia.model.ext.getStageMemberSeat
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R

/**
 * One seat of the audio seven-seat stage: the seated member's avatar and nickname (an empty seat
 * shows neither), the speaking ripple while they talk, and a tap on the seat that asks to go on
 * it ([ButtonAction.ON_MIC]) when empty or names the member when taken.
 */
class LiveAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val speakingView = CustomSVGAImageView(context)
    private val avatarView = ImageView(context)
    private val nicknameView = TextView(context)
    private var buttonListener: ButtonCallBack<Any, Any>? = null
    private var member: V2Member? = null
    private var seat = -1

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = (56 * resources.displayMetrics.density).toInt()
        val frame = FrameLayout(context)
        frame.addView(speakingView, FrameLayout.LayoutParams(size, size))
        val inner = (size * 0.75f).toInt()
        avatarView.setBackgroundResource(R.drawable.daltavia_shape_circle_white)
        frame.addView(avatarView, FrameLayout.LayoutParams(inner, inner, Gravity.CENTER))
        addView(frame, LayoutParams(size, size))
        nicknameView.maxLines = 1
        nicknameView.gravity = Gravity.CENTER
        addView(nicknameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener {
            val seated = member
            if (seated == null) buttonListener?.onMicSwitch(ButtonAction.ON_MIC, null, seat.toString(), seat)
            else buttonListener?.onButtonClick(ButtonAction.CLICK_MIC, seated, seated.id, seat)
        }
    }

    fun setOnClickButtonListener(listener: ButtonCallBack<Any, Any>?) {
        buttonListener = listener
    }

    /** Shows [member] in this seat of [room] (null: the seat is empty). */
    fun refreshView(room: Room?, member: V2Member?) {
        this.member = member
        if (member != null && room != null) seat = room.getStageMemberSeat(member.id)
        if (member == null) {
            avatarView.setImageDrawable(null)
            nicknameView.text = ""
            speakingView.visibility = View.INVISIBLE
        } else {
            ImageLoader.loadCircleImage(avatarView, member.avatar_url)
            nicknameView.text = member.nickname ?: ""
        }
    }

    /** Plays the speaking ripple [assetName] (an svga of the assets) around the avatar. */
    fun showSpeakingEffect(assetName: String) {
        if (member == null) return
        speakingView.visibility = View.VISIBLE
        speakingView.showEffect(assetName, null)
    }
}
