/*
 * Shows a fixed list of mic requests as RecyclerView rows, each with the requester's avatar,
 * nickname, age badge, requested seat and an invite button that hands that row's request to the
 * callback. RecyclerView's create and bind calls go straight to createHolder and bindItem. The
 * list is set only by the constructor, and a null list shows no rows.
 */
package com.daltavia.ui.live.audio.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.daltavia.ui.live.audio.seven.bean.MicRequests
import com.daltavia.ui.me.view.BaseInfoView
import com.daltavia.core.uikit.view.stateview.StateTextView

class HoneyLoveApplyListAdapter(
    var context: Context,
    private var requests: List<MicRequests>?,
    private val onClickItem: (request: MicRequests?) -> Unit
) : RecyclerView.Adapter<HoneyLoveApplyListAdapter.HoneyLoveHolder>() {
    class HoneyLoveHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    fun getRequests(): List<MicRequests>? {
        return requests
    }

    fun getOnClickItem(): (request: MicRequests?) -> Unit {
        return onClickItem
    }

    fun bindItem(holder: HoneyLoveHolder, position: Int) {
        val request = requests?.get(position)
        val member = request?.member
        ImageLoader.getInstance()
            .loadCircleUrlFromView(
                holder.itemView.findViewById<ImageView>(me.daltavia.R.id.daltavia_dialog_item_avatar),
                member?.avatar_url,
                R.drawable.daltavia_img_avatar_bg
            )
        holder.itemView.findViewById<TextView>(me.daltavia.R.id.daltavia_dialog_item_nickname).text = member?.nickname
        // A seat is folded into 1 to 3, with multiples of 3 shown as 3: seat 4 shows 1, seat 6
        // shows 3. A missing seat counts as 0.
        val seat: Int = requests?.get(position)?.seat ?: 0
        holder.itemView.findViewById<TextView>(me.daltavia.R.id.text_apply_desc).text =
            "申请${if ((seat % 3) == 0) 3 else seat % 3}号连麦"
        // The label is hidden for seat 0 or below, so the folded text for those seats never shows.
        holder.itemView.findViewById<TextView>(me.daltavia.R.id.text_apply_desc).visibility =
            if ((requests?.get(position)?.seat ?: 0) <= 0) View.GONE else View.VISIBLE
        // The listener keeps the position it was bound with and looks the request up again only
        // when tapped.
        holder.itemView.findViewById<StateTextView>(me.daltavia.R.id.text_invite).setOnClickListener {
            onClickItem(requests?.get(position))
        }
        holder.itemView.findViewById<BaseInfoView>(me.daltavia.R.id.info_age).setInfoText("${member?.age}")
        // Only sex 0 gets the blue male badge; every other value, and a missing member, gets the
        // pink female one.
        if (member?.sex == 0) {
            holder.itemView.findViewById<BaseInfoView>(me.daltavia.R.id.info_age).setInfoBackground(R.drawable.daltavia_shape_blue_info_bg)
            holder.itemView.findViewById<BaseInfoView>(me.daltavia.R.id.info_age).setInfoIcon(R.drawable.daltavia_icon_sex_male)
        } else {
            holder.itemView.findViewById<BaseInfoView>(me.daltavia.R.id.info_age).setInfoBackground(R.drawable.daltavia_shape_pink_info_bg)
            holder.itemView.findViewById<BaseInfoView>(me.daltavia.R.id.info_age).setInfoIcon(R.drawable.daltavia_icon_sex_female)
        }
    }

    fun createHolder(parent: ViewGroup, viewType: Int): HoneyLoveHolder {
        val view = LayoutInflater.from(context)
            .inflate(2131428721, parent, false)
        return HoneyLoveHolder(view)
    }

    override fun getItemCount(): Int = requests?.size ?: 0

    override fun onBindViewHolder(holder: HoneyLoveHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoneyLoveHolder =
        createHolder(parent, viewType)
}
