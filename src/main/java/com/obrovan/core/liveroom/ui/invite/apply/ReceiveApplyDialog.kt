/*
 * Dialog for answering a request to go on mic. newInstance puts the ApplyConfig in the fragment
 * arguments, and onCreate reads it back before onViewCreated fills in the texts. Both buttons pass
 * it to ReceiveApplyViewModel.grantApply and differ only in isFree.
 */
package com.obrovan.core.liveroom.ui.invite.apply

import android.os.Bundle
import android.view.View
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import dagger.hilt.android.AndroidEntryPoint
import com.app.core.common.toast.MessageUtil
import platform.core.live.base.room.helper.LiveRoomHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 申请上麦弹窗
 */
@AndroidEntryPoint
class ReceiveApplyDialog : Hilt_ReceiveApplyDialog() {

    companion object {
        private const val ARG_APPLY_CONFIG = "arg_apply_config"

        @JvmStatic
        fun newInstance(config: ApplyConfig): ReceiveApplyDialog {
            return ReceiveApplyDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_APPLY_CONFIG, config)
                }
            }
        }
    }

    private val viewModel: ReceiveApplyViewModel by viewModel()

    private var apply: ApplyConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apply = arguments?.run {
            getParcelable<ApplyConfig>(ARG_APPLY_CONFIG)
        } as? ApplyConfig

        // With no config, the dialog shows a toast and closes; the state-loss variant avoids an
        // exception if state is already saved.
        if (apply == null) {
            MessageUtil.showToast("无法获取邀请，请重拾")
            dismissAllowingStateLoss()
        }
    }

    override fun onNegativeBtnClick() {
        // The negative button, labelled free, grants with isFree true; status is 1 when
        // LiveRoomHelper.isEnabled accepts the live room, otherwise 0.
        viewModel.grantApply(apply!!, true, if (apply?.liveRoom?.takeIf { apply != null && LiveRoomHelper.isEnabled(it) } != null) 1 else 0)
    }

    override fun onPositiveBtnClick() {
        // The positive button, labelled paid, uses the same status rule with isFree false.
        viewModel.grantApply(apply!!, false, if (apply?.liveRoom?.takeIf { apply != null && LiveRoomHelper.isEnabled(it) } != null) 1 else 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPositiveText("付费")
        setNegativeText("免费")
        setTitleText("上麦申请")
        setContentText("用户${apply!!.nickName}申请上麦(${apply!!.micId}/${apply!!.micType})")
    }
}
