/*
 * Shows rooms as RecyclerView rows, each with the presenter's avatar, nickname, an
 * age-and-province label and a call button. The button's icon and label depend on whether the room
 * is audio, video or neither. onCreateViewHolder goes through createHolder, which also keeps the
 * parent's context. onBindViewHolder goes through bindItem to bindRoom, which reads roomList. Taps
 * on the avatar or the call button pass the row's Room to listener.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ConfigManager
import app.util.ImageLoader
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.audio.seven.bean.Room
import me.daltavia.R

class LoveVideoListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the list is shown, because getItemCount reads it and an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var roomList: ArrayList<Room>

    /**
     * Receives the Room of a tapped row; while it is null, taps do nothing.
     */
    var listener: RoomClickListener? = null

    /**
     * Set from the parent in createHolder; the avatar load in bindRoom is skipped while this stays null.
     */
    private var context: Context? = null

    interface RoomClickListener {
        fun onRoomClick(room: Room)
    }

    class LoveVideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = roomList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder hands out only holders made by createHolder.
        bindItem((holder as LoveVideoHolder), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun bindItem(holder: LoveVideoHolder, position: Int) {
        bindRoom(holder, position)
    }

    fun bindRoom(holder: LoveVideoHolder, position: Int) {
        // A position outside roomList leaves the row showing whatever it was bound to before.
        if (position < 0 || position >= roomList.size) return
        val room = roomList[position]
        context?.apply {
            ImageLoader.getInstance().loadUrlWithPlaceholder(
                this,
                holder.itemView.findViewById(R.id.iv_avatar),
                room.presenter?.avatar_url,
                com.obrovan.yueai.R.drawable.mi_shape_bg_live_video_grey
            )
        }

        // Label from age and province, whichever of them are present
        val ageInt = room.presenter?.age
        val province = room.presenter?.current_location?.province
        // An empty province counts as absent. Age 25 with a province gives "25 岁 · province", a
        // null age with a province gives the province alone, and age 25 with a null or empty
        // province gives "25 岁". Neither value gives an empty label.
        val age = if (ageInt != null && !province.isNullOrEmpty()) {
            "$ageInt 岁 · $province"
        } else if (ageInt == null && !province.isNullOrEmpty()) {
            "$province"
        } else if (ageInt != null && province.isNullOrEmpty()) {
            "${ageInt} 岁"
        } else {
            ""
        }
        holder.itemView.findViewById<TextView>(R.id.tv_age_and_location).text = age
        holder.itemView.findViewById<TextView>(R.id.tv_nickname).text = room.presenter?.nickname

        var buttonContent: String
        // May be null, and then every label below uses its built-in fallback text, as it also does
        // when the chosen field is null.
        var fixed1v1ButtonContent = ConfigManager.getInstance().fixed_1v1_button_content
        if (room.isAudio()) {
            holder.itemView.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(com.obrovan.yueai.R.drawable.icon_fixed_1v1_item_audio)
            buttonContent = if (room.is_private) {
                fixed1v1ButtonContent?.private_audio_button ?: "交友中"
            } else {
                fixed1v1ButtonContent?.audio_button ?: "打电话"
            }
            holder.itemView.findViewById<TextView>(R.id.tv_live_video_call)?.text = buttonContent

        } else if (room.isVideo()) {
            holder.itemView.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(com.obrovan.yueai.R.drawable.icon_fixed_1v1_item_video)
            buttonContent = if (room.is_private) {
                fixed1v1ButtonContent?.private_video_button ?: "交友中"
            } else {
                fixed1v1ButtonContent?.video_button ?: "打电话"
            }
            holder.itemView.findViewById<TextView>(R.id.tv_live_video_call)?.text = buttonContent

        } else {
            // Rooms that are neither audio nor video get the video icon and the public video
            // label, with no is_private check.
            holder.itemView.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(com.obrovan.yueai.R.drawable.icon_fixed_1v1_item_video)
            holder.itemView.findViewById<TextView>(R.id.tv_live_video_call)?.text = fixed1v1ButtonContent?.video_button ?: "打电话"
        }

        // Listeners are set again on every bind, so a recycled row reports its current room and
        // not the one it showed before.
        holder.itemView.findViewById<ImageView>(R.id.iv_avatar)?.setOnClickListener(object : NoDoubleClickListener() {

            override fun onNoDoubleClick(v: View?) {
                listener?.onRoomClick(room)
            }

        })

        // The call button reports the same room as the avatar does.
        holder.itemView.findViewById<StateLinearLayout>(R.id.layout_live_video_call)?.setOnClickListener(object : NoDoubleClickListener() {

            override fun onNoDoubleClick(v: View?) {
                listener?.onRoomClick(room)
            }

        })
    }

    fun createHolder(parent: ViewGroup, viewType: Int): LoveVideoHolder {
        // Kept so bindRoom can load avatars; a holder is created before it is bound, so this is
        // set by the time of the first bind.
        context = parent.context
        val v = LayoutInflater.from(parent.context)
            .inflate(2131427819, parent, false)
        return LoveVideoHolder(v)
    }
}
