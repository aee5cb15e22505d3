/*
 * Binds one RtcMember to an audience mic item. It covers the avatar and its frame effect, the mic
 * icon and background, the speaking animation, an admin badge and a click handler. bindMember is
 * the entry point: it reads each optional field of member.extra with a fallback of an empty string
 * or false, then calls updateAvatar, updateMicState and setManagerVisible. Those three can also be
 * called alone to refresh one part. The click listener is held only through a WeakReference, so
 * clicks are dropped once it has been collected.
 */
package com.obrovan.core.liveroom.ui.stage.audiencemic

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveBaseItemAudienceAudioMicBinding
import com.obrovan.core.liveroom.repo.bean.RtcMember

import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import lib.core.effect.svga.AssetPaths
import app.common.feature.log.LogManager
import app.core.base.live.ui.mic.listener.OnMicClickListener

import java.lang.ref.WeakReference
import java.net.URL

class AudienceMicHolder(
    val binding: LiveBaseItemAudienceAudioMicBinding,
    val listenerRef: WeakReference<OnMicClickListener?>,
) : RecyclerView.ViewHolder(binding.root) {

    private val TAG: String = AudienceMicHolder::class.java.simpleName

    fun bindMember(member: RtcMember) {
        LogManager.logger().v(TAG, "bind :: member = $member")
        updateAvatar(member.avatar, member.extra?.svga_name ?: "", member.extra?.decorate ?: "")

        updateMicState(
            member.extra?.is_enabled_mic ?: false,
            member.mute,
            member.speaking,
            member.gender,
            member.extra?.isMe ?: false,
            member.extra?.micIcon,
            member.extra?.micEffect
        )

        setManagerVisible(member.extra?.roles?.contains("admin") == true)

        // The lambda captures the member from this bind, and each rebind replaces it, so a
        // recycled holder reports the member it shows now. If the weak reference has been cleared,
        // the click does nothing.
        binding.root.setOnClickListener {
            listenerRef.get()?.onMicClick(member.micId, member)
        }
    }

    fun updateAvatar(avatar: String?, svgaName: String, decorate: String) {
        binding.avatar.setAvatar(avatar)
        //动态头像框
        val localEffect = AssetPaths.getLocalPath(svgaName)
        // There are three cases. With no frame at all, both the role and the start icon are
        // cleared. A frame whose svgaName resolves to a local asset plays that asset together with
        // decorate. Otherwise decorate goes to setAvatarSvgaRole. Every branch sets one of the two
        // and clears the other.
        if (svgaName.isBlank() && decorate.isBlank()) {
            binding.avatar.setAvatarSvgaRole(null)
            binding.avatar.setStartSvgIcon(null, null)
        } else {
            if (localEffect != null) {
                binding.avatar.setAvatarSvgaRole(null)
                binding.avatar.setStartSvgIcon(localEffect, decorate)
            } else {
                binding.avatar.setStartSvgIcon(null, null)
                binding.avatar.setAvatarSvgaRole(decorate)
            }
        }
    }

    fun setManagerVisible(show: Boolean) {
        binding.managerIv.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateMicState(
        isEnabledMic: Boolean,
        mute: Boolean,
        speaking: Boolean,
        gender: Int,
        isMe: Boolean,
        micIcon: String?,
        micEffect: String?,
    ) {
        //我的波纹＋"我"字
        if (isMe) {
            binding.textAudioMicSeat.text = "我"
            binding.textAudioMicSeat.visibility = View.VISIBLE
        } else {
            binding.textAudioMicSeat.visibility = View.GONE
        }

        // The mic area shows for a seat that may talk or for the current user. Otherwise
        // INVISIBLE, unlike GONE, keeps its space in the layout.
        if (isEnabledMic || isMe) {
            //可以开麦或者是自己的波纹
            binding.micLayout.visibility = View.VISIBLE
            val iconMic: Int
            val iconMicOff: Int
            // Gender 0 picks the male icons, and every other value, including unknown ones, picks
            // the female set. For example, gender 2 with isMe true gives
            // icon_audience_audio_mic_female_me and icon_audience_audio_female_mic_me_off.
            if (gender == 0) {
                // 男性
                if (isMe) {
                    iconMic = R.drawable.icon_audience_audio_mic_male_me
                    iconMicOff = R.drawable.icon_audience_audio_male_mic_me_off
                } else {
                    iconMic = R.drawable.icon_audience_audio_male_mic
                    iconMicOff = R.drawable.icon_audience_audio_male_mic_off
                }
            } else {
                // 女性
                if (isMe) {
                    iconMic = R.drawable.icon_audience_audio_mic_female_me
                    iconMicOff = R.drawable.icon_audience_audio_female_mic_me_off
                } else {
                    iconMic = R.drawable.icon_audience_audio_female_mic
                    iconMicOff = R.drawable.icon_audience_audio_female_mic_off
                }
            }
            if (isMe) {
                binding.micLayout.background =
                    binding.root.context.resources.getDrawable(R.drawable.live_base_bg_audience_mic)
            } else {
                binding.micLayout.background = null
            }
            // A non-empty micIcon is loaded as an image whatever mute is. Only without it does
            // mute choose between the on and off drawables.
            if (!StringUtils.isEmpty(micIcon)) {
                ImageLoader.loadImage(binding.imageAudioMic, micIcon)
            } else {
                binding.imageAudioMic.setImageResource(if (mute) iconMicOff else iconMic)
            }

        } else {
            binding.micLayout.visibility = View.INVISIBLE
        }

        // Mute overrides speaking: a muted member never shows the speaking animation, even when
        // speaking is true.
        if (mute) {
            binding.svgaSpeaking.stopEffect()
            binding.svgaSpeaking.clear()
        } else {
            if (speaking) {
                // Speaking updates can arrive again while the effect is still playing, and this
                // check keeps it from restarting each time. It then plays once and clears itself
                // after stopping.
                if (!binding.svgaSpeaking.isWorking()) {
                    binding.svgaSpeaking.setmLoops(1)
                    binding.svgaSpeaking.setClearsAfterStop(true)
                    if (StringUtils.isEmpty(micEffect)) {
                        binding.svgaSpeaking.showEffect(
                            if (gender == 0) {
                                "audio_circle_male_speaking.svga"
                            } else {
                                "audio_circle_female_speaking.svga"
                            }
                        )
                    } else {
                        // micEffect is used as a remote URL. The URL constructor throws
                        // MalformedURLException when the string has no known protocol.
                        binding.svgaSpeaking.showEffect(URL(micEffect), null)
                    }
                }
            } else {
                binding.svgaSpeaking.stopEffect()
                binding.svgaSpeaking.clear()
            }
        }
    }
}
