/*
 * Lists the audience of a PK live room as ranked rows showing avatar, nickname, VIP badge, age,
 * location and rose count. Rows are inflated in inflateViewHolder and filled in bindItem. The rank
 * comes only from the row position, so the order of the list passed in is the ranking.
 * setHideSpend turns the rose count column off or on for later binds. Every row click opens that
 * member's detail page with the source and room id given to the constructor.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.media.file.TextUtils2
import app.core.base.image.loader.ImageLoader
import app.util.PageRouter
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R.id

class PkLiveAudienceListAdapter(
    val mContext: Context?,
    val members: List<V2Member>?,
    val source: String?,
    val roomId: String?
) : RecyclerView.Adapter<PkLiveAudienceListAdapter.PkLiveAudienceListViewHolder>() {

    class PkLiveAudienceListViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

    /**
     * Read only in bindItem. setHideSpend does not notify the adapter, so rows already on screen
     * keep their old text until they are rebound.
     */
    private var hideSpend = false

    fun setHideSpend(hideSpend: Boolean) {
        this.hideSpend = hideSpend
    }

    private fun inflateViewHolder(group: ViewGroup, viewType: Int): PkLiveAudienceListAdapter.PkLiveAudienceListViewHolder {
        val inflater = LayoutInflater.from(group.context)
        val rootView = inflater.inflate(R.layout.layout_pk_live_audience_item, group, false)
        return PkLiveAudienceListAdapter.PkLiveAudienceListViewHolder(rootView)
    }

    private fun bindItem(holder: PkLiveAudienceListViewHolder, position: Int) {
        // Returns early, leaving the recycled row's old content, when the member list is null or
        // holds null at this position.
        val member = members?.get(position) ?: return
        val view: View = holder.rootView

        ImageLoader.loadImage(view.findViewById<ImageView>(id.item_iv_avatar), member.avatar_url, isCircle = true)
        view.findViewById<TextView>(id.item_tv_nickname)?.text = member.nickname

        // With hideSpend false, 30 roses show "30", while 0 or fewer leave the column blank.
        view.findViewById<TextView>(id.item_spend)?.text = if (hideSpend) "" else member.rose_count.takeIf { it > 0 }?.toString() ?: ""
        view.findViewById<ImageView>(id.item_iv_vip)?.isVisible = member.is_vip
        // The background follows isMale() alone, so any member who is not male gets the female
        // background.
        view.findViewById<ImageView>(id.item_iv_avatar)?.setBackgroundResource(
            if (member.isMale()) {
                R.drawable.bg_item_list_pk_male
            } else {
                R.drawable.bg_item_list_pk_female
            }
        )

        // An age of 25 shows "25岁 · " followed by the location. An age of 0 or less drops that
        // prefix, and an empty location leaves only the age part.
        view.findViewById<TextView>(id.item_tv_age_pos)?.text =
            ((if (!TextUtils2.isEmptyObject(member.age) && (member.age > 0)) "${member.age}岁 · " else "")
                + (if (!TextUtils2.isEmptyText(member.location)) member.location else ""))

        // Only the first three positions set an icon. Later rows keep whatever icon the recycled
        // view had, and the visibility rule below hides it.
        when (position) {
            0 -> view.findViewById<ImageView>(id.item_iv_rank)?.setImageResource(R.drawable.icon_list_item_living_rank_1)
            1 -> view.findViewById<ImageView>(id.item_iv_rank)?.setImageResource(R.drawable.icon_list_item_living_rank_2)
            2 -> view.findViewById<ImageView>(id.item_iv_rank)?.setImageResource(R.drawable.icon_list_item_living_rank_3)
        }

        // Position 5 with 10 roses shows "6", and a member with no roses shows "-" at any
        // position.
        view.findViewById<TextView>(id.item_tv_rank)?.text = member.rose_count.takeIf { it > 0 }?.let { (position + 1).toString() } ?: "-"

        // The top three with roses show a rank icon instead of the rank number
        view.findViewById<TextView>(id.item_tv_rank)?.isVisible = !(member.rose_count > 0 && position < 3)
        // Position 1 with 30 roses shows the second-place icon and hides the number. The same
        // position with 0 roses hides the icon and shows "-".
        view.findViewById<ImageView>(id.item_iv_rank)?.isVisible = position < 3 && member.rose_count > 0

        // The lambda captures the member bound here, so a click opens that member without reading
        // the list again.
        view.findViewById<LinearLayout>(id.root).setOnClickListener {
            PageRouter.openMemberDetail(mContext, member.id, source, roomId, false, "")
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): PkLiveAudienceListAdapter.PkLiveAudienceListViewHolder {
        return inflateViewHolder(group, viewType)
    }

    override fun onBindViewHolder(holder: PkLiveAudienceListAdapter.PkLiveAudienceListViewHolder, position: Int) {
        return bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return members?.size ?: 0
    }
}
