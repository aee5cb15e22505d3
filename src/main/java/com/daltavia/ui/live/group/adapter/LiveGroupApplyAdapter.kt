/*
 * Shows group members as RecyclerView rows, each with a role tag, circular avatar, nickname and a
 * sex/age badge, plus action buttons whose taps go to a registered UserSelectListener.
 * onCreateViewHolder inflates one fixed layout for every row. onBindViewHolder casts the holder
 * and passes it to bindItem, which fills the member fields through bindMember. It then shows
 * either a single right-hand button or the two-option select group, depending on the type string
 * given at construction. Button taps report the tapped view's label text and the row position,
 * while avatar taps report only the position.
 */
package com.daltavia.ui.live.group.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.me.view.BaseInfoView
import me.daltavia.R.id

class LiveGroupApplyAdapter(mContext: Context, mSmallTeamTypeListEntities: List<STLiveMember>, mType: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context = mContext
    /**
     * This is the same list object the caller passed, and getItemCount and bindItem read it
     * directly, so the row count follows its current size.
     */
    private val members = mSmallTeamTypeListEntities
    /**
     * Fixed for the adapter's life, so every row takes the same branch in bindItem: "mike_apply"
     * selects the single button, and any other value selects the two-option group.
     */
    private val type = mType
    /**
     * Readable from outside but assignable only through setOnUserSelectListener, and null until
     * that is called.
     */
    var userSelectListener: UserSelectListener? = null
        private set

    interface UserSelectListener {
        /**
         * selectText is the label of the tapped button, which is how the listener tells the three
         * buttons apart.
         */
        fun onUserSelected(selectText: String?, position: Int)
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    fun setOnUserSelectListener(userSelectListener: UserSelectListener) {
        this.userSelectListener = userSelectListener
    }

    /**
     * viewType is ignored because every row uses the same layout, and RecyclerView attaches it to
     * the parent later.
     */
    fun createHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        var itemView = LayoutInflater.from(context)
            .inflate(2131428003, viewGroup, false)
        var viewHolder = MyViewHolder(itemView)
        return viewHolder
    }

    /**
     * Each branch writes every view it touches, including the empty and hidden cases, because a
     * recycled holder would otherwise still show the previous row's values.
     */
    private fun bindMember(member: STLiveMember, holder: MyViewHolder, position: Int) {
        member.role?.let {
            holder.view.findViewById<StateTextView>(id.tv_live_group_class).visibility =
                View.VISIBLE
            // The text is set before the role is checked, so for a role outside the three listed
            // ones it is written and then hidden.
            holder.view.findViewById<StateTextView>(id.tv_live_group_class).text = it.value
            when (it) {
                STLiveMember.Role.LEADER -> {
                    holder.view.findViewById<StateTextView>(id.tv_live_group_class)
                        .setNormalBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.live_group_leader_bg
                            )
                        )
                }
                STLiveMember.Role.SUB_LEADER -> {
                    holder.view.findViewById<StateTextView>(id.tv_live_group_class)
                        .setNormalBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.live_group_sub_leader_bg
                            )
                        )
                }
                STLiveMember.Role.POSITIVE -> {
                    holder.view.findViewById<StateTextView>(id.tv_live_group_class)
                        .setNormalBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.live_group_positive_bg
                            )
                        )
                }
                else -> {
                    // A non-null role other than LEADER, SUB_LEADER or POSITIVE hides the tag,
                    // just as a null role does.
                    holder.view.findViewById<StateTextView>(id.tv_live_group_class).visibility =
                        View.GONE
                }
            }
        } ?: run {
            holder.view.findViewById<StateTextView>(id.tv_live_group_class).visibility = View.GONE
        }
        // With no avatar, the image view shows the default avatar background.
        if (!TextUtils2.isEmptyText(member.member?.avatar_url)) {
            ImageLoader.getInstance().loadCircleUrlFromView(
                holder.view.findViewById<ImageView>(id.iv_live_group_head),
                member.member!!.avatar_url,
                R.drawable.daltavia_img_avatar_bg
            )
        } else {
            holder.view.findViewById<ImageView>(id.iv_live_group_head)
                .setImageResource(R.drawable.daltavia_img_avatar_bg)
        }
        // An empty nickname clears the name text.
        if (!TextUtils2.isEmptyText(member.member?.nickname)) {
            holder.view.findViewById<TextView>(id.tv_live_group_name).text =
                member.member!!.nickname
        } else {
            holder.view.findViewById<TextView>(id.tv_live_group_name).text = ""
        }
        // A null member or an age of zero or less clears the age text.
        if (member.member?.age ?: 0 > 0) {
            holder.view.findViewById<BaseInfoView>(id.infoview_live_group_sex_age).setInfoText(
                member.member!!.age.toString()
            )
        } else {
            // setInfoText ignores empty text, so the badge's text view is cleared directly.
            holder.view.findViewById<BaseInfoView>(id.infoview_live_group_sex_age)
                .findViewById<TextView>(id.tv_info_text)?.text = ""
        }
        // Only a sex of exactly 0 gets the male icon and blue background. Any other value falls to
        // the female icon and pink background, and so does a null member, because the safe call
        // yields null rather than 0.
        if (member.member?.sex == 0) {
            holder.view.findViewById<BaseInfoView>(id.infoview_live_group_sex_age)
                .setInfoIcon(R.drawable.daltavia_icon_sex_male)
            holder.view.findViewById<BaseInfoView>(id.infoview_live_group_sex_age)
                .setInfoBackground(R.drawable.daltavia_shape_blue_info_bg)
        } else {
            holder.view.findViewById<BaseInfoView>(id.infoview_live_group_sex_age)
                .setInfoIcon(R.drawable.daltavia_icon_sex_female)
            holder.view.findViewById<BaseInfoView>(id.infoview_live_group_sex_age)
                .setInfoBackground(R.drawable.daltavia_shape_pink_info_bg)
        }
        // The three buttons share one handler that reports the button's own label, so the listener
        // learns which one was tapped from its text.
        holder.view.findViewById<TextView>(id.tv_list_group_right_agree)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onViewSelected(v, position)
                }
            })
        holder.view.findViewById<TextView>(id.tv_list_group_right_refuse)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onViewSelected(v, position)
                }
            })
        holder.view.findViewById<TextView>(id.tv_list_group_right_button)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onViewSelected(v, position)
                }
            })
        // Unlike the buttons, an avatar tap reports only the position, and it does nothing when no
        // listener is set.
        holder.view.findViewById<ImageView>(id.iv_live_group_head)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    userSelectListener?.onItemClick(position)
                }
            })
    }

    /**
     * Binds the member data first, then reveals the right-hand controls. Only the chosen control
     * group is ever set VISIBLE here, and the other keeps the visibility the layout gives it.
     */
    fun bindItem(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        bindMember(members.get(position), holder, position)
        if (type.equals("mike_apply")) {
            holder.view.findViewById<TextView>(id.tv_list_group_right_button).visibility =
                View.VISIBLE
            holder.view.findViewById<TextView>(id.tv_list_group_right_button).setText(context.getString(R.string.live_group_agree_mike))
        } else {
            holder.view.findViewById<LinearLayout>(id.ll_live_group_right_select).visibility =
                View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MyViewHolder, position)
    }

    override fun getItemCount(): Int {
        return members.size
    }

    /**
     * A listener must be set before any button is tapped, since the !! throws otherwise. v is one
     * of the three TextView buttons bound in bindMember, so the cast holds.
     */
    private fun onViewSelected(v: View, postion: Int) {
        userSelectListener!!.onUserSelected(
            (v as TextView).text.toString(),
            postion
        )
    }

}
