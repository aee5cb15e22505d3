/*
 * Fills the shared card layout used by both post-card holders. setCardItemView returns at once
 * when the card or its user_info is null and leaves the views as they were. Otherwise setUserInfo
 * chooses between an avatar and a video preview and builds the age and location line. Non-empty
 * tips replace the wish text, and a BusinessCard type hides both action buttons. A tap on the card
 * opens the introduced member's detail page with the card's room_id.
 */
package com.daltavia.ui.message.adapter.message.postcard

import android.content.Context
import android.content.Intent
import android.view.View
import app.core.base.image.loader.ImageLoader
import app.util.PageRouter
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import com.daltavia.feature.moment.common.bean.VideoInfo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.activity.VideoFullScreenActivity
import com.daltavia.ui.message.bean.v2.PostCard
import me.daltavia.databinding.ItemApplyHelpCupidBinding

object PostCardHelper {

	fun setCardItemView(context: Context, postCard: PostCard?, binding: ItemApplyHelpCupidBinding) {
		val introducedMember = postCard?.user_info ?: return
		setUserInfo(context, binding, introducedMember)
		// Empty tips leave whatever text tvWish already held, which on a recycled view can come
		// from an earlier card.
		if (!TextUtils2.isEmptyText(postCard.tips)) {
			binding.tvWish.text = postCard.tips
		}

		// 如果是名片、隐藏两个按钮
		if ("BusinessCard" == postCard.card_type) {
			// The buttons are only ever hidden here and never made visible, so for other card
			// types they keep the visibility set by the layout or an earlier bind.
			binding.tvRefuse.visibility = View.GONE
			binding.tvAgree.visibility = View.GONE
		}

		binding.scApplyHelpBlind.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				PageRouter.gotoMemberDetailWithRecommend(context, introducedMember.id, "video_recommend_hook_member_from_other", postCard.room_id, true, null, null)
			}
		})
	}

	private fun setUserInfo(context: Context, binding: ItemApplyHelpCupidBinding, introducedMember: V2Member) {
		// A member with a live video url gets a video preview. The avatar shows
		// live_video_pic_url, or avatar_url when that is empty, and the play icon is shown.
		// Tapping the icon opens VideoFullScreenActivity starting at progress 0.
		if (!TextUtils2.isEmptyText(introducedMember.live_video_url)) {
			ImageLoader.loadImage(binding.ivAvatar,
					if (!TextUtils2.isEmptyText(introducedMember.live_video_pic_url)) introducedMember.live_video_pic_url else introducedMember.avatar_url, radius = DensityUtils.dpToPx(4f))
			binding.ivVideoType.visibility = View.VISIBLE
			binding.ivVideoType.setOnClickListener(object : View.OnClickListener {
				override fun onClick(v: View?) {
					VideoInfo().let { info ->
						info.videoProgress = 0
						info.videoUrl = introducedMember.live_video_url
						info.videoThumb = introducedMember.live_video_pic_url
						context.startActivity(Intent(context, VideoFullScreenActivity::class.java).apply {
							putExtra("video_info", info)
						})
					}
				}
			})
			// Avatar taps play the same video, but only while the play icon is visible, so the
			// icon's visibility serves as the flag.
			binding.ivAvatar.setOnClickListener(object : View.OnClickListener {
				override fun onClick(v: View?) {
					if (binding.ivVideoType.visibility == View.VISIBLE) {
						VideoInfo().let { info ->
							info.videoProgress = 0
							info.videoUrl = introducedMember.live_video_url
							info.videoThumb = introducedMember.live_video_pic_url
							context.startActivity(Intent(context, VideoFullScreenActivity::class.java).apply {
								putExtra("video_info", info)
							})
						}


					}
				}
			})
		} else {
			ImageLoader.loadImage(binding.ivAvatar, introducedMember.avatar_url, radius = DensityUtils.dpToPx(4f))
			// Hiding the icon also disables any avatar listener left from an earlier video bind,
			// because that listener checks this visibility first.
			binding.ivVideoType.visibility = View.GONE
		}

		// Age 28 with location "Lyon" gives "28岁 | Lyon". Age 0 gives " | Lyon", and no age and no
		// location give empty text.
		StringBuilder().let { sb ->
			if (introducedMember.age > 0) {
				sb.append("${introducedMember.age}岁")
			}
			if (!TextUtils2.isEmptyText(introducedMember.location)) {
				sb.append(" | ${introducedMember.location}")
			}
			binding.tvCardInfo.text = sb.toString()
		}
		binding.tvNickname.text = introducedMember.nickname
	}


}
