/*
 * Binds a phone number to the signed-in member in two steps: first request a verification code,
 * then submit the phone number with that code. Click listeners read the phone and code fields,
 * check them locally, and start the matching network call. Both network calls use the id and token
 * of the member loaded in initDataAndView. The code button is disabled while a code request is in
 * flight and re-enabled when it ends. A successful submit marks the member as phone-validated,
 * saves the member and closes the host activity.
 */
package com.daltavia.ui.login.auth

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.me.bean.CurrentMember
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.core.feature.login.countdown.CaptchaCountDownTimer
import modules.shared.core.common.util.ContextUtils
import app.network.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.regex.Pattern

class PhoneAuthDefaultFragment : BaseFragment() {
    /**
     * Loaded in initDataAndView; its id and token authenticate both requests, and its
     * phoneValidate flag is set and persisted after a successful submit.
     */
    private var currentMember: CurrentMember? = null
    private val TAG = "PhoneAuthDefaultFragment"
    /**
     * Page name for tracking, built in initDataAndView and reused for page-view and click events.
     */
    private var sensorTitle = ""

    private fun apiPutCaptcha(phone: String) {
        AppMethodBeat.i(288578)
        // The button is disabled before enqueueing so repeated taps cannot send duplicate code
        // requests while one is in flight.
        setCaptchaBtn(clickable = false)
        val callback: Callback<PhoneValidateResponse> =
            object : Callback<PhoneValidateResponse> {
                override fun onResponse(
                    call: Call<PhoneValidateResponse>,
                    response: Response<PhoneValidateResponse>
                ) {
                    AppMethodBeat.i(288566)
                    // If the activity is gone, the callback returns before any toast or view
                    // access, and the button is left disabled.
                    if (!ContextUtils.isActivityAlive(mContext)) {
                        AppMethodBeat.o(288566)
                        return
                    }
                    if (response.isSuccessful) {
                        val validateResponse = response.body()
                        // A successful HTTP response can still carry msg "fail"; in that case the
                        // server's result text is shown and no countdown starts.
                        if ("fail" == validateResponse!!.msg) {
                            ToastUtils.showToast(validateResponse!!.result)
                        } else {
                            ToastUtils.showToast("验证码已发送")
                            // 倒计时
                            CaptchaCountDownTimer(
                                context,
                                requireView().findViewById(R.id.daltavia_btn_captcha),
                                60000,
                                1000
                            )
                                .start()
                        }
                    } else {
                        ApiClient.handleErrorResponse(context, response)
                    }
                    // Runs for every successful or unsuccessful HTTP response, after either the
                    // toast or the error handling.
                    setCaptchaBtn(true)
                    AppMethodBeat.o(288566)
                }

                override fun onFailure(call: Call<PhoneValidateResponse>, t: Throwable) {
                    AppMethodBeat.i(288565)
                    if (!ContextUtils.isActivityAlive(mContext)) {
                        AppMethodBeat.o(288565)
                        return
                    }
                    // On a network failure the button is re-enabled before the error is shown, so
                    // the user can retry at once.
                    setCaptchaBtn(true)
                    ApiClient.showError(context, "请求失败", t)
                    AppMethodBeat.o(288565)
                }
            }
        ApiClient.apiService()
            .putValidate(currentMember!!.token, currentMember!!.id, phone)
            .enqueue(callback)
        AppMethodBeat.o(288578)
    }

    private fun apiPutValidate(phone: String, captcha: String) {
        AppMethodBeat.i(288579)
        // Without a member id and token the submit is dropped silently, with no toast and no
        // request.
        if (currentMember == null ||
            TextUtils.isEmpty(currentMember!!.id) ||
            TextUtils.isEmpty(currentMember!!.token)
        ) {
            AppMethodBeat.o(288579)
            return
        }
        // All four values go into one map, which is sent as the body of the validate call.
        val params: MutableMap<String, String> = HashMap()
        params["id"] = currentMember?.id ?: ""
        params["token"] = currentMember?.token ?: ""
        params["phone"] = phone
        params["captcha"] = captcha
        val callback: Callback<PhoneValidateResponse> =
            object : Callback<PhoneValidateResponse> {
                override fun onResponse(
                    call: Call<PhoneValidateResponse>,
                    response: Response<PhoneValidateResponse>
                ) {
                    AppMethodBeat.i(288568)
                    if (!ContextUtils.isActivityAlive(mContext)) {
                        AppMethodBeat.o(288568)
                        return
                    }
                    // The body is read only for successful responses. A successful response with a
                    // null body does not match "fail" and therefore takes the success branch.
                    val validateResponse = if (response.isSuccessful) response.body() else null
                    if (response.isSuccessful && "fail" == validateResponse?.msg) {
                        ToastUtils.showToast(validateResponse!!.result)
                    } else if (response.isSuccessful) {
                        // The flag is set on the in-memory member before saving, so the stored
                        // copy records the validated phone.
                        currentMember?.phoneValidate = true
                        ExtCurrentMember.save(context, currentMember)
                        ToastUtils.showToast(R.string.mi_toast_validate_request_success)
                        (mContext as? Activity)?.finish()
                    } else {
                        ApiClient.handleErrorResponse(context, response)
                    }
                    AppMethodBeat.o(288568)
                }

                override fun onFailure(call: Call<PhoneValidateResponse>, t: Throwable) {
                    AppMethodBeat.i(288567)
                    if (!ContextUtils.isActivityAlive(mContext)) {
                        AppMethodBeat.o(288567)
                        return
                    }
                    ApiClient.showError(context, "认证失败", t)
                    AppMethodBeat.o(288567)
                }
            }
        ApiClient.apiService()
            .postPhoneValidate(params)
            .enqueue(callback)
        AppMethodBeat.o(288579)
    }

    private fun initListener() {
        AppMethodBeat.i(288581)
        requireView().findViewById<TextView>(R.id.daltavia_btn_captcha).setOnClickListener {
            AppMethodBeat.i(288569)
            // The trim removes spaces and control characters at both ends, so " 13800000000 " is
            // checked as "13800000000".
            val phone = requireView().findViewById<EditText>(R.id.daltavia_phone_number).text.toString().trim { it <= ' ' }
            if (verifyPhoneNumber(phone)) {
                apiPutCaptcha(phone)
            }
            AppMethodBeat.o(288569)
        }
        requireView().findViewById<TextView>(R.id.daltavia_btn_register).setOnClickListener {
            AppMethodBeat.i(288570)
            SensorsTracker.trackClick(sensorTitle, "完成")
            val phone = requireView().findViewById<EditText>(R.id.daltavia_phone_number).text.toString().trim { it <= ' ' }
            val captcha = requireView().findViewById<EditText>(R.id.daltavia_edit_captcha).text.toString().trim { it <= ' ' }
            // The phone is checked before the code, so a bad phone number shows only the phone
            // toast, even when the code is also empty.
            if (!verifyPhoneNumber(phone)) {
                AppMethodBeat.o(288570)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(captcha)) {
                ToastUtils.showToast(R.string.mi_toast_captcha_null)
                AppMethodBeat.o(288570)
                return@setOnClickListener
            }
            apiPutValidate(phone, captcha)
            AppMethodBeat.o(288570)
        }
        AppMethodBeat.o(288581)
    }

    private fun verifyPhoneNumber(phone: String): Boolean {
        AppMethodBeat.i(288586)
        var verify = false
        // The pattern needs exactly 11 digits starting with 1: "13800000000" matches, while
        // "1380000000" (10 digits) and "23800000000" do not.
        val pattern = Pattern.compile("^1\\d{10}$")
        val matcher = pattern.matcher(phone)
        val match = matcher.matches()
        // The empty check comes first, so a blank field gets the "empty" message instead of the
        // "format error" message.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.mi_toast_phone_number_null)
        } else if (!match) {
            ToastUtils.showToast(R.string.mi_toast_phone_number_error)
        } else {
            verify = true
        }
        AppMethodBeat.o(288586)
        return verify
    }

    override fun initDataAndView() {
        AppMethodBeat.i(288580)
        currentMember = ExtCurrentMember.mine(mContext)
        // If the argument key_phone_auth_from is "main_page", the title gets "_AB" appended;
        // otherwise, including when there are no arguments, the suffix is empty.
        sensorTitle = "手动绑定手机号码页${if (arguments?.getString("key_phone_auth_from") == "main_page") "_AB" else ""}"
        AppMethodBeat.o(288580)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(288582)
        super.onDestroyView()
        AppMethodBeat.o(288582)
    }

    override fun onResume() {
        AppMethodBeat.i(288583)
        super.onResume()
        // A page view is tracked on every resume, not only on the first display.
        SensorsTracker.trackPageView(sensorTitle)
        AppMethodBeat.o(288583)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(288584)
        super.onViewCreated(view, savedInstanceState)
        // The listeners are attached here because they look up views through requireView(), which
        // needs the created view.
        initListener()
        AppMethodBeat.o(288584)
    }

    /**
     * 设置 验证码 按钮状态
     */
    fun setCaptchaBtn(clickable: Boolean) {
        AppMethodBeat.i(288585)
        // Clickability, label and background are switched together, so the button's look always
        // matches whether it accepts taps.
        if (clickable) {
            requireView().findViewById<TextView>(R.id.daltavia_btn_captcha)
                .isClickable = true
            requireView().findViewById<TextView>(R.id.daltavia_btn_captcha).setText(R.string.mi_button_get_captcha)
            requireView().findViewById<TextView>(R.id.daltavia_btn_captcha)
                .setBackgroundResource(R.drawable.shape_btn_login_countdown_normal)
        } else {
            requireView().findViewById<TextView>(R.id.daltavia_btn_captcha)
                .isClickable = false
            requireView().findViewById<TextView>(R.id.daltavia_btn_captcha).setText(R.string.mi_button_geting_captcha)
            requireView().findViewById<TextView>(R.id.daltavia_btn_captcha)
                .setBackgroundResource(R.drawable.shape_btn_login_countdown_getting)
        }
        AppMethodBeat.o(288585)
    }

    override fun getLayoutId(): Int = R.layout.mi_phone_auth_default_fragment
}
