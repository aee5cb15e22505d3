/*
 * Binds live-room cards and is meant for subclasses, since its constructor is protected and passes
 * nulls to BaseRecyclerAdapter. A bind fills the background, status animation, tag, title, online
 * count, host avatar and name, team tag and label image. The host's brand decoration, either a
 * static image or an SVGA effect, is added only when a row is attached to the window and hidden
 * again on detach. Both steps look up the bean by the holder's position in currentList. Incoming
 * rooms are checked against currentList by room_id before the base filter runs.
 */
package com.daltavia.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.home.bean.FindFriendRoomBean
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.view.common.LiveVideoSvgView
import app.media.file.DensityUtils
import app.base.core.image.loader.ImageUtils
import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths
import app.util.ImageLoader
import me.daltavia.R as DaltaviaR

open class FindFriendCommonAdapter protected constructor() : BaseRecyclerAdapter<FindFriendRoomBean>(null, null) {

    /**
     * The bean is force-unwrapped, so a null event throws NullPointerException.
     */
    override fun isFiltered(event: FindFriendRoomBean?): Boolean {
        AppMethodBeat.i(267260)
        val containsRoom = containsRoom(event!!)
        AppMethodBeat.o(267260)
        return containsRoom
    }

    override fun getLayoutId(): Int {
        // room item layout
        return 2131428740
    }

    override fun bindItem(holder: BaseViewHolder, entity: FindFriendRoomBean?) {
        AppMethodBeat.i(267262)
        bindRoom(holder, entity)
        AppMethodBeat.o(267262)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        AppMethodBeat.i(267263)
        bindRoleDecorations(holder)
        AppMethodBeat.o(267263)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        AppMethodBeat.i(267265)
        unbindRoleViews(holder)
        AppMethodBeat.o(267265)
    }

    fun containsRoom(bean: FindFriendRoomBean): Boolean {
        AppMethodBeat.i(267259)
        // Every bean visited gets the incoming recom_id, including those before a match. For
        // example, with rooms A, B and C and an incoming B with recom_id 9, A and B get 9, C keeps
        // its own value, and the method returns true. When nothing matches, all beans get the new
        // recom_id.
        currentList?.forEach {
            val contains = it.room_id == bean.room_id
            it.recom_id = bean.recom_id
            if (contains) {
                AppMethodBeat.o(267259)
                return true
            }
        }
        // Only rooms not already in the list reach the base filter.
        val result = super.isFiltered(bean)
        AppMethodBeat.o(267259)
        return result
    }

    fun bindRoom(holder: BaseViewHolder, bean: FindFriendRoomBean?) {
        AppMethodBeat.i(267261)
        val backView = holder.itemView.findViewById<ImageView>(DaltaviaR.id.daltavia_love_live_item_back)
        ImageUtils.load(
            backView,
            bean?.backend_url,
            R.drawable.small_team_list_bg_placeholder,
            false, DensityUtils.dp2px(10)
        )

        val liveVideoSvgView = holder.itemView.findViewById<LiveVideoSvgView>(DaltaviaR.id.love_live_status)
        liveVideoSvgView?.visibility = View.VISIBLE
        // Audio rooms use the KTV animation when isKtv is set and the white audio one otherwise;
        // all other rooms, including a null bean, use the plain white animation.
        val fileName = when {
            bean?.isAudioType == true -> {
                if (bean.isKtv) "live_status_ktv.svga" else "live_status_white_audio.svga"
            }
            else -> "live_status_white.svga"
        }
        holder.itemView.findViewById<LiveVideoSvgView>(DaltaviaR.id.love_live_status)?.setSvg(fileName)
        holder.itemView.findViewById<TextView>(DaltaviaR.id.daltavia_love_live_item_theme)?.text = bean?.tag_name ?: ""
        holder.itemView.findViewById<TextView>(DaltaviaR.id.daltavia_love_live_item_title)?.text = bean?.room_name ?: ""
        // Only an online_num of exactly 0 hides the count; a null bean or null count leaves it
        // visible.
        holder.itemView.findViewById<StateTextView>(DaltaviaR.id.daltavia_love_live_item_online)?.visibility = when (bean?.online_num) {
            0 -> View.GONE
            else -> View.VISIBLE
        }

        // The count is placed between two fixed characters, and a null count is appended as the
        // text null.
        holder.itemView.findViewById<StateTextView>(DaltaviaR.id.daltavia_love_live_item_online)?.text = StringBuilder().append('\u5171').append(bean?.online_num).append('\u4eba').toString()
        ImageLoader.getInstance().loadCircleUrl(
            holder.itemView.context,
            holder.itemView.findViewById(DaltaviaR.id.daltavia_love_live_item_avatar),
            bean?.member?.avatar_url,
            R.drawable.daltavia_img_avatar_bg_home
        )
        holder.itemView.findViewById<TextView>(DaltaviaR.id.daltavia_love_live_item_host)?.text = bean?.member?.nickname ?: ""
        // The team tag shows only when ksong_apply equals 1.
        holder.itemView.findViewById<ImageView>(DaltaviaR.id.daltavia_love_live_item_team_tag)?.visibility = if (bean?.ksong_apply == 1) View.VISIBLE else View.GONE

        // An empty label URL hides the label view; otherwise the view is shown and the image
        // loaded.
        if (TextUtils2.isEmptyText(bean?.label_url)) {
            holder.itemView.findViewById<ImageView>(DaltaviaR.id.daltavia_love_live_item_list)?.visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(DaltaviaR.id.daltavia_love_live_item_list)?.visibility = View.VISIBLE
            ImageLoader.getInstance().loadUrl(holder.itemView.context, holder.itemView.findViewById(DaltaviaR.id.daltavia_love_live_item_list), bean?.label_url)
        }

        AppMethodBeat.o(267261)
    }

    fun bindRoleDecorations(holder: BaseViewHolder) {
        AppMethodBeat.i(267264)
        // The base attach handling runs before any decoration is applied.
        super.onViewAttachedToWindow(holder)

        // The bounds check skips holders whose position is -1 or past the end of currentList.
        val position = holder.position
        if (position >= 0 && (currentList?.size ?: 0) > position) {
            val bean = currentList?.get(position)
            // Any member with a brand gets the role container, and a non-empty decorate loads the
            // static image.
            if (bean?.member?.brand != null) {
                holder.itemView.findViewById<RelativeLayout>(DaltaviaR.id.imgRole_rls)?.visibility = View.VISIBLE
                if (!TextUtils2.isEmptyText(bean.member?.brand?.decorate)) {
                    holder.itemView.findViewById<ImageView>(DaltaviaR.id.imgRoles)?.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadCircleUrl(context, holder.itemView.findViewById(DaltaviaR.id.imgRoles), bean.member?.brand?.decorate, R.drawable.daltavia_icon_default_gift)
                }

                // When the SVGA name resolves to a non-empty path, the animation replaces the
                // static image. If it does not resolve, the static image stays visible only when
                // decorate is set.
                if (!TextUtils2.isEmptyText(bean.member?.brand?.svga_name)) {
                    holder.itemView.findViewById<LiveVideoSvgView>(DaltaviaR.id.manage_svgIv)?.visibility = View.VISIBLE
                    val svgaPath = bean.member?.brand?.svga_name?.let { AssetPaths.EffectPathResolver.resolvePath(it) }
                    if (!TextUtils2.isEmptyText(svgaPath)) {
                        holder.itemView.findViewById<ImageView>(DaltaviaR.id.imgRoles).visibility = View.GONE
                        svgaPath?.let { holder.itemView.findViewById<LiveVideoSvgView>(DaltaviaR.id.manage_svgIv)?.setSvg(it, false) }
                        holder.itemView.findViewById<LiveVideoSvgView>(DaltaviaR.id.manage_svgIv)?.play()
                    } else if (!TextUtils2.isEmptyText(bean.member?.brand?.decorate)) {
                        holder.itemView.findViewById<ImageView>(DaltaviaR.id.imgRoles).visibility = View.VISIBLE
                    }
                }
            }
        }

        AppMethodBeat.o(267264)
    }

    fun unbindRoleViews(holder: BaseViewHolder) {
        AppMethodBeat.i(267266)
        super.onViewDetachedFromWindow(holder)

        // Attach only ever turns these views on, so this reset is what stops a recycled row
        // without a brand from showing an earlier host's decoration. The reset happens only while
        // the position is still within currentList.
        val position = holder.position
        if (position >= 0 && (currentList?.size ?: 0) > position) {
            holder.itemView.findViewById<RelativeLayout>(DaltaviaR.id.imgRole_rls)?.visibility = View.GONE
            holder.itemView.findViewById<ImageView>(DaltaviaR.id.imgRoles).visibility = View.GONE
            holder.itemView.findViewById<LiveVideoSvgView>(DaltaviaR.id.manage_svgIv).visibility = View.GONE
        }

        AppMethodBeat.o(267266)
    }
}
