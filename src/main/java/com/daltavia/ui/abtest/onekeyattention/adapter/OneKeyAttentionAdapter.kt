/*
 * Shows a RecyclerView list of avatar cards, one per V2Member in a nullable list.
 * onCreateViewHolder inflates the card layout through createAvatarViewHolder. onBindViewHolder
 * hands the member at the bound position to bindItemView, which loads a circular avatar, sets the
 * nickname and builds an info line from age, city and distance.
 */
package com.daltavia.ui.abtest.onekeyattention.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import java.util.ArrayList

class OneKeyAttentionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    class AvatarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            AppMethodBeat.i(263465)
            AppMethodBeat.o(263465)
        }
    }

    /**
     * A null list is treated as empty, so getItemCount returns 0 and no rows are bound.
     */
    private var memberList: ArrayList<V2Member>? = null
    private var context: Context

    constructor(context: Context, memberList: ArrayList<V2Member>?) : super() {
        this.context = context
        this.memberList = memberList
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(263466)
        val count = memberList?.size ?: 0
        AppMethodBeat.o(263466)
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(263470)
        val holder = createAvatarViewHolder(parent, viewType)
        AppMethodBeat.o(263470)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(263468)
        // The cast holds because createAvatarViewHolder is the only holder factory; a second view
        // type would need its own branch here.
        bindViewHolder(holder as AvatarViewHolder, position)
        AppMethodBeat.o(263468)
    }

    fun createAvatarViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        AppMethodBeat.i(263471)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.daltavia_item_avatar_card, parent, false)
        val holder = AvatarViewHolder(view)
        AppMethodBeat.o(263471)
        return holder
    }

    fun bindViewHolder(holder: AvatarViewHolder, position: Int) {
        AppMethodBeat.i(263469)
        bindItemView(memberList?.get(position), holder)
        AppMethodBeat.o(263469)
    }

    fun bindItemView(member: V2Member?, holder: AvatarViewHolder) {
        AppMethodBeat.i(263467)
        // A null member passes a null URL, so only the placeholder drawable is shown.
        ImageLoader.getInstance().loadCircleUrl(context, holder.itemView.findViewById<ImageView>(R.id.iv_avatar),
            member?.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg_home)
        holder.itemView.findViewById<TextView>(R.id.tv_nick).text = member?.nickname
        holder.itemView.findViewById<TextView>(R.id.tv_info).text = "${member?.age.toString()} ${member?.current_location?.city}"
        val sb = StringBuilder()
        // A null, zero or negative age is left out. For example, age 25, no city and distance "3"
        // gives "25岁 | 3km".
        if ((member?.age ?: 0) > 0) {
            sb.append("${member?.age}岁")
        }
        if (!TextUtils2.isEmptyText(member?.current_location?.city)) {
            sb.append(" | ${member?.current_location?.city}")
        }
        if (!TextUtils2.isEmptyText(member?.current_location?.distance)) {
            sb.append(" | ${member?.current_location?.distance}km")
        }
        // Drop the leading separator when there is no age part
        if (sb.startsWith(" | ")) {
            // Dropping exactly the three separator characters turns " | Paris | 2km" into "Paris |
            // 2km" when age is missing.
            holder.itemView.findViewById<TextView>(R.id.tv_info).text = sb.substring(3, sb.length)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_info).text = sb
        }
        AppMethodBeat.o(263467)
    }
}
