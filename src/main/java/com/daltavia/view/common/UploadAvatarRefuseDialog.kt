package com.daltavia.view.common

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.me.UploadAvatarActivity2
import com.daltavia.ui.me.bean.Audit
import kotlinx.android.synthetic.main.yidui_dialog_upload_avatar_refuse.*

class UploadAvatarRefuseDialog constructor(context: Context) : BaseDialog(context) {

    private val TAG: String = UploadAvatarRefuseDialog::class.java.simpleName

    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_upload_avatar_refuse
    }

    override fun initDataAndView() {
        this.btn_upload_avatar.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // The upload screen is started before dismiss() so the dialog's context is still
                // attached when the intent is sent.
                context.startActivity(Intent(context, UploadAvatarActivity2::class.java))
                dismiss()
                // Both buttons send the same "common_popup_click" event and differ only in the
                // button content, so the two label strings must stay distinct for the events to be
                // told apart.
                SensorsTracker.track(
                        "common_popup_click",
                        SensorsModel.build()
                                .common_popup_position("center")
                                .common_popup_type("机审失败弹窗")
                                .common_popup_button_content("重新上传头像")
                                .title(SensorsTracker.title())
                )
            }
        })

        this.tv_upload_wait.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                dismiss()
                SensorsTracker.track(
                        "common_popup_click",
                        SensorsModel.build()
                                .common_popup_position("center")
                                .common_popup_type("机审失败弹窗")
                                .common_popup_button_content("稍后上传")
                                .title(SensorsTracker.title())
                )
            }
        })
    }

    fun setAudit(audit: Audit?) {
        Logger2.log(TAG, "setAudit :: audit = $audit")
        // A null audit or null url still loads, falling back to the default avatar drawable.
        ImageLoader.getInstance().loadCircleUrl(context, this.iv_avatar, audit?.url, R.drawable.daltavia_img_avatar_bg)

        // A null reason leaves the cause text empty rather than failing.
        this.tv_refuse_cause.text = audit?.reason
    }

    override fun setUiBeforShow() {
        // The window and dialog backgrounds are made transparent and the dialog radius set to zero
        // so that only the rounded drawable from setDialogLayout shows.
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setBackgroundColor(android.R.color.transparent)
        setDialogRudis(0f)
        setDialogLayout()

    }

    private fun setDialogLayout() {
        // The 10 dp radius is converted to pixels, so on a 3x density screen it is 30 px.
        val radiusValue = DensityUtils.dp2pxFloat(10f)
        // 设置圆角
        val drawable = GradientDrawable()
        drawable.cornerRadius = radiusValue
        drawable.setColor(ContextCompat.getColor(context, R.color.white_color))
        this.layout_refuse.background = drawable
    }

    override fun show() {
        // The exposure event is tracked only after super.show(), so it is sent only once the
        // dialog is actually being shown.
        super.show()
        SensorsTracker.track(
                "common_popup_expose",
                SensorsModel.build()
                        .common_popup_position("center")
                        .common_popup_type("机审失败弹窗")
                        .title(SensorsTracker.title())
        )
    }
}
