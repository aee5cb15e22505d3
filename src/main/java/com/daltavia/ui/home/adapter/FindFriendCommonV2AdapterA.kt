/*
 * Builds the rows of a room list and merges incoming rooms into rows that are already there. The
 * base adapter asks isFiltered about each incoming item. That call first looks in currentList for
 * the same room_id and refreshes that row in place. bindItem fills one row from a
 * FindFriendRoomBean and reads currentList to find the first two rooms, so the spacer above the
 * top rows depends on list order.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.home.bean.FindFriendRoomBean
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.view.common.LiveVideoSvgView
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import me.daltavia.R

/**
 * showTopBlank defaults to false, so the top spacer stays hidden unless the caller asks for it.
 */
class FindFriendCommonV2AdapterA(
    context: Context,
    list: List<FindFriendRoomBean>?,
    private val showTopBlank: Boolean = false
) : BaseRecyclerAdapter<FindFriendRoomBean>(context, list as MutableList<FindFriendRoomBean>?) {

    override fun getLayoutId() = R.layout.common_v2_a_item_layout

    override fun isFiltered(content: FindFriendRoomBean?): Boolean {
        // A null item throws here from the non-null assertion, before any matching.
        return updateMatchedRoom(content!!)
    }

    override fun bindItem(holder: BaseRecyclerAdapter.BaseViewHolder, content: FindFriendRoomBean?) {
        bindRoomItem(holder, content)
    }

    private fun updateMatchedRoom(bean: FindFriendRoomBean): Boolean {
        // A room already in the list only gets its recommendation id and guests refreshed
        currentList?.any {
            // Because any is inline, return true leaves updateMatchedRoom on the first match. The
            // base isFiltered is then skipped, and later list entries with the same room_id are
            // left as they were.
            if (it.room_id == bean.room_id) {
                it.recom_id = bean.recom_id
                it.guest_list = bean.guest_list
                return true
            }
            false
        }
        // Reached only when currentList is null or holds no row with this room_id.
        return super.isFiltered(bean)
    }

    private fun bindRoomItem(
        holder: BaseRecyclerAdapter.BaseViewHolder,
        bean: FindFriendRoomBean?
    ) {
        holder.itemView.apply {
            // roomId and roomId2 are the ids of the first two entries, or null when the list is
            // shorter. For the list [r1, r2, r3], rows r1 and r2 show the spacer and r3 does not.
            // An empty room_id never shows it.
            val roomId = if (currentList.isNullOrEmpty()) null else {
                currentList!![0].room_id
            }
            val roomId2 = if ((currentList?.size ?: 0) > 1) {
                currentList!![1].room_id
            } else {
                null
            }
            findViewById<View>(R.id.live_item_a_top_blank).visibility =
                if (showTopBlank && !StringUtils.isEmpty(bean?.room_id) && (bean?.room_id == roomId || bean?.room_id == roomId2)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Audio KTV rooms get the KTV animation and other audio rooms get the audio one.
            // Everything else, a null bean included, gets the video status animation.
            val svgaUrl = if (bean?.isAudioType == true) {
                if (bean.isKtv) {
                    "live_status_ktv.svga"
                } else {
                    "live_status_white_audio.svga"
                }
            } else {
                "live_status_white_new.svga"
            }

            findViewById<LiveVideoSvgView>(R.id.live_item_a_svga_iv)?.setSvg(svgaUrl)

            findViewById<TextView>(R.id.live_item_a_type_tv)?.text = bean?.tag_name ?: ""

            // One tag style shows, in this order: label image, then advantage text, then the team
            // icon when ksong_apply is 1. Each branch sets all three views, so a reused row drops
            // the tag of the item it showed before.
            if (!StringUtils.isEmpty(bean?.label_url)) {
                findViewById<ImageView>(R.id.live_item_a_team_tag_iv)?.visibility = View.GONE
                findViewById<StateTextView>(R.id.live_item_a_tag_tv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.live_item_a_tag_iv)?.visibility = View.VISIBLE
                ImageLoader.load(findViewById<ImageView>(R.id.live_item_a_tag_iv), bean?.label_url)
            } else if (!StringUtils.isEmpty(bean?.advantage_tag)) {
                findViewById<ImageView>(R.id.live_item_a_team_tag_iv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.live_item_a_tag_iv)?.visibility = View.GONE
                findViewById<StateTextView>(R.id.live_item_a_tag_tv)?.visibility = View.VISIBLE
                findViewById<StateTextView>(R.id.live_item_a_tag_tv)?.text =
                    bean?.advantage_tag ?: ""
            } else if (bean?.ksong_apply == 1) {
                findViewById<ImageView>(R.id.live_item_a_tag_iv)?.visibility = View.GONE
                findViewById<StateTextView>(R.id.live_item_a_tag_tv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.live_item_a_team_tag_iv)?.visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.live_item_a_team_tag_iv)?.visibility = View.GONE
                findViewById<StateTextView>(R.id.live_item_a_tag_tv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.live_item_a_tag_iv)?.visibility = View.GONE
            }

            ImageLoader.load(
                findViewById<ImageView>(R.id.live_item_a_avatar_iv),
                bean?.member?.avatar_url,
                roundRadius = DensityUtils.dp2px(10)
            )

            findViewById<TextView>(R.id.live_item_a_title_tv)?.text = bean?.room_name ?: ""

            findViewById<TextView>(R.id.live_item_a_nickname_tv)?.text =
                bean?.member?.nickname ?: ""

            findViewById<StateTextView>(R.id.live_item_a_relationship_tv)?.apply {
                // Text is written only when a relation tag exists. Without one the view is only
                // hidden and keeps its old text.
                visibility = if (StringUtils.isEmpty(bean?.relation_tag)) {
                    View.GONE
                } else {
                    text = bean?.relation_tag ?: ""
                    View.VISIBLE
                }
            }
        }
    }
}
