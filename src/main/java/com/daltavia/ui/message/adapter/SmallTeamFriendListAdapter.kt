/*
 * Shows a list of SmallTeamLivesBean.TeamList entries as inflated rows and reports a tapped row's
 * position through clickAction. Binding fills in the avatar, the nickname, a line built from age
 * and province, and an optional relation tag. The flower and live-status SVGA animations are
 * started when a row attaches to the window, with the label text taken from the item's desc. They
 * are hidden again when the row detaches. The private helpers cast holders to ItemViewHolder,
 * which holds because onCreateViewHolder creates only that type.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.stateview.StateImageView
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.message.bean.SmallTeamLivesBean
import com.daltavia.view.common.LiveVideoSvgView
import lib.core.common.image.loader.loadAvatar
import app.core.base.utils.text.StringUtils
import lib.core.effect.svga.AssetPaths
import app.media.file.TextUtils2
import me.daltavia.R.id

/**
 * items is kept as a reference and read by index both when binding and when attaching, so the list
 * must not change without notifying the adapter.
 */
class SmallTeamFriendListAdapter(val context: Context, val items: ArrayList<SmallTeamLivesBean.TeamList>, val clickAction: (position: Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder, position)
    }

    /**
     * Avatar and nickname go through member?, so a null member hands null to the loader and to the
     * text view.
     */
    private fun bindItem(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        val view = holder.getView()

        // 加载头像
        view.findViewById<StateImageView>(id.imageAvatar).loadAvatar(data.member?.avatar_url, R.drawable.daltavia_img_avatar_bg, true)

        // 用户名
        view.findViewById<TextView>(id.textNickname).text = data.member?.nickname
        // 用户年龄和地址
        view.findViewById<TextView>(id.textUserInfo).text = "${data.member?.age}岁 · ${data.member?.province}"

        //  备注名
        if (StringUtils.isEmpty(data.relation)) {
            // Visibility is set in both branches because a recycled row would otherwise keep the
            // relation tag from the item it showed before.
            view.findViewById<StateTextView>(id.textRelationShip).visibility = View.GONE
        } else {
            view.findViewById<StateTextView>(id.textRelationShip).visibility = View.VISIBLE
            view.findViewById<StateTextView>(id.textRelationShip).text = data.relation
        }

        // The lambda captures the bind-time position and passes it to clickAction.
        view.setOnClickListener {
            clickAction(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    private fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.daltavia_item_small_team_friend_list, parent, false)
        return ItemViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        handleAttached(holder as ItemViewHolder)
    }

    /**
     * Runs on each attach, so the animations restart whenever a recycled row scrolls back into
     * view.
     */
    private fun handleAttached(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The range check rejects NO_POSITION (-1) and any position past the end of items.
        val position = holder.position
        if (position >= 0 && items.size > position) {
            val data = items[position]
            val svgName = data.member?.brand?.svga_name
            // The flower is shown only when the brand has a non-empty svga_name; otherwise its
            // visibility is left as it was, e.g. INVISIBLE after an earlier detach.
            if (!TextUtils2.isEmptyText(svgName)) {
                holder.itemView.findViewById<LiveVideoSvgView>(id.viewFlowerSVGA)
                        ?.visibility = View.VISIBLE
                val path = AssetPaths.resolvePath(data.member?.brand?.svga_name)
                // An empty resolved path leaves the flower view visible, with nothing loaded or
                // played.
                if (!TextUtils2.isEmptyText(path)) {
                    holder.itemView.findViewById<LiveVideoSvgView>(id.viewFlowerSVGA)
                            ?.setSvg(path, false)
                    holder.itemView.findViewById<LiveVideoSvgView>(id.viewFlowerSVGA)
                            ?.play()
                }
            }
            // The live badge and its animation are shown for every row in range, independent of
            // the item data.
            holder.itemView.findViewById<StateLinearLayout>(id.layoutLiving)
                    .visibility = View.VISIBLE
            holder.itemView.findViewById<LiveVideoSvgView>(id.viewLivingSVGA)
                    .visibility = View.VISIBLE
            holder.itemView.findViewById<LiveVideoSvgView>(id.viewLivingSVGA)
                    .setSvg("live_status_white_new.svga")
            holder.itemView.findViewById<LiveVideoSvgView>(id.viewLivingSVGA)
                    .play()
            // Unlike the child list, the label comes straight from the item, so a null desc leaves
            // the TextView empty.
            holder.itemView.findViewById<TextView>(id.textLiving).text = data.desc
            // A fixed avatar stroke colour is reapplied on every attach.
            holder.itemView.findViewById<StateImageView>(id.imageAvatar).setNormalStrokeColor(Color.parseColor("#3C70FE"))
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        handleDetached(holder as ItemViewHolder)
    }

    /**
     * The flower is set INVISIBLE, keeping its space, and the living animation is set GONE,
     * collapsing it; layoutLiving stays visible.
     */
    private fun handleDetached(holder: ItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.findViewById<LiveVideoSvgView>(id.viewFlowerSVGA)
                ?.visibility = View.INVISIBLE
        holder.itemView.findViewById<LiveVideoSvgView>(id.viewLivingSVGA)
                .visibility = View.GONE
    }

    /**
     * Holds the inflated row, which bindItem searches for child views on each bind.
     */
    class ItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun getView() = view
    }
}
