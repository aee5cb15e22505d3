/*
 * Shows past PK match records, one row per PkLiveRecord, with the opponent on the left and the
 * signed-in member on the right. RecyclerView's onCreateViewHolder and onBindViewHolder only hand
 * off to inflateViewHolder and bindItem, and getItemCount reports the record count, or 0 when the
 * list is null. The current member is looked up once when the adapter is built, so every row shows
 * the same right-hand avatar. The room, when present, supplies the live source and room id passed
 * on by both avatar clicks.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.file.MemberIdConverter
import app.core.base.image.loader.ImageLoader
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.util.PageRouter
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.pk_live.bean.PkLiveRecord
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import me.daltavia.R.id
import java.text.SimpleDateFormat
import java.util.Date

class PKLiveRecordAdapter(val records: List<PkLiveRecord>?, val mContext: Context?, val room: PkLiveRoom?) : RecyclerView.Adapter<PKLiveRecordAdapter.PkLiveRecordViewHolder>() {

    /**
     * Read once at construction, so a change of signed-in member after that is not reflected until
     * a new adapter is made.
     */
    private val currentMember = ExtCurrentMember.mine(mContext)

    class PkLiveRecordViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

    private fun inflateViewHolder(group: ViewGroup, viewType: Int): PkLiveRecordViewHolder {
        val inflater = LayoutInflater.from(group.context)
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val rootView = inflater.inflate(R.layout.layout_pk_live_record_item_2, group, false)
        return PkLiveRecordViewHolder(rootView)
    }

    private fun bindItem(holder: PkLiveRecordViewHolder, position: Int) {
        val view: View = holder.rootView
        ImageLoader.loadImage(
            view.findViewById<ImageView>(id.image_left_avatar), records?.get(position)?.target_info?.avatar,
            isCircle = true
        )
        ImageLoader.loadImage(view.findViewById<ImageView>(id.image_right_avatar), currentMember.avatar_url, isCircle = true)

        // Positive scores get an explicit plus sign and others print as they are: 15 becomes
        // "+15", -8 stays "-8", and a missing record or score shows "0".
        view.findViewById<TextView>(id.text_rank_result)?.text =
            if ((records?.get(position)?.rank_score ?: 0) > 0) {
                "+${(records?.get(position)?.rank_score ?: 0)}"
            } else {
                "${records?.get(position)?.rank_score ?: 0}"
            }

        // ts is in seconds
        view.findViewById<TextView>(id.text_rank_time)?.text = SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(Date((records?.get(position)?.ts ?: 0L) * 1000))

        // The listener reads records again at the position captured during this bind. The member
        // id is concatenated into a string before MemberIdConverter maps it as a MEMBER id.
        view.findViewById<ImageView>(id.image_left_avatar).setOnClickListener {
            PageRouter.openMemberDetail(
                mContext,
                MemberIdConverter.convertId(
                    records?.get(position)?.target_info?.member_id + "",
                    MemberIdConverter.IdType.MEMBER
                ),
                room?.let { LiveRoomUtils.getLiveSource(it) },
                room?.room_id,
                false,
                ""
            )
        }
        // Always opens the signed-in member's own detail page, whatever record the row shows.
        view.findViewById<ImageView>(id.image_right_avatar).setOnClickListener {
            PageRouter.openMemberDetail(mContext, currentMember?.id, room?.let { LiveRoomUtils.getLiveSource(it) }, room?.room_id, false, "")
        }
        // The result is given from the opponent's side, so the left and right labels are swapped
        when (records?.get(position)?.result) {
            "胜利" -> {
                // A "胜利" result puts the loss text and background on the left and the win pair on
                // the right, and "失败" below does the reverse.
                view.findViewById<TextView>(id.text_left_result)?.text = "失败"
                view.findViewById<TextView>(id.text_left_result)?.setBackgroundResource(R.drawable.pk_record_result_loss)
                view.findViewById<TextView>(id.text_right_result)?.text = "胜利"
                view.findViewById<TextView>(id.text_right_result)?.setBackgroundResource(R.drawable.pk_record_result_win)
            }

            "失败" -> {
                view.findViewById<TextView>(id.text_left_result)?.text = "胜利"
                view.findViewById<TextView>(id.text_left_result)?.setBackgroundResource(R.drawable.pk_record_result_win)
                view.findViewById<TextView>(id.text_right_result)?.text = "失败"
                view.findViewById<TextView>(id.text_right_result)?.setBackgroundResource(R.drawable.pk_record_result_loss)
            }

            else -> {
                // Any other value, null included, shows a draw on both sides and reuses the win
                // background.
                view.findViewById<TextView>(id.text_left_result)?.text = "平局"
                view.findViewById<TextView>(id.text_right_result)?.text = "平局"
                view.findViewById<TextView>(id.text_left_result)?.setBackgroundResource(R.drawable.pk_record_result_win)
                view.findViewById<TextView>(id.text_right_result)?.setBackgroundResource(R.drawable.pk_record_result_win)
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): PkLiveRecordViewHolder {
        return inflateViewHolder(group, viewType)
    }

    override fun onBindViewHolder(holder: PkLiveRecordViewHolder, position: Int) {
        return bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return records?.size ?: 0
    }
}
