package com.daltavia.ui.live.brand

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.sensors.SensorsTracker
import app.media.file.DateUtils
import com.daltavia.core.uikit.containers.BaseDialogFragment
import me.daltavia.databinding.UiMemberBrandExceedTimeBinding

/**
 * The dialog telling the member that their brand (the gift worn as a nameplate) is about to run
 * out: the brand, what renewing it costs and until when it lasts ([ExceedRepoBean], argument
 * "data"); "mode" is the room kind it is shown in.
 */
class MemberBrandExceedTimeUI : BaseDialogFragment() {

    private var binding: UiMemberBrandExceedTimeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = UiMemberBrandExceedTimeBinding.inflate(inflater, container, false)
            bind(arguments?.getSerializable("data") as? ExceedRepoBean)
        }
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    private fun bind(data: ExceedRepoBean?) {
        val binding = binding ?: return
        binding.daltaviaDialogManageName.text = data?.giftName.orEmpty()
        binding.tvInfo.text = data?.content.orEmpty()
        binding.tvPrice.text = "价格：${data?.price ?: 0}玫瑰"
        binding.tvDate.text = if (data != null && data.expireTime > 0) "有效期至${DateUtils.formatDate(data.expireTime)}" else ""
        binding.daltaviaDialogManageClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvAccept.setOnClickListener {
            SensorsTracker.trackPopupClick(POPUP, "center", "知道了")
            dismissAllowingStateLoss()
        }
        binding.tvUpdate.setOnClickListener {
            SensorsTracker.trackPopupClick(POPUP, "center", "续期")
            dismissAllowingStateLoss()
        }
        SensorsTracker.trackPopupExpose(POPUP, "center")
    }

    private companion object {
        const val POPUP = "铭牌即将过期"
    }
}
