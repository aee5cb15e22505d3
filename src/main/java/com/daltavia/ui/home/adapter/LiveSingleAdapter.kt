/*
 * Binds a list of PKLaunchBean rooms into RecyclerView cards. onCreateViewHolder inflates one
 * layout per item, bindRoomItem fills the card from the room at that position, and a click on the
 * card root hands that room to the callback set through setOnRoomClick. The brand badge is handled
 * apart from binding: it is shown when a holder is attached to the window and hidden again on
 * detach. roomList is held by reference and read by position in bind, attach and detach, so
 * changes to it need a matching adapter notification.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R as AppR
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.ui.live.pk_live.bean.PKLaunchBean
import com.daltavia.view.common.AvatarListView
import com.daltavia.view.common.LiveVideoSvgView
import me.daltavia.R

class LiveSingleAdapter(private val context: Context, private val roomList: ArrayList<PKLaunchBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val tag = LiveSingleAdapter::class.java.simpleName
    /**
     * Null until setOnRoomClick is called; a click with no callback does nothing because the
     * listener invokes it with a safe call.
     */
    private var onRoomClick: ((room: PKLaunchBean) -> Unit)? = null
    /**
     * Gate for trackRoomClick; starts false, so no events are sent until setTrackEnabled(true) is
     * called.
     */
    private var trackEnabled = false
    /**
     * Drawables and colours for one card style; buildRoomConfig returns the same values on every
     * call, so every card gets the same backgrounds and avatar stroke colour.
     */
    data class RoomConfig(
        @DrawableRes val backgroundDrawable: Int,
        @DrawableRes val tagDrawable: Int,
        @ColorInt private val waveColor: Int,
        @ColorInt val strokeColor: Int,
    )


    /**
     * Keeps the inflated item view; bind, attach and detach look up every child through
     * findViewById on it, with no cached child references.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        private val view = item

        fun getV(): View {
            return view
        }
    }


    /**
     * Creates a new RoomConfig on each bind and parses both hex colours again each time.
     */
    private fun buildRoomConfig() = RoomConfig(
        AppR.drawable.daltavia_shape_live_item_bg_1,
        AppR.drawable.daltavia_shape_live_item_tag_bg_1,
        Color.parseColor("#DABDFF"),
        Color.parseColor("#F4EAFF")
    )


    private fun bindRoomItem(holder: ViewHolder, position: Int) {
        // Guards an empty list; any other position is used as given, since RecyclerView only binds
        // positions below getItemCount.
        if (roomList.isEmpty()) return
        val room = roomList[position]
        val config = buildRoomConfig()
        holder.getV().findViewById<ConstraintLayout>(R.id.daltavia_love_live_item_root)
            .setBackgroundResource(config.run { backgroundDrawable })

        holder.getV().findViewById<LinearLayout>(R.id.layout_love_live_item_theme)
            .setBackgroundResource(config.run { tagDrawable })

        // A count of exactly zero hides both the number text and its container; any other value
        // shows them.
        if (room.room_in_people_num == 0) {
            holder.getV().findViewById<TextView>(R.id.daltavia_love_live_item_number).visibility =
                View.GONE
            holder.getV().findViewById<LinearLayout>(R.id.daltavia_live_item_number_ll).visibility =
                View.GONE
        } else {
            holder.getV().findViewById<LinearLayout>(R.id.daltavia_live_item_number_ll).visibility =
                View.VISIBLE

            val numberTv = holder.getV().findViewById<TextView>(R.id.daltavia_love_live_item_number)
            numberTv.visibility = View.VISIBLE
            val numberStr = "${room.room_in_people_num}人"
            val spanText = SpannableString(numberStr)
            // Shrinks only the last character, the suffix, to 80%: for 25 the string is "25人" of
            // length 3, so the span covers index 2 up to 3. The suffix is always appended, so the
            // string is never empty here.
            val start = if (numberStr.isNotEmpty()) numberStr.length - 1 else 0
            spanText.setSpan(
                RelativeSizeSpan(0.8f),
                start,
                numberStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.getV().findViewById<TextView>(R.id.daltavia_love_live_item_number)
                .text = spanText
        }

        // First match wins: a living room gets the first label even if it is also battling or
        // connecting, and the third label is used only when all three flags are false.
        val label = when {
            room.isLiving -> "开播中"
            room.isBattling || room.isConnecting -> "连线中"
            else -> "单人房"
        }
        holder.getV().findViewById<TextView>(R.id.daltavia_love_live_item_theme).text = label

        // 状态标识
        val status = holder.getV().findViewById<LiveVideoSvgView>(R.id.love_live_status)
        // The status animation is shown on every card whatever the room state, always with the
        // same asset name.
        status.visibility = View.VISIBLE
        val svgName = "live_status_white.svga"
        holder.getV().findViewById<LiveVideoSvgView>(R.id.love_live_status).setSvg(svgName)

        holder.getV().findViewById<TextView>(R.id.daltavia_love_live_item_host).text =
            room.member?.nickname

        ImageLoader.getInstance().loadCircleUrlFromView(
            holder.getV().findViewById(R.id.daltavia_love_live_item_avatar),
            room.member?.avatar_url,
            AppR.drawable.daltavia_img_avatar_bg
        )

        // The wave is set to white with a starting radius of 41.5dp in pixels, and is made
        // INVISIBLE, which keeps its layout space, when the room reports isNoLiving.
        holder.getV().findViewById<UiKitWaveView>(R.id.daltavia_love_live_item_wave).setColor(
            Color.WHITE
        )
        holder.getV().findViewById<UiKitWaveView>(R.id.daltavia_love_live_item_wave)
            .setInitialRadius(
                DensityUtils.dp2px(41.5f)
                    .toFloat()
            )
        holder.getV().findViewById<UiKitWaveView>(R.id.daltavia_love_live_item_wave).visibility =
            if (room.isNoLiving) View.INVISIBLE else View.VISIBLE

        holder.getV().findViewById<AvatarListView>(R.id.daltavia_shape_live_item_avatar_list)
            .visibility = View.VISIBLE
        holder.getV().findViewById<AvatarListView>(R.id.daltavia_shape_live_item_avatar_list)
            .strokeWidth = 2f
        holder.getV().findViewById<AvatarListView>(R.id.daltavia_shape_live_item_avatar_list)
            .strokeColor = config.run { strokeColor }
        holder.getV().findViewById<AvatarListView>(R.id.daltavia_shape_live_item_avatar_list)
            .addItems(
                28,
                28, 9,
                1,
                room.avatarSixList
            )

        // Both branches set the label image's visibility, so a recycled holder does not keep the
        // previous room's label; the safe call tolerates a layout without that view.
        if (!TextUtils2.isEmptyText(room.label_url)) {
            holder.getV().findViewById<ImageView>(R.id.iv_list)?.visibility = View.VISIBLE
            ImageLoader.getInstance().loadUrl(
                context,
                holder.getV().findViewById<ImageView>(R.id.iv_list),
                room.label_url
            )
        } else {
            holder.getV().findViewById<ImageView>(R.id.iv_list)?.visibility = View.GONE
        }

        // The listener captures this room object, so a click reports the room from the last bind
        // of this holder until it is bound again.
        holder.getV().findViewById<ConstraintLayout>(R.id.daltavia_love_live_item_root)
            .setOnClickListener {
                onRoomClick?.invoke(room)
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        val current = holder as ViewHolder
        bindRoomItem(current, position)
        Logger2.d(tag, "onBindViewHolder  :: position:$position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is still
        // passed so the item's layout params are built for it.
        val v =
            LayoutInflater.from(context).inflate(2131428739, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return roomList.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val current = holder as ViewHolder

        // The position can be -1 when the holder has no adapter position, which the range check
        // below catches.
        val position = current.position

        if (position < 0 || roomList.size <= position) {
            return
        }

        val room = roomList[position]

        // Without a brand nothing is shown here, so the badge views keep the hidden state that
        // detach sets.
        if (room.member?.brand == null) return

        current.itemView.findViewById<RelativeLayout>(R.id.imgRole_rls)?.visibility = View.VISIBLE

        // The decorate image is loaded first; if svga_name also resolves to a non-empty path
        // below, the image is hidden again and the animation plays in its place.
        if (!TextUtils2.isEmptyText(room.member?.brand?.decorate)) {
            current.getV().findViewById<ImageView>(R.id.imgRoles).run { visibility = View.VISIBLE }
            ImageLoader.getInstance().loadCircleUrl(
                context,
                current.getV().findViewById(R.id.imgRoles),
                room.member?.brand?.decorate,
                AppR.drawable.daltavia_icon_default_gift
            )
        }

        if (!TextUtils2.isEmptyText(room.member?.brand?.svga_name)) {
            current.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)?.visibility =
                View.VISIBLE
            // When the resolver returns an empty path, the static decorate image is re-shown as
            // the fallback, provided one exists.
            val path = EffectPathResolver.getSvgaPath(room.member?.brand?.svga_name)

            if (!TextUtils2.isEmptyText(path)) {
                current.getV().findViewById<ImageView>(R.id.imgRoles).visibility = View.GONE
                current.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)
                    ?.setSvg(path, false)
                current.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)?.play()
            } else if (!TextUtils2.isEmptyText(room.member?.brand?.decorate)) {
                current.getV().findViewById<ImageView>(R.id.imgRoles).run { visibility = View.VISIBLE }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val current = holder as ViewHolder

        val position = current.position

        // Hiding the badge group and both inner views means a holder reused for another room
        // starts with no badge, and attach re-shows only what that room needs.
        current.itemView.findViewById<RelativeLayout>(R.id.imgRole_rls)?.visibility = View.GONE
        current.getV().findViewById<ImageView>(R.id.imgRoles).run { visibility = View.GONE }
        current.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv).visibility = View.GONE

        // Same range guard as on attach; the badge views are hidden first, whatever the position.
        if (position < 0 || roomList.size <= position) {
            return
        }
    }

    /**
     * Sends one room event with the given label and a fixed page name while tracking is on; every
     * room field is read with a safe call, so a null room sends null values.
     */
    fun trackRoomClick(room: PKLaunchBean?, label: String?) {
        if (trackEnabled) {
            val rid = room?.member?.id
            SensorsTracker.trackRoomEvent(
                label,
                "视频PK单人直播间",
                rid,
                room?.room_in_people_num,
                room?.room_id,
                "",
                ""
            )
        }
    }

    /**
     * Replaces any earlier callback; passing null turns card clicks into no-ops.
     */
    fun setOnRoomClick(block: ((room: PKLaunchBean) -> Unit)?) {
        this.onRoomClick = block
    }

    fun getOnRoomClick(): ((room: PKLaunchBean) -> Unit)? {
        return this.onRoomClick
    }

    /**
     * Takes effect on the next trackRoomClick call; nothing is sent or cleared when it changes.
     */
    fun setTrackEnabled(v: Boolean) {
        this.trackEnabled = v
    }

}
