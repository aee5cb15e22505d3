/*
 * Shows up to three top-contributor avatars for a live room member and, on tap, opens a
 * ContributionListDialog with the full list while reporting the click to SensorsTracker. Callers
 * use either setView overload, and the LiveMember one converts the member to a V2Member and stores
 * the listener before delegating. The layout is inflated on the first call and reused, and the
 * dialog is created on the first tap and then kept. The whole view stays hidden until a non-empty
 * contribution list arrives.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.getMatchmakerId
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.audio.seven.bean.RoomContribution
import com.daltavia.ui.live.base.view.ContributionListDialog.ContributionType
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.widget.view.CustomAvatarWithIcon
import com.daltavia.ui.me.bean.V2Member
import app.di.AppUtils
import app.core.base.sensors.SensorsTracker
import lib.common.feature.live.video.listener.ContributionListener
import me.daltavia.R.id.contributionFirstAvatar
import me.daltavia.R.id.contributionSecondAvatar
import me.daltavia.R.id.contributionThirdAvatar

class ContributionPersonView : RelativeLayout {

    /**
     * Set on the first setView call; inflating with this as root attaches the layout here, so
     * later calls find the same three avatar views.
     */
    private var view: View? = null

    /**
     * Created on the first tap, then reused by later taps and by the rose-count update in setView.
     */
    private var dialog: ContributionListDialog? = null
    /**
     * Only the LiveMember overload of setView writes this; it is handed the dialog on each tap.
     */
    private var listener: ContributionListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Hidden from construction until setView receives a non-empty contribution list.
        visibility = View.GONE
    }

    fun setView(liveContribution: LiveContribution?, roomId: String?, liveMember: LiveMember, type: ContributionType, listener: ContributionListener?) {
        val member = V2Member()
        this.listener = listener
        member.id = liveMember.member_id
        member.nickname = liveMember.nickname
        // Passes seat 0, so for SEVEN_BLIND_DATE and LIVE types the click is tracked as the host's
        // list.
        setView(liveContribution, roomId, member, type, 0,liveMember)
    }

    fun setView(liveContribution: LiveContribution?, roomId: String?, member: V2Member, type: ContributionType, seat: Int, liveMember: LiveMember?) {
        if (view == null) {
            view = View.inflate(context, R.layout.live_contribution_layout, this)
        }
        // A null holder, a null list or an empty list all fall through to hiding the view.
        if (liveContribution?.contributions != null && liveContribution.contributions!!.isNotEmpty()) {
            val marginLeft = resources.getDimensionPixelSize(R.dimen.margin_width_4dp)
            val contributionList: List<RoomContribution> = liveContribution.contributions!!
            // Size 1 shows one avatar, size 2 shows two, and any larger size fills all three
            // slots; five contributors show entries 0 to 2 only.
            when (contributionList.size) {
                1 -> {
                    view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).visibility = View.VISIBLE
                    view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).setAvatar(contributionList[0].member?.avatar_url)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).setAvatarBackground(R.drawable.daltavia_live_video_ring_shape)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionSecondAvatar).visibility = View.GONE
                    view!!.findViewById<CustomAvatarWithIcon>(contributionThirdAvatar).visibility = View.GONE
                }
                2 -> {
                    view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).visibility = View.VISIBLE
                    view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).setAvatar(contributionList[0].member?.avatar_url)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).setAvatarBackground(R.drawable.daltavia_live_video_ring_shape)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionSecondAvatar).visibility = View.VISIBLE
                    view!!.findViewById<CustomAvatarWithIcon>(contributionSecondAvatar).setAvatar(contributionList[1].member?.avatar_url)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionSecondAvatar).setAvatarBackground(R.drawable.daltavia_live_video_ring_shape)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionThirdAvatar).visibility = View.GONE
                }
                else -> {
                    view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).visibility = View.VISIBLE
                    view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).setAvatar(contributionList[0].member?.avatar_url)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).setAvatarBackground(R.drawable.daltavia_live_video_ring_shape)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionSecondAvatar).visibility = View.VISIBLE
                    view!!.findViewById<CustomAvatarWithIcon>(contributionSecondAvatar).setAvatar(contributionList[1].member?.avatar_url)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionSecondAvatar).setAvatarBackground(R.drawable.daltavia_live_video_ring_shape)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionThirdAvatar).visibility = View.VISIBLE
                    view!!.findViewById<CustomAvatarWithIcon>(contributionThirdAvatar).setAvatar(contributionList[2].member?.avatar_url)
                    view!!.findViewById<CustomAvatarWithIcon>(contributionThirdAvatar).setAvatarBackground(R.drawable.daltavia_live_video_ring_shape)
                }
            }
            // The first avatar gets the 4dp left margin on every call, with its other margins set
            // to 0.
            val layoutParams = view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(marginLeft, 0, 0, 0)
            view!!.findViewById<CustomAvatarWithIcon>(contributionFirstAvatar).layoutParams = layoutParams
            // Each call replaces the click listener, so a tap uses the roomId, member, type and
            // seat from the latest setView.
            this.setOnClickListener {

                if (dialog == null) {
                    dialog = ContributionListDialog(context)
                }
                dialog?.show()
                // The listener receives the same dialog instance on every tap after the first.
                listener?.onAddDialog(dialog)
                dialog?.showContributionList(roomId, member.id, member.nickname, liveContribution.rose_count.toString(), type)
                // The tracked label depends on type. For SEVEN_BLIND_DATE or LIVE, seat 0 gives
                // the host label and seat 3 gives 3号嘉宾爱慕榜. For other types it names the matchmaker
                // when liveMember's id matches the current video room's matchmaker, and otherwise
                // a male guest for sex 0 or a female guest for any other value.
                SensorsTracker.track("mutual_click_template", SensorsModel.build().mutual_click_type("点击").mutual_object_type("member")
                        .element_content(if (type == ContributionType.SEVEN_BLIND_DATE || type == ContributionType.LIVE) {
                            "${if (seat == 0) "主持人" else "${seat}号嘉宾"}爱慕榜"
                        } else {
                            "爱慕榜_${if (TextUtils.equals(AppUtils.getVideoRoom(context)?.getMatchmakerId(), liveMember?.member_id)) "红娘" else "${if (liveMember?.sex == 0) "男" else "女"}嘉宾"}"
                        })
                        .mutual_object_ID(liveMember?.member_id)
                        .mutual_object_status(liveMember?.getOnlineState()))
            }
            // Until a first tap creates the dialog this does nothing; afterwards it refreshes the
            // kept dialog's total rose count.
            dialog?.setAllRoseCounts(liveContribution.rose_count)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

}
