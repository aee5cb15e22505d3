/*
 * Fills three match buttons in a bottom panel (text, video and voice). Each button gets a label, a
 * price line and a click handler that logs an analytics click before calling the base class's
 * match methods. Each button is a container view, and two small helpers set its tv_bottom_desc and
 * tv_bottom_price children. The text and voice containers get the filled background and dark text
 * color, while the video container keeps the styling from its layout. The video label is a
 * spannable whose first character is a space that an 18dp icon is drawn over.
 */
package com.daltavia.ui.message.heart

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.core.feature.live.video.rose.config.RoseConfig as MatchPriceHelper
import app.util.CenteredImageSpan
import com.obrovan.yueai.R

class HeartBeatBottomAFragment : HeartBeatBottomBaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_beat_bottom_a
    }

    /**
     * Looks the child up inside the given container, so the same helper serves all three buttons.
     */
    private fun updateChatTextView(view: View, text: CharSequence) {
        val tv = view.findViewById<TextView>(R.id.tv_bottom_desc)
        tv.text = text
    }

    private fun updatePriceTextView(view: View, text: String?) {
        val tv = view.findViewById<TextView>(R.id.tv_bottom_price)
        tv.text = text
    }

    /**
     * Applies the highlighted style: the drawable background plus one color shared by both text
     * children of the container.
     */
    private fun updateContainerBackground(view: View) {
        view.setBackgroundResource(R.drawable.bg_circle_f7b500_cor_16)
        val colorInt = ContextCompat.getColor(requireContext(), R.color.color_303030)
        view.findViewById<TextView>(R.id.tv_bottom_desc).setTextColor(colorInt)
        view.findViewById<TextView>(R.id.tv_bottom_price).setTextColor(colorInt)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val txtMatch = getString(R.string.match)
        //文字匹配
        val textMatchContainer = view.findViewById<View>(R.id.btn_match_text_container)
        // Plain concatenation with no separator: the words string followed directly by the match
        // string.
        val stringBuilder0 = getString(R.string.words) + txtMatch
        updateChatTextView(textMatchContainer, stringBuilder0)
        updatePriceTextView(textMatchContainer, getString(R.string.free))
        updateContainerBackground(textMatchContainer)
        textMatchContainer.setOnClickListener {
            SensorsTracker.trackerInstance.trackClick("心动匹配", "文字匹配")
            onChatMatch()
        }
        // Built once from the format resource and the per-minute rose cost, so the video and voice
        // buttons show the same price string, while the text button shows the free string instead.
        val txtPriceDesc = String.format(getString(R.string.match_price_format), MatchPriceHelper.roseCostPerMinute())
        //视频匹配
        val videoContainer = view.findViewById<View>(R.id.btn_match_video_container)
        // The leading space gives index 0 to 1 a character for the icon span to cover.
        val stringBuilder1 = SpannableStringBuilder()
                .append(" ")

        // If the drawable cannot be loaded, the label keeps the bare leading space and shows no
        // icon.
        val d = ResourcesCompat.getDrawable(videoContainer.resources, R.drawable.ic_video_chat_match, null)
        d?.let {
            val size = DensityUtils.dp2px(18)
            // A drawable inside an image span draws at its bounds, so the 18dp square must be set
            // before the span is attached.
            d.setBounds(0, 0, size, size)
            //添加图标
            stringBuilder1.setSpan(CenteredImageSpan(d), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // The second space separates the icon from the text, giving icon, space, video string and
        // match string in that order.
        stringBuilder1.append(" ")
                .append(getString(R.string.video))
                .append(txtMatch)
        updateChatTextView(videoContainer, stringBuilder1)
        updatePriceTextView(videoContainer, txtPriceDesc)
        videoContainer.setOnClickListener {
            SensorsTracker.trackerInstance.trackClick("心动匹配", "视频匹配")
            onVideoMatch()
        }
        //语音匹配
        val voiceContainer = view.findViewById<View>(R.id.btn_match_voice_container)
        updateContainerBackground(voiceContainer)
        val stringBuilder2 = getString(R.string.voice) + txtMatch
        updateChatTextView(voiceContainer, stringBuilder2)
        updatePriceTextView(voiceContainer, txtPriceDesc)
        voiceContainer.setOnClickListener {
            SensorsTracker.trackerInstance.trackClick("心动匹配", "语音匹配")
            onAudioMatch()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
