/*
 * Shows up to two welcome notices, one for audio and one for live, from a NoticeBean, hiding each
 * text view whose notice is null or blank. The optional text colour and background resource are
 * applied to both views together, and only when they differ from their defaults.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.core.live.base.databinding.LiveDynamicMsgNoticeBinding

class NoticeMessageHolder(val binding: LiveDynamicMsgNoticeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun showNotice(notice: NoticeBean) {
        val audioNotice = notice.audioNotice
        // isBlank treats whitespace-only text as absent, so a notice of spaces hides the view just
        // as null does.
        if (audioNotice != null && !audioNotice.isBlank()) {
            binding.textWelcomeAudio.visibility = View.VISIBLE
            binding.textWelcomeAudio.text = audioNotice
        } else {
            binding.textWelcomeAudio.visibility = View.GONE
        }

        val liveNotice = notice.liveNotice
        if (liveNotice != null && !liveNotice.isBlank()) {
            binding.textWelcomeLive.visibility = View.VISIBLE
            binding.textWelcomeLive.text = liveNotice
        } else {
            binding.textWelcomeLive.visibility = View.GONE
        }


        // Opaque ARGB colours have the top bit set and are negative as an Int, so any
        // non-zero colour is applied; the default 0 keeps the layout's text colour.
        if (notice.textColor != 0) {
            binding.textWelcomeAudio.setTextColor(notice.textColor)
            binding.textWelcomeLive.setTextColor(notice.textColor)
        }
        // Android resource ids are positive, so the default -1 skips this and leaves the
        // background the views already have.
        if (notice.backgroundRes > 0) {
            binding.textWelcomeLive.setBackgroundResource(notice.backgroundRes)
            binding.textWelcomeAudio.setBackgroundResource(notice.backgroundRes)
        }
    }


    /**
     * The two notices are var so a caller can set them after creating the bean, while colour and
     * background are fixed; 0 and -1 mean not set.
     */
    data class NoticeBean(
        var audioNotice: String? = null,
        var liveNotice: String? = null,
        @ColorInt val textColor: Int = 0,
        @DrawableRes val backgroundRes: Int = -1
    )
}
