/*
 * Renders one row of a fixed one-to-one call list and wires up its taps. bindData switches the row
 * between a "more" tile (isOther) and a person card. It adds live-room decorations when is_private
 * is set, picks the icon and button text from the audio and video flags with config overrides, and
 * attaches listeners that lead to startCall. startCall and the exposure check in bindData both
 * report through trackEvent, which maps the private and audio flags to one of four live type
 * labels. The only state is a per-holder map of last exposure times keyed by card id.
 */
package com.daltavia.ui.message.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ConfigManager
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import app.core.navigation.module.fragment.RouteHelper
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.modules.feature.live.love.room.LoveRoomLauncher as PrivateRoomLauncher
import app.core.feature.live.lovevideo.constant.mode.RoomMode as RoomModes
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.ui.home.LoveVideoListFragment
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.message.bean.Fixed1v1Bean
import com.daltavia.view.common.LiveVideoSvgView
import me.daltavia.R.id

/**
 * The holder keeps the root view as v and looks up its children on each bind instead of caching
 * them, so every bind repeats the findViewById calls.
 */
class Fixed1v1ViewHolder(val v: View) : RecyclerView.ViewHolder(v) {

    /**
     * Maps card id to wall-clock millis; because the map lives in this holder, a card bound in
     * another holder is timed separately, and entries are never removed.
     */
    private val lastExposureTimes = HashMap<String, Long>()

    /**
     * Chooses the audio or video room mode from isAudio, then opens a private room by member_id
     * when is_private is set, otherwise opens matching by id with the extra argument 1. The event
     * name checks is_private first, so isAvatar only changes the name for non-private cards.
     */
    private fun startCall(bean: Fixed1v1Bean, isAvatar: Boolean = false) {
        AppMethodBeat.i(293502)
        val videoRoomMode = if (bean.isAudio) {
            RoomModes.audioMode()
        } else {
            RoomModes.videoMode()
        }
        if (bean.is_private) {
            PrivateRoomLauncher.openLoveVideoRoom(v.context, bean.member_id, videoRoomMode)
        } else {
            LoveVideoActivity.showMatch(v.context, bean.id, videoRoomMode, 1)
        }
        trackEvent(
            if (bean.is_private) "点击" else if (isAvatar) "点击头像" else "打电话",
            bean.is_private,
            bean.isAudio,
            bean.id
        )
        AppMethodBeat.o(293502)
    }

    /**
     * Each flag-dependent view is set both ways, because a recycled holder keeps the previous
     * row's visibility. An isOther row hides the nickname, avatar and call button, yet the avatar
     * and nickname are still filled in below.
     */
    fun bindData(data: Fixed1v1Bean) {
        AppMethodBeat.i(293503)
        if (data.isOther) {
            v.findViewById<TextView>(id.fixed_nickname)?.visibility = View.GONE
            v.findViewById<RelativeLayout>(id.love_list_item_avatar_layout)?.visibility = View.GONE
            v.findViewById<StateLinearLayout>(id.fixed_layout_call)?.visibility = View.GONE
            v.findViewById<ImageView>(id.fixed_more_icon)?.visibility = View.VISIBLE
            v.findViewById<TextView>(id.fixed_more_text)?.visibility = View.VISIBLE
        } else {
            v.findViewById<TextView>(id.fixed_nickname)?.visibility = View.VISIBLE
            v.findViewById<RelativeLayout>(id.love_list_item_avatar_layout)?.visibility = View.VISIBLE
            v.findViewById<StateLinearLayout>(id.fixed_layout_call)?.visibility = View.VISIBLE
            v.findViewById<ImageView>(id.fixed_more_icon)?.visibility = View.GONE
            v.findViewById<TextView>(id.fixed_more_text)?.visibility = View.GONE
        }

        // Private cards show a wave ring, an avatar background and an animated status strip, each
        // picking audio or video resources from isAudio; non-private cards hide all three.
        if (data.is_private) {
            v.findViewById<UiKitWaveView>(id.love_list_item_wave_view).visibility = View.VISIBLE
            val waveColor = if (data.isAudio) "#409EFF" else "#FD5C89"
            v.findViewById<UiKitWaveView>(id.love_list_item_wave_view)
                .setColor(Color.parseColor(waveColor))
            v.findViewById<UiKitWaveView>(id.love_list_item_wave_view)
                .setInitialRadius(DensityUtils.dp2px(13))

            v.findViewById<ImageView>(id.love_list_item_avatar_bg).visibility = View.VISIBLE
            val avatarBg = if (data.isAudio) {
                R.drawable.daltavia_shape_avatar_bg4
            } else {
                R.drawable.daltavia_shape_avatar_bg
            }
            v.findViewById<ImageView>(id.love_list_item_avatar_bg).setImageResource(avatarBg)

            v.findViewById<FrameLayout>(id.love_list_item_svga_fl).visibility = View.VISIBLE
            v.findViewById<LiveVideoSvgView>(id.love_list_item_svga)?.setSvg("live_status_white_new.svga")
            val bottomBg = if (data.isAudio) {
                R.drawable.shape_pk_living_bottom_avatar_bg
            } else {
                R.drawable.shape_public_bottom_avatar_bg
            }
            v.findViewById<FrameLayout>(id.love_list_item_svga_fl)?.setBackgroundResource(bottomBg)
        } else {
            v.findViewById<UiKitWaveView>(id.love_list_item_wave_view).visibility = View.GONE
            v.findViewById<ImageView>(id.love_list_item_avatar_bg)?.visibility = View.GONE
            v.findViewById<FrameLayout>(id.love_list_item_svga_fl).visibility = View.GONE
        }

        ImageLoader.load(
            v.findViewById<ImageView>(id.fixed_avatar),
            data.avatar_url,
            R.drawable.mi_img_avatar_default,
            true
        )
        v.findViewById<TextView>(id.fixed_nickname).text = data.nickname
        // The config may be null or lack a field; each missing text falls back to a fixed label,
        // with one label shared by the private audio and video cases and another shared by the
        // non-private ones.
        val fixed1v1ButtonContent = ConfigManager.getConfig()?.fixed_1v1_button_content
        // isAudio is checked before isVideo, so a card with both set shows audio; with neither
        // set, the icon and text keep whatever the recycled view last showed.
        if (data.isAudio) {
            v.findViewById<ImageView>(id.fixed_icon).setImageResource(R.drawable.icon_fixed_1v1_item_audio)
            val text = if (data.is_private) {
                fixed1v1ButtonContent?.private_audio_button ?: "交友中"
            } else {
                fixed1v1ButtonContent?.audio_button ?: "打电话"
            }
            v.findViewById<TextView>(id.fixed_text).text = text
        } else if (data.isVideo) {
            v.findViewById<ImageView>(id.fixed_icon).setImageResource(R.drawable.icon_fixed_1v1_item_video)
            val text = if (data.is_private) {
                fixed1v1ButtonContent?.private_video_button ?: "交友中"
            } else {
                fixed1v1ButtonContent?.video_button ?: "打电话"
            }
            v.findViewById<TextView>(id.fixed_text).text = text
        }

        // Listeners are replaced on every bind and capture this data, so a tap always acts on the
        // card most recently bound to this holder.
        v.findViewById<ImageView>(id.fixed_avatar)?.setOnClickListener {
            startCall(data, true)
        }
        v.findViewById<StateLinearLayout>(id.fixed_layout_call)?.setOnClickListener {
            startCall(data)
        }
        // The whole-row listener acts only on isOther rows, opening the list fragment with
        // come_from set; on a person row, a tap outside the avatar or call button does nothing.
        v.setOnClickListener {
            if (data.isOther) {
                val bundle = Bundle()
                bundle.putString("come_from", "Fixed1V1")
                RouteHelper.openPage(v.context, LoveVideoListFragment::class.java, bundle)
                SensorsTracker.instance.trackClick("查看更多")
            }
        }
        if (!data.isOther) {
            // Report an exposure for the same card at most once every 200 ms
            val currentTime = System.currentTimeMillis()
            // Example: card "a" bound at 1000 ms stores 1000; a rebind at 1150 gives a gap of 150,
            // not over 200, so nothing is sent or stored; a rebind at 1250 gives 250, so it
            // reports and stores 1250.
            val lastTime = if (!StringUtils.isEmpty(data.id) && lastExposureTimes.containsKey(data.id)) {
                lastExposureTimes[data.id]
            } else {
                0L
            }
            if ((currentTime - (lastTime ?: 0)) > 200) {
                // A card with a null id still passes the check above, because its last time is 0,
                // so its time is not stored and it reports on every bind. An empty id is stored and reported, but the
                // lookup above never reads it back, so such a card reports on every bind.
                data.id?.let { lastExposureTimes[it] = currentTime }
                trackEvent("曝光", data.is_private, data.isAudio, data.id)
            }
        }
        AppMethodBeat.o(293503)
    }

    /**
     * The four combinations of isPrivate and isAudio select the live type label; the event is sent
     * only when a TrackApi service is found, otherwise nothing is recorded. The escaped key is
     * literally "$title" and always carries the same page value.
     */
    private fun trackEvent(name: String, isPrivate: Boolean, isAudio: Boolean, userId: String?) {
        AppMethodBeat.i(293505)
        val liveType = when {
            isPrivate && isAudio -> "1v1语音房间_开播"
            isPrivate && !isAudio -> "1v1视频房间_开播"
            !isPrivate && isAudio -> "1v1语音房间"
            else -> "1v1视频房间"
        }
        ServiceLocator.service(TrackApi::class.java)?.track(
            EventMessage("live_card_operation")
                .put("live_card_operation_type", name)
                .put("live_card_user_id", userId)
                .put("live_card_live_type", liveType)
                .put("\$title", "消息")
        )
        AppMethodBeat.o(293505)
    }
}
