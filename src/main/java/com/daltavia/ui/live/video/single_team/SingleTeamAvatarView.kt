package com.daltavia.ui.live.video.single_team

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.util.ImageLoader
import com.daltavia.ui.me.bean.SingleTeamInfo
import me.daltavia.R

/**
 * The avatars of a presenter's single team in the room's top bar: the first [MAX_AVATARS] members
 * and the team's size. A tap asks the listener to show the team of the presenter.
 */
class SingleTeamAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val avatars = LinearLayout(context)
    private val countText = TextView(context)

    /** The team's size, for callers that restyle it. */
    val onlineText: TextView? get() = countText

    /** The row of member avatars, for callers that move it. */
    val onlineGridView: View? get() = avatars

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        countText.setTextColor(Color.WHITE)
        countText.textSize = 11f
        addView(avatars)
        addView(countText)
    }

    /**
     * Shows [singleTeamInfo] of the presenter [videoRoomMemberId] in room [videoRoomId] ([roomId]
     * the live room); hidden when [show] is false or the team has nobody. [fragmentManager],
     * [upgradeToast], [isMatchmaker] are the caller's room state, kept for the listener's dialogs.
     */
    fun refreshView(
        fragmentManager: FragmentManager?,
        singleTeamInfo: SingleTeamInfo,
        show: Boolean,
        upgradeToast: Boolean,
        videoRoomId: String?,
        videoRoomMemberId: String?,
        isMatchmaker: Boolean,
        roomId: String?,
        listener: SingleTeamListener?
    ) {
        val members = singleTeamInfo.members.orEmpty()
        visibility = if (show && (singleTeamInfo.count > 0 || members.isNotEmpty())) VISIBLE else GONE
        avatars.removeAllViews()
        val size = (24 * resources.displayMetrics.density).toInt()
        members.take(MAX_AVATARS).forEach { member ->
            val image = ImageView(context)
            avatars.addView(image, LayoutParams(size, size))
            ImageLoader.getInstance().loadCircleUrl(context, image, member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        }
        countText.text = "${maxOf(singleTeamInfo.count, members.size)}"
        setOnClickListener { listener?.onClicksingleTeamMember(videoRoomMemberId) }
    }

    companion object {
        const val MAX_AVATARS = 3
    }
}
