/*
 * Confirmation dialog for turning off auto-renewal: it shows when the membership expires and, on
 * confirm, asks ApiClient to cancel the renewal and reports the outcome through
 * CancelRenewalCallback. The three constructor values are copied into fields before onCreate runs,
 * and onCreate must set the content view before initData and initListener look up their views. The
 * confirm path runs onConfirmClick, then the cancel request, then exactly one of onCancelSucceeded
 * or onCancelFailed once the request ends. The dialog is dismissed after a result only while its
 * context is still valid, and exposure, button clicks and the result toast are each sent to
 * SensorsTracker.
 */
package com.daltavia.ui.pay.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.pay.bean.CancelAutoRenewal

import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AutoRenewalConfirmDialog(autoRenewalMethod: String?, vipExpireTime: String?, cancelAutoRenewalCallback: CancelRenewalCallback?, context: Context) : AlertDialog(context) {

    private var autoRenewalMethod: String? = null
    private var vipExpireTime: String? = null
    private val noDoubleClickDuration: Long = 5000
    private var cancelAutoRenewalCallback: CancelRenewalCallback? = null

    init {
        this.autoRenewalMethod = autoRenewalMethod
        this.vipExpireTime = vipExpireTime
        this.cancelAutoRenewalCallback = cancelAutoRenewalCallback
    }

    /**
     * The caller implements this; onConfirmClick fires before the request is sent, and one of the
     * other two fires once it completes.
     */
    interface CancelRenewalCallback {
        fun onConfirmClick()//确认关闭自动续费
        fun onCancelSucceeded()//退订成功
        fun onCancelFailed()//退订失败
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(299853)
        super.onCreate(savedInstanceState)
        setContentView(2131427533) // 弹窗布局
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Touching outside does not close the dialog, so it closes only through its buttons, the
        // back key, or the dismiss that follows a cancel result.
        setCanceledOnTouchOutside(false)
        initData()
        initListener()
        // Exposure is tracked once per onCreate, after the views are wired, and the page current
        // at that moment is used as the title.
        SensorsTracker.trackEvent("common_popup_expose", SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type("退订确认弹窗")
                .common_popup_expose_refer_event(SensorsTracker.getReferEvent())
                .title(SensorsTracker.getCurrentPage())
        )
        
        AppMethodBeat.o(299853)
    }

    /**
    组件曝光埋点(非专用)
     */
    companion object {
        /**
         * Sends a toast_expose event only when TextUtils2.isEmptyText rejects the text; the
         * failure branch can pass a null errmsg here, and it goes through the same check.
         */
        fun trackToastExpose(toastContent: String?) {
            AppMethodBeat.i(299845)
            if (!TextUtils2.isEmptyText(toastContent)) {
                SensorsTracker.trackJsonEvent(
                        "toast_expose", SensorsJsonObject.build()
                        .put("toast_expose_type", "自动续费退订")
                        .put("toast_expose_content", toastContent)
                )
            }
            AppMethodBeat.o(299845)
        }
    }
    
    private fun initData() {
        AppMethodBeat.i(299851)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // Kotlin concatenation renders a null vipExpireTime as the literal text null inside this
        // sentence.
        tvContent.text = "确定关闭自动续费吗？您的伊对会员将于" + vipExpireTime + "到期，到期后无法继续享受会员特权。"
        AppMethodBeat.o(299851)
    }

    private fun initListener() {
        AppMethodBeat.i(299852)
        findViewById<TextView>(R.id.tvNegative).setOnClickListener(object : NoDoubleClickListener(noDoubleClickDuration) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(299846)
                SensorsTracker.trackEvent("common_popup_click", SensorsModel.build()
                        .common_popup_position("center")
                        .common_popup_type("退订确认弹窗")
                        .common_popup_button_content("取消")
                        .title(SensorsTracker.getCurrentPage())
                )
                // The isShowing check keeps dismiss from running on a dialog that has already
                // closed.
                if (isShowing)
                    dismiss()
                AppMethodBeat.o(299846)
            }
        })
        findViewById<TextView>(R.id.tvPositive).setOnClickListener(object : NoDoubleClickListener(noDoubleClickDuration) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(299849)
                // The callback hears about the confirm before the request is queued, so it runs
                // even if the cancel later fails.
                cancelAutoRenewalCallback?.onConfirmClick()//确认关闭自动续费
                SensorsTracker.trackEvent("common_popup_click", SensorsModel.build()
                        .common_popup_position("center")
                        .common_popup_type("退订确认弹窗")
                        .common_popup_button_content("确定")
                        .title(SensorsTracker.getCurrentPage())
                )
                //真正去取消订阅
                ApiClient.getInstance().cancelAutoRenewal(autoRenewalMethod)
                        .enqueue(object : Callback<CancelAutoRenewal> {
                            override fun onFailure(call: Call<CancelAutoRenewal>?, t: Throwable?) {
                                AppMethodBeat.i(299847)
                                // With a context that is no longer valid, only the callback is
                                // notified, and showing the failure and dismissing are skipped.
                                if (!ActivityUtils.isContextValid(context)) {
                                    cancelAutoRenewalCallback?.onCancelFailed()//自动续费取消失败
                                    AppMethodBeat.o(299847)
                                    return
                                }
                                // For a valid context, the failure is shown to the user before the
                                // callback is told and the dialog closes.
                                ApiClient.showRequestFailure(context, "请求失败", t)
                                cancelAutoRenewalCallback?.onCancelFailed()//自动续费取消失败
                                dismiss()
                                AppMethodBeat.o(299847)
                            }

                            override fun onResponse(call: Call<CancelAutoRenewal>?, response: Response<CancelAutoRenewal>?) {
                                AppMethodBeat.i(299848)
                                if (!ActivityUtils.isContextValid(context)) {
                                    cancelAutoRenewalCallback?.onCancelFailed()//自动续费取消失败

                                    AppMethodBeat.o(299848)
                                    return
                                }
                                // A non-null response with a 2xx code counts as success; anything
                                // else, including a null response, goes to the error branch. The
                                // branch's last expression becomes toastContent: the fixed success
                                // text, or the server errmsg, which is null when getErrorResult
                                // returns null.
                                val toastContent = if (response != null && response.isSuccessful) {
                                    //自动续费取消成功的逻辑
                                    cancelAutoRenewalCallback?.onCancelSucceeded()//自动续费取消成功
                                    ToastUtils.showToast("自动续费已成功关闭")
                                    "自动续费已成功关闭"
                                } else {
                                    //自动续费取消失败的逻辑，接口状态码不为2xx
                                    val apiResult = ApiClient.getErrorResult(context, response)
                                    cancelAutoRenewalCallback?.onCancelFailed()//自动续费取消失败
                                    //errmsg 是后端返回的错误信息
                                    apiResult?.errmsg
                                }
                                // Tracked for both outcomes before dismissing, using the text
                                // chosen above.
                                trackToastExpose(toastContent)
                                dismiss()
                                AppMethodBeat.o(299848)
                            }
                        })
                AppMethodBeat.o(299849)
            }
        })
        AppMethodBeat.o(299852)
    }

}
