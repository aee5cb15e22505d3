/*
 * Shows a row of avatars for gift recipients, taking each row from selectedMembers and marking it
 * as chosen when an entry with the same member_id is in members. Tapping a row toggles that member
 * in members, refusing to remove the last one. It then tells the listener whether one or several
 * members are now chosen and rebinds every row. members is changed in place, so anything else
 * holding the same list sees the change. When showHeader is false only the first candidate is
 * shown.
 */
package com.daltavia.ui.gift.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.Member
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.core.base.image.loader.ImageLoader
import app.core.base.toast.ToastUtils
import java.util.ArrayList

/**
 * @description: 送礼对象头像选择列表
 */
class GifGivingAvatarListAdapter(
        var context: Context,
        var members: ArrayList<Member>?,
        var selectedMembers: ArrayList<Member>?,
        var showHeader: Boolean,
        private var listener: OnSelectionChangeListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks fired after each tap, chosen by how many members remain selected once the tap has
     * been applied.
     */
    interface OnSelectionChangeListener {

        fun onMultipleSelected()

        fun onSingleSelected()
    }

    /**
     * Holds only the row view; every bind looks its child views up again with findViewById.
     */
    class ItemCallGiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    @SuppressLint("WrongConstant")
    private fun initData(holder: ItemCallGiftHolder, pos: Int) {
        /**
         * Rows come from selectedMembers by position; if it is null nothing is bound, which
         * matches getItemCount returning 0 in that case.
         */
        selectedMembers?.apply {
            val member = get(pos)
            member?.apply {
                // 头像信息设置
                holder.itemView.findViewById<StateTextView>(R.id.tv_tab).visibility = View.VISIBLE
                ImageLoader.load(holder.itemView.findViewById(R.id.targetAvatar), avatar_url, isCircle = true)
                // 列表中指定 member
                val matchedMember = members?.find { it.member_id == member_id }
                // A row counts as chosen when members has an entry with the same member_id, not
                // the same object. Both branches set every highlight view because a recycled row
                // keeps the look of the member it showed before.
                if (matchedMember != null) {
                    holder.itemView.findViewById<ImageView>(R.id.check_image)?.visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.targetAvatar_bg)?.visibility = View.VISIBLE
                    holder.itemView.findViewById<StateTextView>(R.id.tv_tab).setNormalBackgroundColor(Color.parseColor("#FFFEDB43"))
                    holder.itemView.findViewById<View>(R.id.rl_bg).setBackgroundResource(R.drawable.daltavia_shape_send_gift_avatar_bg)
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.check_image)?.visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.targetAvatar_bg)?.visibility = View.GONE
                    holder.itemView.findViewById<StateTextView>(R.id.tv_tab).setNormalBackgroundColor(Color.parseColor("#cccccc"))
                    holder.itemView.findViewById<View>(R.id.rl_bg).setBackgroundResource(0)
                }
                // 角色标签设置
                when (matchmaker) {
                    // The role label is picked from matchmaker, and for 1 it also depends on sex.
                    // Any other value hides the tag, which is why the tag is made visible again
                    // near the start of each bind.
                    1 -> {
                        holder.itemView.findViewById<StateTextView>(R.id.tv_tab).text = if (sex == 1) "红娘" else "月老"
                    }
                    2 -> holder.itemView.findViewById<StateTextView>(R.id.tv_tab).text = "男嘉宾"
                    3 -> holder.itemView.findViewById<StateTextView>(R.id.tv_tab).text = "女嘉宾"
                    4 -> holder.itemView.findViewById<StateTextView>(R.id.tv_tab).text = "语音麦"
                    5 -> holder.itemView.findViewById<StateTextView>(R.id.tv_tab).text = "主持人"
                    else -> holder.itemView.findViewById<StateTextView>(R.id.tv_tab).visibility = View.GONE
                }
                // 事件设置
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // matchedMember was found when this row was bound; every tap ends with
                        // notifyDataSetChanged, so it is looked up again before the next tap.
                        if (matchedMember == null) {
                            members?.also { it.add(member) }
                        } else {
                            // The last chosen member cannot be removed: with members holding only
                            // A, tapping A keeps the size at 1 and shows the toast instead. The
                            // listener below still gets onSingleSelected.
                            if ((members?.size ?: 0) > 1) {
                                members?.also { it.remove(matchedMember) }
                            } else {
                                ToastUtils.show("送礼人不能为空")
                            }
                        }
                        // Decided on the size after the change; adding B to [A] gives 2 and calls
                        // onMultipleSelected. A null members counts as 0 and also goes to
                        // onMultipleSelected.
                        if ((members?.size ?: 0) == 1) {
                            listener?.onSingleSelected()
                        } else {
                            listener?.onMultipleSelected()
                        }
                        // Rebinds every row so each highlight matches the new contents of members.
                        notifyDataSetChanged()
                    }
                })
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ItemCallGiftHolder, position)
    }

    private fun bindHolder(holder: ItemCallGiftHolder, position: Int) {
        initData(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): ItemCallGiftHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.gif_giving_avatar_select_list_item, parent, false)
        return ItemCallGiftHolder(itemView)
    }

    override fun getItemCount(): Int {
        // With showHeader false the list collapses to one row, which binds position 0 of
        // selectedMembers; a null or empty list gives 0 rows either way.
        return if (!showHeader && (selectedMembers?.size ?: 0) > 0) {
            1
        } else {
            selectedMembers?.size ?: 0
        }
    }
}
