/*
 * Shows LikedMeMember records, each row pairing an optional cupid with an optional member and a
 * creation date. onBindViewHolder reads the record at the position and fills in the cupid's
 * avatar, sex icon and matchmaker badge. It then fills in the member's avatar, nickname, info line
 * and VIP icon, and uses the placeholder avatar when either side is null. Tapping the cupid avatar
 * or the row opens the member detail page through PageRouter, passing the source page and the
 * optional video room id, and sends an event through SensorsTracker.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.me.bean.LikedMeMember
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.util.PageRouter
import kotlinx.android.synthetic.main.yidui_item_blind_date_record.view.*

class BlindDateRecordAdapter(
    private val context: Context,
    private val likedMeList: ArrayList<LikedMeMember>,
    private val sourcePage: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val v: View = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.daltavia_item_blind_date_record, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return likedMeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = likedMeList[position]
        // The click listeners below capture these values and are reset on every bind, so a
        // recycled holder acts on the record it currently shows.
        val cupid = data.cupid
        val member = data.member
        if (cupid != null) {
            ImageLoader.getInstance()
                    .loadCircleUrl(context, holder.itemView.avatarImage, cupid.avatar_url, R.drawable.daltavia_img_avatar_bg)
            // A sex of 0 selects the male cupid icon, and any other value selects the female one.
            holder.itemView.cupidIcon.setImageResource(if (0 == cupid.sex) R.drawable.daltavia_img_male_cupid else R.drawable.daltavia_img_female_cupid)
            holder.itemView.cupidIcon.visibility = if (cupid.is_matchmaker) View.VISIBLE else View.GONE
        } else {
            // When there is no cupid, the recycled views are reset to the placeholder avatar and a
            // hidden icon.
            holder.itemView.avatarImage.setImageResource(R.drawable.daltavia_img_avatar_bg)
            holder.itemView.cupidIcon.visibility = View.GONE
        }

        // Visibility follows StringUtils.isEmpty on the cupid id, which is null when there is no
        // cupid, and it is set apart from the branch above.
        holder.itemView.avatarLayout.visibility = if (StringUtils.isEmpty(cupid?.id)) View.GONE else View.VISIBLE

        if (member != null) {
            ImageLoader.getInstance()
                    .loadCircleUrl(context, holder.itemView.guestAvatarImage, member.avatar_url, R.drawable.daltavia_img_avatar_bg)
            holder.itemView.nickname.text = member.nickname
            val age = member.age
            val location = member.location
            var infoText = ""
            // Example: age 25 with location Shanghai gives "25 | Shanghai"; an age of 0 or an
            // empty location leaves the text empty, and the line is hidden.
            if (0 != age && !TextUtils2.isEmptyText(location)
            ) {
                infoText = "$age | $location"
            }
            if (TextUtils2.isEmptyText(infoText)) {
                holder.itemView.infoText.text = ""
                holder.itemView.infoText.visibility = View.GONE
            } else {
                holder.itemView.infoText.text = infoText
                holder.itemView.infoText.visibility = View.VISIBLE
            }
            holder.itemView.vipIcon.visibility = if (member.is_vip) View.VISIBLE else View.GONE
        } else {
            holder.itemView.guestAvatarImage.setImageResource(R.drawable.daltavia_img_avatar_bg)
            holder.itemView.nickname.text = ""
            holder.itemView.infoText.text = ""
            holder.itemView.vipIcon.visibility = View.GONE
        }

        holder.itemView.dateText.text = if (!TextUtils2.isEmptyText(data.created_at)) data.created_at else ""
        // The avatar tap does nothing when the record has no cupid.
        holder.itemView.avatarImage.setOnClickListener {
            if (cupid != null) {
                PageRouter.gotoMemberDetailWithSource(
                    context,
                    cupid.id,
                    sourcePage, data.video_room?.room_id
                )
                // The event carries the member's id and online state, not the cupid's, even though
                // the tap was on the cupid avatar.
                SensorsTracker.trackEvent("mutual_click_template", SensorsModel.build()
                    .mutual_object_ID(member?.id)
                    .mutual_object_status(member?.onlineState)
                    .mutual_click_type("点击")
                    .mutual_object_type("member")
                    .mutual_click_refer_page(SensorsTracker.getReferPage())
                    .element_content("头像"))
            }
        }
        holder.itemView.itemLayout.setOnClickListener {
            if (member != null) {
                PageRouter.gotoMemberDetailWithSource(
                    context,
                    member.id,
                    sourcePage, data.video_room?.room_id
                )
                // A row tap always navigates when a member exists, but the event is sent only for
                // records flagged is1V1.
                if (data.is1V1) {
                    SensorsTracker.trackEvent("mutual_click_template", SensorsModel.build()
                        .mutual_object_ID(member.id)
                        .mutual_object_status(member.onlineState)
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.getReferPage())
                        .element_content("1v1头像"))
                }
            }
        }
    }
}
