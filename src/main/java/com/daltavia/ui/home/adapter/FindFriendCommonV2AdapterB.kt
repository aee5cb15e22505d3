/*
 * Builds the rows of a room list in a second, richer layout with a background image, a lock icon
 * and a member brand frame around the avatar. Incoming rooms go through isFiltered, which updates
 * the recom_id and guest_list of a row that has the same room_id and only falls back to the base
 * check when no such row exists. bindItem binds one row from its bean. It uses currentList to show
 * a spacer above the first two rooms, then hands the avatar frame to bindMemberBrand.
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
import lib.core.effect.svga.AssetPaths
import me.daltavia.R

/**
 * Unlike the first layout's adapter, showTopBlank has no default here and the list is passed to
 * the base class as it is.
 */
class FindFriendCommonV2AdapterB(
    context: Context,
    list: MutableList<FindFriendRoomBean>?,
    private val showTopBlank: Boolean
) : BaseRecyclerAdapter<FindFriendRoomBean>(context, list) {

    override fun getLayoutId() = R.layout.common_v2_b_item_layout

    override fun isFiltered(content: FindFriendRoomBean?): Boolean {
        // A null item throws from the non-null assertion.
        return updateMatchedRoom(content!!)
    }

    override fun bindItem(holder: BaseViewHolder, content: FindFriendRoomBean?) {
        bindRoomItem(holder, content)
    }

    private fun updateMatchedRoom(bean: FindFriendRoomBean): Boolean {
        // A room already in the list only gets its recommendation id and guests refreshed
        currentList?.any {
            // The non-local return true exits updateMatchedRoom on the first row with the same
            // room_id, so only that row is updated and the base check is skipped. return@any false
            // only moves on to the next row.
            if (it.room_id == bean.room_id) {
                it.recom_id = bean.recom_id
                it.guest_list = bean.guest_list
                return true
            }
            return@any false
        }
        // Reached only when no current row matches, or when currentList is null.
        return super.isFiltered(bean)
    }

    private fun bindRoomItem(holder: BaseViewHolder, bean: FindFriendRoomBean?) {
        holder.itemView.apply {
            // The spacer shows only when showTopBlank is set and the row's non-empty room_id
            // equals the id of the first or second entry. With the list [r1, r2, r3], rows r1 and
            // r2 get it and r3 does not.
            val roomId = if (currentList.isNullOrEmpty()) null else {
                currentList!![0].room_id
            }
            val roomId2 = if ((currentList?.size ?: 0) > 1) {
                currentList!![1].room_id
            } else {
                null
            }
            findViewById<View>(R.id.live_item_b_top_blank).visibility = if (showTopBlank && !StringUtils.isEmpty(bean?.room_id) && (bean?.room_id == roomId || bean?.room_id == roomId2)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The rounded background comes from backend_url and is loaded for every row, even when
            // that value is null.
            ImageLoader.load(
                findViewById<ImageView>(R.id.live_item_b_background_iv),
                bean?.backend_url,
                roundRadius = DensityUtils.dp2px(10)
            )

            // The status animation: KTV for audio KTV rooms, audio for other audio rooms, and the
            // video one otherwise, including when the bean is null.
            val svgaUrl = if (bean?.isAudioType == true) {
                if (bean.isKtv) {
                    "live_status_ktv.svga"
                } else {
                    "live_status_white_audio.svga"
                }
            } else {
                "live_status_white_new.svga"
            }

            findViewById<LiveVideoSvgView>(R.id.live_item_b_svga_iv)?.setSvg(svgaUrl)

            findViewById<TextView>(R.id.live_item_b_type_tv)?.text = bean?.tag_name ?: ""

            // The tag styles exclude each other, in this priority: label image, advantage text,
            // team icon when ksong_apply is 1, or none. Every branch resets all three views so a
            // reused row cannot keep another room's tag.
            if (!StringUtils.isEmpty(bean?.label_url)) {
                findViewById<ImageView>(R.id.live_item_b_team_tag_iv)?.visibility = View.GONE
                findViewById<StateTextView>(R.id.live_item_b_tag_tv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.live_item_b_tag_iv)?.visibility = View.VISIBLE
                ImageLoader.load(findViewById<ImageView>(R.id.live_item_b_tag_iv), bean?.label_url)
            } else if (!StringUtils.isEmpty(bean?.advantage_tag)) {
                findViewById<ImageView>(R.id.live_item_b_team_tag_iv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.live_item_b_tag_iv)?.visibility = View.GONE
                findViewById<StateTextView>(R.id.live_item_b_tag_tv)?.visibility = View.VISIBLE
                findViewById<StateTextView>(R.id.live_item_b_tag_tv)?.text = bean?.advantage_tag ?: ""
            }else if (bean?.ksong_apply == 1) {
                findViewById<ImageView>(R.id.live_item_b_tag_iv)?.visibility = View.GONE
                findViewById<StateTextView>(R.id.live_item_b_tag_tv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.live_item_b_team_tag_iv)?.visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.live_item_b_team_tag_iv)?.visibility = View.GONE
                findViewById<StateTextView>(R.id.live_item_b_tag_tv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.live_item_b_tag_iv)?.visibility = View.GONE
            }

            ImageLoader.load(
                findViewById<ImageView>(R.id.live_item_b_avatar_iv),
                bean?.member?.avatar_url,
                avatar = true,
                roundRadius = DensityUtils.dp2px(10)
            )

            // Must run for every row, because it hides or restarts the brand frame left on the row
            // by an earlier bind.
            bindMemberBrand(holder, bean)

            findViewById<StateTextView>(R.id.live_item_b_relationship_tv)?.apply {
                // When the relation tag is empty the view is hidden and its text is left
                // unchanged.
                visibility = if (StringUtils.isEmpty(bean?.relation_tag)) {
                    View.GONE
                } else {
                    text = bean?.relation_tag ?: ""
                    View.VISIBLE
                }
            }

            // Both the null and the false state of is_lock hide the lock icon.
            if(bean?.is_lock == true){
                findViewById<ImageView>(R.id.iv_room_lock)?.visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.iv_room_lock)?.visibility = View.GONE
            }

            findViewById<TextView>(R.id.live_item_b_nickname_tv)?.text =
                bean?.member?.nickname ?: ""

            findViewById<TextView>(R.id.live_item_b_title_tv)?.text = bean?.room_name ?: ""
        }
    }

    /**
     * Chooses between a brand animation and a static decoration around the avatar. These lookups
     * use no safe call, so the layout must contain both views.
     */
    private fun bindMemberBrand(holder: BaseViewHolder, bean: FindFriendRoomBean?) {
        holder.itemView.apply {
            // With no brand, the animation is paused before it is hidden so a reused row does not
            // keep playing it.
            if (bean?.member?.brand == null) {
                findViewById<ImageView>(R.id.live_item_b_avatar_background).visibility =
                    View.GONE
                findViewById<LiveVideoSvgView>(R.id.live_item_b_avatar_svga).pause()
                findViewById<LiveVideoSvgView>(R.id.live_item_b_avatar_svga).visibility =
                    View.GONE
            } else {
                // Set when the brand has no playable animation, either because svga_name is empty
                // or because it resolves to no asset path. Only then may the decoration show.
                var resetBackground = false
                bean?.member?.brand?.let {
                    if (StringUtils.isEmpty(it.svga_name)) {
                        findViewById<LiveVideoSvgView>(R.id.live_item_b_avatar_svga).pause()
                        findViewById<LiveVideoSvgView>(R.id.live_item_b_avatar_svga).visibility =
                            View.GONE
                        resetBackground = true
                    } else {
                        // A name that AssetPaths resolves to an empty path is handled like a
                        // missing name.
                        val path = AssetPaths.getSvgaFilePath(it.svga_name)
                        if (!StringUtils.isEmpty(path)) {
                            findViewById<LiveVideoSvgView>(R.id.live_item_b_avatar_svga).visibility =
                                View.VISIBLE
                            findViewById<LiveVideoSvgView>(R.id.live_item_b_avatar_svga).setSvg(
                                path,
                                false
                            )
                            // The animation is started after setSvg so it plays the newly set
                            // file.
                            findViewById<LiveVideoSvgView>(R.id.live_item_b_avatar_svga).play()
                        } else {
                            findViewById<LiveVideoSvgView>(R.id.live_item_b_avatar_svga).pause()
                            findViewById<LiveVideoSvgView>(R.id.live_item_b_avatar_svga).visibility =
                                View.GONE
                            resetBackground = true
                        }
                    }
                    // The static decoration is shown only when no brand animation is playing
                    if (resetBackground && !StringUtils.isEmpty(it.decorate)) {
                        // The decoration needs both conditions: no animation, and a non-empty
                        // decorate value. A brand with a playing animation, or with no decoration,
                        // leaves the background hidden.
                        ImageLoader.load(
                            findViewById<ImageView>
                                (R.id.live_item_b_avatar_background),
                            it.decorate
                        )
                        findViewById<ImageView>(R.id.live_item_b_avatar_background).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.live_item_b_avatar_background).visibility =
                            View.GONE
                    }
                }
            }
        }
    }
}
