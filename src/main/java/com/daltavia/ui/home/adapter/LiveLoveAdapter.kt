/*
 * Shows a list of live rooms as cards in a RecyclerView, styling each card by the room's name and
 * filling in its host, listener count, avatars and a wave that shows only while the room is in
 * progress. Binding reads the shared room list by position, picks colors and drawables through
 * getRoomConfig, and may report an exposure event. Attaching a card to the window adds the host's
 * brand decoration, either a badge image or a playing animation. Detaching hides that decoration
 * again, so a recycled card never keeps another room's decoration.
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
import com.obrovan.yueai.R as YueaiR
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.model.ext.getStageAllAvatar
import com.daltavia.model.ext.getdotPage
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.view.common.AvatarListView
import com.daltavia.view.common.LiveVideoSvgView
import app.core.base.sensors.SensorsTracker
import lib.core.effect.svga.AssetPaths
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import me.daltavia.R
import java.util.ArrayList

/**
 * Holds roomList by reference and only reads it, so the item count and every bound position follow
 * whatever the list holds when RecyclerView asks.
 */
class LiveLoveAdapter(private val context:Context,private val roomList:ArrayList<Room>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val tag = LiveLoveAdapter::class.java.simpleName
    /**
     * Off by default; while false, trackExposure sends nothing.
     */
    var trackEnabled = false
    /**
     * Called with the room bound to a card when its root is tapped; while null, taps do nothing.
     */
    var itemClickListener : ((Room)->Unit)? = null

    /**
     * Maps a room name to its card styling: six fixed names each get a config, and any other name
     * falls back to the same config as the first. Several names share a background or colors and
     * differ only in the tag drawable. The mode is only logged and does not affect the result.
     */
    fun getRoomConfig(name:String,mode:String):RoomConfig{
        Logger2.log(tag,"getRoomConfig :: $name , $mode")
        return when {
            "7人天使" == name  -> {
                RoomConfig(YueaiR.drawable.daltavia_shape_live_item_bg_1,YueaiR.drawable.daltavia_shape_live_item_tag_bg_1,Color.parseColor("#DABDFF"),Color.parseColor("#F4EAFF"))
            }

            "7人交友" == name  -> {
                RoomConfig(YueaiR.drawable.daltavia_shape_live_item_bg_2,YueaiR.drawable.daltavia_shape_live_item_tag_bg_2,Color.parseColor("#AAD4FF"),Color.parseColor("#E3F1FF"))
            }

            "5人交友" == name  -> {
                RoomConfig(YueaiR.drawable.daltavia_shape_live_item_bg_3,YueaiR.drawable.daltavia_shape_live_item_tag_bg_3,Color.parseColor("#A2D9E7"),Color.parseColor("#DEF8FF"))
            }

            "情侣锁定" == name  -> {
                RoomConfig(YueaiR.drawable.daltavia_shape_live_item_bg_4,YueaiR.drawable.daltavia_shape_live_item_tag_bg_4,Color.parseColor("#FFC5E3"),Color.parseColor("#FFEFF7"))
            }

            "相亲大会" == name  -> {
                RoomConfig(YueaiR.drawable.daltavia_shape_live_item_bg_2,YueaiR.drawable.daltavia_shape_live_item_tag_bg_5,Color.parseColor("#AAD4FF"),Color.parseColor("#E3F1FF"))
            }

            "蜜恋交友" == name -> {
                RoomConfig(YueaiR.drawable.daltavia_shape_live_item_bg_4,YueaiR.drawable.daltavia_shape_live_item_tag_bg_6,Color.parseColor("#FFC5E3"),Color.parseColor("#FFEFF7"))
            }

            else -> {
                RoomConfig(YueaiR.drawable.daltavia_shape_live_item_bg_1,YueaiR.drawable.daltavia_shape_live_item_tag_bg_1,Color.parseColor("#DABDFF"),Color.parseColor("#F4EAFF"))
            }
        }
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        // Returns before indexing so an empty list can't throw here.
        if (roomList.isEmpty()) return
        val room = roomList[position]
        val name = room.name
        val mode = room.mode
        val roomConfig = getRoomConfig(name, mode)
        // Runs on every bind, so a card scrolled back into view reports again.
        trackExposure(room,"曝光")
        holder.getV().findViewById<ConstraintLayout>(R.id.daltavia_love_live_item_root)
            .setBackgroundResource(roomConfig.backgroundDrawable)
        holder.getV().findViewById<LinearLayout>(R.id.layout_love_live_item_theme)
            .setBackgroundResource(roomConfig.tagDrawable)
        // Both branches set visibility on both count views, because a recycled holder may still
        // carry the state from an earlier room.
        if (room.online_num == 0){
            holder.getV()
                .findViewById<TextView>(R.id.daltavia_love_live_item_number).visibility = (View.GONE)
            holder.getV()
                .findViewById<LinearLayout>(R.id.daltavia_live_item_number_ll)?.visibility = (View.GONE)
        }else{
            holder.getV()
                .findViewById<LinearLayout>(R.id.daltavia_live_item_number_ll)?.visibility = (View.VISIBLE)
            holder.getV()
                .findViewById<TextView>(R.id.daltavia_love_live_item_number).visibility = (View.VISIBLE)
            // For online_num 35 this is "35人", so start is 2 and the span shrinks only the last
            // character to 80% size.
            val spanStr = "${room.online_num}" + "人"
            val spannableString = SpannableString(spanStr)
            val start = if (spanStr.length > 0) spanStr.length - 1 else 0
            spannableString.setSpan(RelativeSizeSpan(0.8f), start, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.getV()
                .findViewById<TextView>(R.id.daltavia_love_live_item_number).text = (spannableString)
        }
        holder.getV().findViewById<TextView>(R.id.daltavia_love_live_item_theme).text = (room.name)
        holder.getV().findViewById<TextView>(R.id.daltavia_love_live_item_host).text = (room.presenter.live_name)
        ImageLoader.getInstance()
            .loadCircleUrlFromView(
                holder.getV().findViewById(R.id.daltavia_love_live_item_avatar),
                room.presenter.avatar_url, YueaiR.drawable.daltavia_img_avatar_bg
            )
        holder.getV().findViewById<UiKitWaveView>(R.id.daltavia_love_live_item_wave).setColor(Color.WHITE)
        holder.getV()
            .findViewById<UiKitWaveView>(R.id.daltavia_love_live_item_wave)
            .setInitialRadius(DensityUtils.dp2px(83 / 2f).toFloat())
        holder.getV()
            .findViewById<UiKitWaveView>(R.id.daltavia_love_live_item_wave).visibility = (if (room.is_processing) View.VISIBLE else View.INVISIBLE)
        holder.getV().findViewById<AvatarListView>(R.id.daltavia_shape_live_item_avatar_list).visibility = (View.VISIBLE)
        holder.getV()
            .findViewById<AvatarListView>(R.id.daltavia_shape_live_item_avatar_list).strokeWidth = 2f
        holder.getV()
            .findViewById<AvatarListView>(R.id.daltavia_shape_live_item_avatar_list).strokeColor = roomConfig.strokeColor
        holder.getV().findViewById<AvatarListView>(R.id.daltavia_shape_live_item_avatar_list)
            .addItems(28, 28, 9, 1, room.getStageAllAvatar())
        // The listener is set again on each bind so it captures the room at this position, not one
        // from an earlier bind of a recycled holder.
        holder.getV().findViewById<ConstraintLayout>(R.id.daltavia_love_live_item_root).setOnClickListener {
            itemClickListener?.invoke(room)
        }
    }

    /**
     * Every room value is read with a safe call, so a null room sends nulls for those fields
     * instead of throwing.
     */
    fun trackExposure(room: Room?, eventId:String?){
        if (trackEnabled){
            SensorsTracker.trackerInstance
                .trackRoomEvent(eventId,room?.getdotPage(),room?.presenter?.id,room?.online_num,room?.room_id,"",room?.recom_id)
        }
    }

    override fun getItemCount(): Int {
        return roomList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemViewHolder builds every holder as this adapter's
        // ViewHolder.
        bindViewHolder(holder as ViewHolder, position)
    }

    fun bindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
        Logger2.d(tag,"onBindViewHolder  :: position:$position")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(context).inflate(2131428739, parent, false)
        return ViewHolder(view)
    }

    /**
     * Keeps the inflated root; bindItem and the decoration methods look up each child by id on it
     * every time.
     */
    class ViewHolder(private var view: View) : RecyclerView.ViewHolder(view) {

        fun getV(): View {
            return view
        }

    }

    /**
     * 显示主持人角色装饰及SVGA动效
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        showRoleDecor(holder as ViewHolder)
    }

    /**
     * Runs on each attach, after binding. A position of -1 (no adapter position) or one past the
     * list's end stops it before it reads the list.
     */
    fun showRoleDecor(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.position
        if (position < 0 || roomList.size <= position) return

        //角色礼物信息-角标-头像处
        //角色礼物信息-动图区域
        val room = roomList[position]
        // With no brand, nothing is shown or hidden here; the views stay as hideRoleDecor left
        // them on the last detach.
        if (room.presenter.brand != null) {
            val imgRoleLayout = holder.getV().findViewById<RelativeLayout>(R.id.imgRole_rls)
            imgRoleLayout?.visibility = View.VISIBLE
            val brand = room.presenter.brand
            if (!TextUtils2.isEmptyText(brand?.decorate)) {//头像角标
                holder.getV().findViewById<ImageView>(R.id.imgRoles).visibility = View.VISIBLE
                // The badge is shown first whenever decorate is set; the animation branch below
                // may hide it again.
                ImageLoader.getInstance().loadCircleUrl(this.context, holder.getV().findViewById(R.id.imgRoles), room.presenter.brand?.decorate, YueaiR.drawable.daltavia_icon_default_gift)
            }
            if (!TextUtils2.isEmptyText(room.presenter.brand?.svga_name)) {//动图区域
                val svgLayout = holder.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)
                svgLayout?.visibility = View.VISIBLE
                // A non-empty svga_name can still resolve to an empty path; then the animation
                // view stays visible and the badge shows if decorate is set.
                val url = AssetPaths.EffectPathResolver.getSvgaPath(room.presenter.brand?.svga_name)
                if (!TextUtils2.isEmptyText(url)) {
                    //如果有动效，就直接播放动效
                    holder.getV().findViewById<ImageView>(R.id.imgRoles).visibility = View.GONE
                    holder.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)?.setSvg(url, false)
                    holder.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)?.play()
                } else if (!TextUtils2.isEmptyText(brand?.decorate)) {
                    holder.getV().findViewById<ImageView>(R.id.imgRoles).visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        hideRoleDecor(holder as ViewHolder)
    }

    fun hideRoleDecor(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Hiding does not read the list, so the decoration views are reset even when the position
        // is out of range; such a position is only logged.
        val position = holder.position
        if (position < 0 || roomList.size <= position) Logger2.d(tag, "hideRoleDecor :: position:$position")

        //角色礼物信息-角标-头像处
        val imgRoleLayout = holder.getV().findViewById<RelativeLayout>(R.id.imgRole_rls)
        // Resets all three decoration views unconditionally; this is what clears them for a
        // recycled card whose next room has no brand.
        imgRoleLayout?.visibility = View.GONE
        holder.getV().findViewById<ImageView>(R.id.imgRoles).visibility = View.GONE
        //角色礼物信息-动图区域
        val svgLayout = holder.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)
        svgLayout.visibility = View.GONE
    }


    /**
     * Built only by getRoomConfig; bindItem applies the two drawables to the card root and tag
     * layout, and strokeColor to the avatar list.
     */
    data class RoomConfig(@DrawableRes val backgroundDrawable:Int, //背景图
                          @DrawableRes val tagDrawable:Int,//标签图
                          @ColorInt val waveColor:Int,//波纹颜色
                          @ColorInt val strokeColor:Int//头像描边颜色
    )

}
