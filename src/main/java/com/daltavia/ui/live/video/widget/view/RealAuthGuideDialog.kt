/*
 * A dialog that invites the current member to complete real-name verification, showing a reward
 * chosen by the member's gender. initDataAndView fills the reward row, wires the confirm and close
 * buttons, and records one exposure event. Both buttons dismiss the dialog and report a click
 * under the same popup name and position. setUiBeforShow fixes the dialog's size before it
 * appears.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.BaseDialog
import app.di.PopupGuard
import app.media.file.ActivityUtils
import app.util.PrefUtils
import app.core.base.sensors.SensorsTracker
import app.module.framework.auth.type.AuthType
import app.core.realname.RealNameAuthHelper
import me.daltavia.R.id

class RealAuthGuideDialog(val mContext: Context) : BaseDialog(mContext) {

    override fun getLayoutId(): Int = R.layout.dialog_real_auth_guide

    override fun initDataAndView() {
        AppMethodBeat.i(287178)
        // Female members see the gift icon and its label; everyone else sees the card icon and a
        // different label.
        if (ExtCurrentMember.mine(PopupGuard.getAppContext()).isFemale()) {
            findViewById<ImageView>(id.image_giving).setImageResource(R.drawable.icon_auth_send_gift)
            findViewById<TextView>(id.text_giving).text = "背包礼物"
        } else {
            findViewById<ImageView>(id.image_giving).setImageResource(R.drawable.icon_auth_send_card)
            findViewById<TextView>(id.text_giving).text = "1张体验卡"
        }
        findViewById<TextView>(id.text_confirm)?.setOnClickListener {
            AppMethodBeat.i(287175)
            // If the context is no longer valid, the tap does nothing: the auth flow does not
            // start, the dialog stays open and no click is tracked.
            if (ActivityUtils.isValid(mContext)) {
                val configurationModel = PrefUtils.getConfigurationModel(mContext)
                // Face verification is requested when no configuration is stored or realname_face
                // is true; it is false only when a stored model sets realname_face to false.
                val realNameFace =
                    if (configurationModel == null || configurationModel.realname_face) true else false
                RealNameAuthHelper.startRealNameAuth(context, AuthType.RP_BIO_ONLY, realNameFace, 10001)
                dismiss()
                SensorsTracker.trackerInstance.trackPopupClick("引导实名认证弹窗", "center", "立即认证")
            }
            AppMethodBeat.o(287175)
        }
        findViewById<ImageView>(id.image_close)?.setOnClickListener {
            AppMethodBeat.i(287176)
            dismiss()
            SensorsTracker.trackerInstance.trackPopupClick("引导实名认证弹窗", "center", "取消")
            AppMethodBeat.o(287176)
        }
        // The exposure is tracked each time initDataAndView runs, not each time a button is
        // tapped.
        SensorsTracker.trackerInstance.trackPopupExpose("引导实名认证弹窗", "center")
        AppMethodBeat.o(287178)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(287179)
        setDialogSize(288, 358)
        AppMethodBeat.o(287179)
    }
}
