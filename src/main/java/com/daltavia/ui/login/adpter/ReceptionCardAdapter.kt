/*
 * Shows each VideoRoom as a match card with the invited member's nickname, age and circular
 * avatar, on an audio or video background. onCreateViewHolder and onBindViewHolder pass their work
 * to createItemViewHolder and bindItem. Only the card's chat view has a click handler, and it
 * hands that row's VideoRoom to the clickListener supplied in the constructor. The caller owns the
 * list, and this adapter reads it by index both at bind time and at click time.
 */
package com.daltavia.ui.login.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom

/**
 * The list is read directly rather than copied, so the caller must notify this adapter after
 * changing it for the item count and the cards to match.
 */
class ReceptionCardAdapter(private var context: Context, val list: ArrayList<VideoRoom>, val clickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ReceptionCardViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        lateinit var avatarView: ImageView
        lateinit var cardLayout: RelativeLayout
        lateinit var nickView: TextView
        lateinit var ageView: TextView
        lateinit var chatView: TextView

        init {
            AppMethodBeat.i(288539)
            avatarView = item.findViewById(me.daltavia.R.id.match_card_avatar)
            cardLayout = item.findViewById(me.daltavia.R.id.match_card)
            nickView = item.findViewById(me.daltavia.R.id.match_card_nick)
            ageView = item.findViewById(me.daltavia.R.id.match_card_age_num)
            chatView = item.findViewById(me.daltavia.R.id.match_card_chat)
            AppMethodBeat.o(288539)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(288547)
        val size = list.size
        AppMethodBeat.o(288547)
        return size
    }

    fun bindItem(holder: ReceptionCardViewHolder, position: Int) {
        AppMethodBeat.i(288549)
        // A null invite_female or member gives a null nickname, which the TextView shows as empty
        // text.
        holder.nickView.text = list[position].invite_female?.member?.nickname
        // When invite_female, member or age is null, the age field is left empty
        // rather than showing the text "null".
        holder.ageView.text = list[position].invite_female?.member?.age?.toString() ?: ""
        // isAudioBlindDate picks the audio card background; any other room gets the video
        // background.
        if (list[position].isAudioBlindDate()) {
            holder.cardLayout.background = ContextCompat.getDrawable(context, R.drawable.daltavia_img_audio_match_card_bg)
        } else {
            holder.cardLayout.background = ContextCompat.getDrawable(context, R.drawable.daltavia_img_video_match_card_bg)
        }
        // The URL is null whenever invite_female or member is missing, and the
        // daltavia_img_avatar_bg drawable is passed along with it.
        ImageLoader.getInstance().loadCircleUrlFromView(holder.avatarView, list[position].invite_female?.member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        holder.chatView.setOnClickListener {
            // The room is looked up at click time, using the position captured when this card was
            // bound.
            clickListener.onItemClick(list[position])
        }
        AppMethodBeat.o(288549)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ReceptionCardViewHolder {
        AppMethodBeat.i(288551)
        val view = LayoutInflater.from(context).inflate(2131428762, parent, false)
        val viewHolder = ReceptionCardViewHolder(view)
        AppMethodBeat.o(288551)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(288548)
        // The cast holds because onCreateViewHolder only creates ReceptionCardViewHolder.
        bindItem(holder as ReceptionCardViewHolder, position)
        AppMethodBeat.o(288548)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(288550)
        val viewHolder = createItemViewHolder(parent, viewType)
        AppMethodBeat.o(288550)
        return viewHolder
    }

    interface OnItemClickListener {
        fun onItemClick(videoRoom: VideoRoom)
    }
}
