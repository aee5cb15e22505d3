/*
 * Binds an occupied audio mic seat to its item view, showing the avatar with its decoration
 * effect, the seat number, the mic icon, the speaking animation and the admin badge. bind reads
 * the member and passes its fields to the three public setters, which can also be called on their
 * own to refresh part of the view. Taps go to a listener held through a weak reference. After
 * applying the state, bind clears the member's speaking flag.
 */
package com.obrovan.core.liveroom.ui.stage.audio

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveBaseItemAudioMicBinding
import com.obrovan.core.liveroom.repo.bean.RtcMember
import app.common.feature.log.LogManager
import app.core.base.live.ui.mic.listener.OnMicClickListener as MicListener
import app.core.base.image.loader.ImageLoader
import lib.shared.common.utils.text.isEmptyOrNull
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import java.lang.ref.WeakReference
import java.net.URL

class AudioMicHolder(
    val binding: LiveBaseItemAudioMicBinding,
    val listenerRef: WeakReference<MicListener>
) : RecyclerView.ViewHolder(binding.root) {
    private val TAG = AudioMicHolder::class.java.simpleName

    fun bind(member: RtcMember) {
        LogManager.getLogger().v(TAG, "bind :: member = $member")
        // 设置头像和挂件
        setAvatarAndDecorate(member.avatar, member.extra?.svga_name ?: "", member.extra?.decorate ?: "")

        // 设置麦上状态
        updateMicState(member.micId, member.mute, member.speaking, member.gender, member.extra?.micIcon, member.extra?.micEffect)

        // 是否是管理
        setManagerVisible(member.extra?.roles?.contains("admin") ?: false)

        // The listener captures the member bound at this moment, and each bind replaces it. Once
        // the listener has been garbage-collected, the weak reference returns null and the tap is
        // dropped.
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listenerRef.get()?.onMicClick(member.micId, member)
            }
        })
        // This clears the flag on the bound object itself after the view has used it. A later bind
        // of the same object without a fresh speaking update then takes the non-speaking branch
        // and stops the animation instead of replaying it.
        member.speaking = false

    }

    /**
     * 设置头像和挂件控件
     */
    fun setAvatarAndDecorate(avatar: String?, svgaName: String, decorate: String) {
        // Holders are reused across members, so the previous decoration effect is stopped before
        // the new avatar and effect are applied.
        binding.avatar.setStopSvgIcon()
        binding.avatar.setAvatar(avatar)
        // When extra is missing, bind passes an empty svga name, and the resolver receives it
        // unchanged.
        val svgaPath = EffectPathResolver.getSvgaPath(svgaName)
        binding.avatar.setStartSvgIcon(svgaPath, decorate)
        binding.avatar.setAvatarSvgaRole(decorate)
    }

    /**
     * 设置是否是管理显示
     */
    fun setManagerVisible(visible: Boolean) {
        binding.managerIv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 更新麦序号，表情
     */
    fun updateMicState(micId: Int, mute: Boolean, speaking: Boolean, gender: Int, micIcon: String?, micEffect: String?) {
        // 设置麦序号
        binding.textAudioMicSeat.text = micId.toString()

        // 设置麦状态图标
        if (!micIcon.isEmptyOrNull()) {
            // A member-supplied icon overrides the defaults. Without one, gender 0 picks the male
            // icons and any other value picks the female ones, and mute selects the off-mic
            // variant.
            ImageLoader.loadImage(binding.imageAudioMic, micIcon)
        } else if (gender == 0) {
            binding.imageAudioMic.setImageResource(if (mute) R.drawable.icon_audio_male_off_mic else R.drawable.icon_audio_male_on_mic)
        } else {
            binding.imageAudioMic.setImageResource(if (mute) R.drawable.icon_audio_female_off_mic else R.drawable.icon_audio_female_on_mic)
        }

        // 设置说话状态
        if (mute) {
            binding.svgaSpeaking.stopEffect()
            binding.svgaSpeaking.clear()
        } else if (speaking) {
            // An animation that is already running is left alone, so repeated speaking updates do
            // not restart it from the beginning.
            if (!binding.svgaSpeaking.isWorking()) {
                //播放效果
                binding.svgaSpeaking.setmLoops(1)
                binding.svgaSpeaking.setClearsAfterStop(true)

                // An empty micEffect falls back to a bundled asset chosen by gender. A non-empty
                // one is treated as a URL string.
                if (micEffect.isEmptyOrNull()) {
                    val file = if (gender == 0) "audio_male_speaking.svga" else "audio_female_speaking.svga"
                    binding.svgaSpeaking.showEffect(file)
                } else {
                    binding.svgaSpeaking.showEffect(URL(micEffect), null)
                }
            }
        } else {
            binding.svgaSpeaking.stopEffect()
            binding.svgaSpeaking.clear()
        }
    }
}
