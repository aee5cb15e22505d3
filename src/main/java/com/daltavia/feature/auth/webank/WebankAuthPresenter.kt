/*
 * Either entry point funnels into request. request cancels any earlier job, fetches the order on
 * the IO dispatcher and returns to the main thread. With an order it logs in to the SDK and, on
 * success, starts face verification, whose result closes the view. A missing order or a failed
 * login shows the error state. Only one request is tracked at a time in pending, which cancel and
 * any new request cancel first.
 */
package com.daltavia.feature.auth.webank

import android.app.Activity
import android.os.Bundle
import app.core.base.network.factory.ApiFactory
import app.module.auth.api.contract.AuthPresenter
import app.module.auth.api.contract.AuthView
import app.module.auth.api.model.type.AuthServiceType
import app.module.framework.auth.type.AuthType
import com.daltavia.feature.auth.common.bean.AuthServiceResponse
import com.daltavia.feature.auth.webank.external.bean.WebankParam
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The authentication screen's presenter for WeBank's face verification: asks the server ([api]) to open
 * a verification order for the scene, hands the order to the SDK on [activity] and ends [view] with the
 * SDK's answer. A failed order or SDK login shows the error (retry) state.
 */
class WebankAuthPresenter(
    private val view: AuthView,
    private val activity: Activity,
    private val api: AuthApi = ApiFactory.instance.create(AuthApi::class.java)
) : AuthPresenter {

    interface AuthApi {
        @FormUrlEncoded
        @POST("v3/auth/services")
        fun createService(
            @Field("scene") scene: String,
            @Field("service_type") serviceType: String,
            @Field("real_name") realName: String?,
            @Field("id_card_no") idCardNo: String?,
            @Field("source") source: Int
        ): Call<AuthServiceResponse>
    }

    /**
     * MainScope runs on the main dispatcher, so every view call after withContext happens on the
     * UI thread.
     */
    private val scope = MainScope()
    private var pending: Job? = null

    override fun startAuth(scene: AuthType, serviceType: AuthServiceType, realName: String, idCardNo: String, source: Int) =
        request(scene, serviceType, realName, idCardNo, source)

    override fun retryAuth(scene: AuthType, serviceType: AuthServiceType, source: Int) =
        request(scene, serviceType, null, null, source)

    override fun cancel(byBack: Boolean) {
        // Cancelling the job stops a pending order request before verify can run.
        pending?.cancel()
        pending = null
        // The back key finishes the screen itself; the back button ends it here.
        if (!byBack) view.exit(false)
    }

    /**
     * The error state is cleared and loading is shown before the coroutine starts, so a retry
     * after a failure first hides the error.
     */
    private fun request(scene: AuthType, serviceType: AuthServiceType, realName: String?, idCardNo: String?, source: Int) {
        pending?.cancel()
        view.setError(false)
        view.setLoading(true)
        pending = scope.launch {
            val order = withContext(Dispatchers.IO) {
                // A thrown exception, a non-2xx status, a null body or a response without a webank
                // part all become null, and so lead to fail.
                runCatching {
                    api.createService(scene.value, serviceType.value, realName, idCardNo, source).execute()
                        .takeIf { it.isSuccessful }?.body()?.service?.webank
                }.getOrNull()
            }
            if (order == null) fail() else verify(order)
        }
    }

    private fun verify(order: WebankParam) {
        // The keys are the parameter names the face SDK reads from the bundle; each value comes
        // from the server's order.
        val data = Bundle().apply {
            putString("faceId", order.face_id)
            putString("orderNo", order.order_no)
            putString("appId", order.app_id)
            putString("nonce", order.nonce_str)
            putString("userId", order.uuid)
            putString("sign", order.sign)
            putString("version", order.version)
            putBoolean("isLight", order.is_light)
        }
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, data, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                // Loading is cleared once the SDK login succeeds, just before the SDK shows its
                // own verification screen.
                view.setLoading(false)
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity) { result -> view.exit(result.isSuccess) }
            }

            override fun onLoginFailed(error: WbFaceError) = fail()
        })
    }

    /**
     * This shows the error state; the screen's retry then calls retryAuth, which sends a new
     * request without the name and ID.
     */
    private fun fail() {
        view.setLoading(false)
        view.setError(true)
    }
}
