/*
 * Shows STLiveMember entries as rows of a RecyclerView: a role badge, avatar, nickname and an
 * age/sex badge, plus a right-hand button or status text chosen from viewMode and the SmallTeam.
 * onBindViewHolder casts the holder to MyViewHolder and calls bindItem, which first runs
 * bindMember for the fields every mode shares and then fills the right-hand side. Taps on the
 * right-hand button go through onNameClick, which hands the button's current text and the row
 * position to the UserSelectListener. Taps on the avatar call onItemClick. A listener is expected
 * to be set through setUserSelectListener before the right-hand button is tapped.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.view.BaseInfoView
import app.media.file.TextUtils2
import app.util.ImageLoader
import me.daltavia.R

/**
 * 在线成员列表
 */
class LiveGroupOnlineMemberListAdapter(
    private val context: Context,
    private val members: List<STLiveMember>,
    private val viewMode: Int,
    private val smallTeam: SmallTeam?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setUserSelectListener is called. Avatar taps are dropped while it is null
     * because they use a safe call.
     */
    private var userSelectListener: UserSelectListener? = null

    /**
     * onUserSelected receives the tapped button's text and the row position. onItemClick receives
     * only the position of the tapped avatar.
     */
    interface UserSelectListener {
        fun onUserSelected(next: String?, index: Int)
        fun onItemClick(position: Int)
    }

    fun getUserSelectListener(): UserSelectListener? = userSelectListener

    fun setUserSelectListener(userSelectListener: UserSelectListener) {
        this.userSelectListener = userSelectListener
    }


    /**
     * Holds only the inflated row. Child views are looked up by id on every bind and are not
     * cached.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val view: View = view
    }

    /**
     * Rows are recycled, so every branch below sets the badge, image and texts explicitly,
     * including resetting them when a field is missing.
     */
    private fun bindMember(member: STLiveMember, holder: MyViewHolder, position: Int) {
        member.role?.let {
            holder.view.findViewById<StateTextView>(R.id.tv_live_group_class).visibility =
                View.VISIBLE
            holder.view.findViewById<StateTextView>(R.id.tv_live_group_class).text =
                member.role!!.value
            // Each known role shows its value as text on its own background colour. Any other role
            // hides the badge, just as a null role does.
            when (member.role) {
                STLiveMember.Role.LEADER -> holder.view.findViewById<StateTextView>(R.id.tv_live_group_class)
                    .setNormalBackgroundColor(
                        ContextCompat.getColor(
                            context, com.obrovan.yueai.R.color.live_group_leader_bg
                        )
                    )
                STLiveMember.Role.SUB_LEADER -> holder.view.findViewById<StateTextView>(R.id.tv_live_group_class)
                    .setNormalBackgroundColor(
                        ContextCompat.getColor(
                            context, com.obrovan.yueai.R.color.live_group_sub_leader_bg
                        )
                    )
                STLiveMember.Role.MEMBER -> holder.view.findViewById<StateTextView>(R.id.tv_live_group_class)
                    .setNormalBackgroundColor(
                        ContextCompat.getColor(
                            context, com.obrovan.yueai.R.color.live_group_positive_bg
                        )
                    )
                else -> holder.view.findViewById<StateTextView>(R.id.tv_live_group_class).visibility =
                    View.GONE
            }
        } ?: run {
            holder.view.findViewById<StateTextView>(R.id.tv_live_group_class).visibility = View.GONE
        }
        // Empty or missing fields reset the view to its default avatar, name or age.
        if (!TextUtils2.isEmptyText(member.member?.avatar_url)) {
            ImageLoader.getInstance().loadCircleUrlFromView(
                holder.view.findViewById(R.id.iv_live_group_head),
                member.member!!.avatar_url,
                com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg
            )
        } else {
            holder.view.findViewById<ImageView>(R.id.iv_live_group_head)
                .setImageResource(com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        }
        if (!TextUtils2.isEmptyText(member.member?.nickname)) {
            holder.view.findViewById<TextView>(R.id.tv_live_group_name).text =
                member.member!!.nickname
        } else {
            holder.view.findViewById<TextView>(R.id.tv_live_group_name).text = ""
        }
        // An age of 23 shows "23". An age of 0 or below, or a null member, leaves the badge's text
        // empty.
        if ((member.member?.age ?: 0) > 0) {
            holder.view.findViewById<BaseInfoView>(R.id.infoview_live_group_sex_age).setInfoText(
                member.member!!.age.toString()
            )
        } else {
            // setInfoText ignores empty text, so the badge's text view is cleared directly.
            holder.view.findViewById<BaseInfoView>(R.id.infoview_live_group_sex_age)
                .findViewById<TextView>(R.id.tv_info_text)?.text = ""
        }
        // Only sex == 0 gets the male icon with the blue background. Every other value, and a null
        // member, gets the female icon with the pink background.
        if (member.member?.sex == 0) {
            holder.view.findViewById<BaseInfoView>(R.id.infoview_live_group_sex_age)
                .setInfoIcon(com.obrovan.yueai.R.drawable.daltavia_icon_sex_male)
            holder.view.findViewById<BaseInfoView>(R.id.infoview_live_group_sex_age)
                .setInfoBackground(com.obrovan.yueai.R.drawable.daltavia_shape_blue_info_bg)
        } else {
            holder.view.findViewById<BaseInfoView>(R.id.infoview_live_group_sex_age)
                .setInfoIcon(com.obrovan.yueai.R.drawable.daltavia_icon_sex_female)
            holder.view.findViewById<BaseInfoView>(R.id.infoview_live_group_sex_age)
                .setInfoBackground(com.obrovan.yueai.R.drawable.daltavia_shape_pink_info_bg)
        }

        // Both click handlers capture the position this row was bound with.
        holder.view.findViewById<TextView>(R.id.tv_list_group_right_button).setOnClickListener {
            onNameClick(it, position)
        }

        holder.view.findViewById<ImageView>(R.id.iv_live_group_head).setOnClickListener {
            this.getUserSelectListener()?.onItemClick(position)
        }
    }

    /**
     * Fills the shared fields first, then the right-hand side. With viewMode 0 that side depends
     * on SmallTeam membership and the viewer's role. With any other viewMode it shows
     * online/offline text.
     */
    private fun bindItem(holder: MyViewHolder, position: Int) {
        val member = members[position]
        bindMember(member, holder, position)
        // 为 0 时按成员状态显示右侧按钮或文字
        if (viewMode == 0) {
            // A member found in smallTeam by id shows the "has online" text in place of the
            // button.
            if (smallTeam?.getSTLiveMemberWithId(member.member?.id) != null) {
                holder.view.findViewById<TextView>(R.id.tv_list_group_right_button).visibility =
                    View.GONE
                holder.view.findViewById<TextView>(R.id.tv_live_group_right_text).visibility =
                    View.VISIBLE
                holder.view.findViewById<TextView>(R.id.tv_live_group_right_text).text =
                    context.getString(com.obrovan.yueai.R.string.live_group_has_online)
            } else {
                // The role checked here is the viewer's own role in the team. Only a leader or
                // sub-leader gets the invite button, and never on the row for their own account.
                if (smallTeam!!.checkRole(SmallTeam.LEADER) || smallTeam.checkRole(SmallTeam.SUB_LEADER)) {
                    if (member.member?.id == ExtCurrentMember.mine(context).id) {
                        holder.view.findViewById<TextView>(R.id.tv_list_group_right_button).visibility =
                            View.GONE
                    } else {
                        holder.view.findViewById<TextView>(R.id.tv_list_group_right_button).visibility =
                            View.VISIBLE
                        holder.view.findViewById<TextView>(R.id.tv_list_group_right_button).text =
                            context.getString(
                                com.obrovan.yueai.R.string.live_group_invite_mike
                            )
                    }
                }
                holder.view.findViewById<TextView>(R.id.tv_live_group_right_text).visibility =
                    View.GONE
            }
        } else {
            // 非 0 时只显示右侧文字
            var colorBG: Int
            // 1.显示右侧即可
            if (member.online == "1") {
                // online is compared as the string "1". Any other value, including null, counts as
                // offline.
                colorBG = com.obrovan.yueai.R.color.live_group_positive_bg
                holder.view.findViewById<TextView>(R.id.tv_live_group_right_text).text =
                    context.getString(com.obrovan.yueai.R.string.live_group_online)
            } else {
                colorBG = com.obrovan.yueai.R.color.live_group_detail_editor_bg
                holder.view.findViewById<TextView>(R.id.tv_live_group_right_text).text =
                    context.getString(com.obrovan.yueai.R.string.live_group_offline)
            }
            // colorBG holds a colour resource id, which is resolved here and used as the text
            // colour.
            holder.view.findViewById<TextView>(R.id.tv_live_group_right_text)
                .setTextColor(ContextCompat.getColor(context, colorBG))
            holder.view.findViewById<TextView>(R.id.tv_live_group_right_text).visibility =
                View.VISIBLE
        }
    }

    // 右侧按钮点击回调，回传按钮文字
    fun onNameClick(mView: View?, index: Int) {
        // The button's label, for example the invite-mike string, is what reaches onUserSelected
        // as next.
        val name = (mView as TextView).text.toString()
        userSelectListener!!.onUserSelected(name, index)
    }

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MyViewHolder, position)
    }

    /**
     * The second parameter is RecyclerView's view type. It is not used, because every row inflates
     * the same layout.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        position: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(2131428003, viewGroup, false)
        return MyViewHolder(view)
    }
}
