/*
 * Shows a dialog that lets the user send an invitation to switch to a private room. The invitation
 * arrives as a Parcelable argument and is read in onCreate. Its content fills the dialog text.
 * Confirming passes it to a view model shared with the parent fragment.
 */
package com.obrovan.core.liveroom.ui.switchmode.send

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.app.core.common.toast.MessageUtil
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.ui.switchmode.SwitchModeViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.getViewModel

@AndroidEntryPoint
class SendInviteSwitchModeDialog : Hilt_SendInviteSwitchModeDialog() {

    // view model is resolved from the parent fragment's store
    private val viewModel: SwitchModeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // requireParentFragment throws unless the dialog was added through a fragment's child
        // manager; the lazy lookup runs on first use, so the throw happens at the first click, not
        // at creation.
        val owner: ViewModelStoreOwner = requireParentFragment()
        owner.getViewModel(clazz = SwitchModeViewModel::class)
    }
    private var controlMsg: InviteToPrivateControlMsg? = null

    companion object {
        private const val ARG_INVITE_PRIVATE = "arg_invite_private"
        fun create(msg: InviteToPrivateControlMsg) =
            SendInviteSwitchModeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INVITE_PRIVATE, msg)
                }
            }

        @JvmStatic
        fun newInstance(msg: InviteToPrivateControlMsg) = create(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controlMsg = arguments?.getParcelable(ARG_INVITE_PRIVATE)
        controlMsg ?: run {
            MessageUtil.showMessage("转专属邀请错误")
            dismissAllowingStateLoss()
        }
    }

    override fun onNegativeBtnClick() {

    }

    override fun onPositiveBtnClick() {
        // Does nothing when no message was read; otherwise it calls sendInvite and leaves the
        // dialog open, since nothing here dismisses it.
        controlMsg?.let {
            viewModel.sendInvite(it, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNegativeText("取消")
            .setPositiveText("确认")
            .setContentText(controlMsg?.content.toString())
            .setTitleText("专属直播间")
            .setSubContentText("")
    }
}
