package com.daltavia.ui.live.video.widget.presenterView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import platform.core.live.base.config.LiveConfigProvider
import me.daltavia.databinding.DialogBottomTrafficCardDescLayoutBinding

/**
 * "/live/flow_card_desc": what the traffic card of the three-seat room is, opened from the
 * audience's card countdown. The texts come from the live config's test-group style the countdown
 * also reads: the card part (title, two lines) and the paid matching part (title, one line), each
 * shown when the config gives its title.
 */
class TrafficCardDescDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomTrafficCardDescLayoutBinding.inflate(inflater, container, false)
        val style = LiveConfigProvider.getLiveV3Configuration().three_room_traffic_card_audience_style_test_group
        binding.tvDescTitle.text = style?.traffic_card_desc_title
        binding.tvDesc1.text = style?.traffic_card_desc1
        binding.tvDesc2.text = style?.traffic_card_desc2
        binding.clayoutTraficDesc.isVisible = !style?.traffic_card_desc_title.isNullOrEmpty()
        binding.tvMatchingTitle.text = style?.matching_desc_title
        binding.tvDesc3.text = style?.pay_matching_desc
        binding.clayoutMatchingDesc.isVisible = !style?.matching_desc_title.isNullOrEmpty()
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
