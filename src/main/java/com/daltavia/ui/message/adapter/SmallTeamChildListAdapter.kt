/*
 * Shows a list of SmallTeamChildItemBean entries as inflated rows and reports a tapped row's
 * position through clickAction. Binding fills in the static parts of a row: the avatar, the
 * join-match icon, the nickname and the room name. The SVGA animations and the live badge are
 * started when a row attaches to the window and are hidden when it detaches. As a result, rows
 * that are off screen keep no visible animations. The private helpers cast holders to
 * ItemViewHolder, which holds because onCreateViewHolder creates only that type.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.stateview.StateImageView
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.ui.message.bean.SmallTeamChildItemBean
import com.daltavia.view.common.LiveVideoSvgView
import lib.core.common.image.loader.loadAvatar
import lib.core.effect.svga.AssetPaths
import app.media.file.TextUtils2
import me.daltavia.R.id

/**
 * items is kept as a reference and read by index at bind and attach time, so changes to it only
 * show after the adapter is notified; pageType only selects the text of the live label.
 */
class SmallTeamChildListAdapter(val context: Context, val items: ArrayList<SmallTeamChildItemBean>, val pageType: String?, val clickAction: (position: Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder, position)
    }

    /**
     * A null member passes null through to the avatar loader and the nickname; the join-match icon
     * is visible only when ksong_apply equals 1 and gone for any other value.
     */
    private fun bindItem(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        val view = holder.getView()

        // 加载头像
        view.findViewById<StateImageView>(id.imageAvatar).loadAvatar(data.member?.avatar_url, R.drawable.daltavia_img_avatar_bg, true)
        // 报名参加匹配
        view.findViewById<ImageView>(id.imageJoinMatch).visibility = if (data.ksong_apply == 1) View.VISIBLE else View.GONE
        // 用户名
        view.findViewById<TextView>(id.textNickname).text = data.member?.nickname
        // 小队名
        view.findViewById<TextView>(id.textSmallTeamName).text = data.room_name

        // The lambda captures position as it was at bind time and hands that value to clickAction.
        view.setOnClickListener {
            clickAction(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    private fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.daltavia_item_small_team_child_list, parent, false)
        return ItemViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        handleAttached(holder as ItemViewHolder)
    }

    /**
     * Runs on every attach, so a recycled row restarts its animations each time it scrolls back
     * into view.
     */
    private fun handleAttached(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The range check skips NO_POSITION (-1) and any position that is no longer inside items.
        val position = holder.position
        if (position >= 0 && items.size > position) {
            val data = items[position]
            val svgName = data.member?.brand?.svga_name
            // The flower animation is shown only for a non-empty brand svga_name; otherwise the
            // view keeps whatever visibility it had, such as INVISIBLE from an earlier detach.
            if (!TextUtils2.isEmptyText(svgName)) {
                holder.itemView.findViewById<LiveVideoSvgView>(id.viewFlowerSVGA)
                    ?.visibility = View.VISIBLE
                val path = AssetPaths.resolvePath(data.member?.brand?.svga_name)
                // If resolvePath yields empty text, the flower view is left visible but no
                // animation is loaded or played.
                if (!TextUtils2.isEmptyText(path)) {
                    holder.itemView.findViewById<LiveVideoSvgView>(id.viewFlowerSVGA)
                        ?.setSvg(path, false)
                    holder.itemView.findViewById<LiveVideoSvgView>(id.viewFlowerSVGA)
                        ?.play()
                }
            }
            // The live badge and its animation are turned on for every row in range, whatever the
            // item holds.
            holder.itemView.findViewById<StateLinearLayout>(id.layoutLiving)
                .visibility = View.VISIBLE
            holder.itemView.findViewById<LiveVideoSvgView>(id.viewLivingSVGA)
                .visibility = View.VISIBLE
            holder.itemView.findViewById<LiveVideoSvgView>(id.viewLivingSVGA)
                .setSvg("live_status_white_new.svga")
            holder.itemView.findViewById<LiveVideoSvgView>(id.viewLivingSVGA)
                .play()
            // The first label is used only when pageType is exactly "fragment_ktv"; any other
            // value, including null, gets the second.
            holder.itemView.findViewById<TextView>(id.textLiving).text = if (pageType == "fragment_ktv") "小队K歌中" else "小队语聊中"
            holder.itemView.findViewById<StateImageView>(id.imageAvatar).setNormalStrokeColor(Color.parseColor("#3C70FE"))
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        handleDetached(holder as ItemViewHolder)
    }

    /**
     * Flower goes INVISIBLE and keeps its space, while the living animation goes GONE;
     * layoutLiving and the label are left as they are.
     */
    private fun handleDetached(holder: ItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.findViewById<LiveVideoSvgView>(id.viewFlowerSVGA)
            ?.visibility = View.INVISIBLE
        holder.itemView.findViewById<LiveVideoSvgView>(id.viewLivingSVGA)
            .visibility = View.GONE
    }

    /**
     * Keeps the inflated row so bindItem can look up its child views on each bind.
     */
    class ItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun getView() = view
    }
}
