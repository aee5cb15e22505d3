/*
 * Turns failed network calls and error responses into user feedback: toasts, dialogs, and jumps to
 * verification, purchase, web or main pages. Each entry point first checks that the context is
 * still valid, then builds or parses an ApiResult and hands it to the caller's
 * ResultCallback.handleByDefault. The default feedback runs only when handleByDefault returns
 * true. In analyzeApiResponse, codes of 0 or above 10000 are then matched against ApiCode entries
 * to pick a UI action. The only state kept between calls is the lazily created singleton and the
 * appeal dialog that is currently showing.
 */
package app.net.error

import android.app.Dialog
import android.content.Context
import android.content.Intent
import app.di.AppUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.modules.base.utils.activity.ActivityUtil
import app.core.base.toast.ToastUtils
import app.module.framework.auth.type.AuthType
import modules.shared.core.common.util.ContextUtils
import app.media.file.TextUtils2
import app.live.privateblind.PrivateBlindDateManager
import app.core.realname.RealNameAuthHelper
import app.util.AppUtils as DialogUtils
import app.core.util.Logger2
import app.util.PageRouter
import app.network.api.ApiClient
import com.google.gson.Gson
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.account.appeal.AppealForLockedFragment
import com.daltavia.ui.account.appeal.bean.AppealResponse
import com.daltavia.ui.base.view.CustomNoTitleDialog
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.video.ApplyForBindDateAbDialog
import com.daltavia.ui.matchmaker.open_live.CreateLiveRoomActivity
import com.daltavia.ui.me.view.UploadAvatarDialog
import com.daltavia.view.common.CustomSingleButtonDialog
import retrofit2.Response

/**
 * api 错误处理工具类
 */
class ApiErrorHandler {

      // ApiErrorHandler 的单例
      companion object{
            /**
             * Created on first use by getInstance and kept for the life of the process.
             */
            private var instance: ApiErrorHandler? = null
            val TAG: String = ApiErrorHandler::class.java.simpleName

              /**
               * Synchronizing on the companion keeps two threads that call this at the same moment
               * from each creating a handler, and so from holding different appealDialog state.
               */
              @Synchronized
              fun getInstance(): ApiErrorHandler {
                    if (instance == null) {
                          instance = ApiErrorHandler()
                    }
                    return instance!!
              }
      }

    /**
     * Holds the account-locked appeal dialog while it is open, so a second 30001 error does not
     * stack another copy; the dismiss listener resets it to null.
     */
    private var appealDialog: CustomTextHintDialog? = null

    /**
     * 处理返回结果的回调
     */
    open class ResultCallback<T, K> {

        // 根据响应码匹配，处理结果，返回 true （默认处理）或 false（自行处理）
        open fun handleByDefault(body: T?, result: ApiResult?, code: Int): Boolean = throw NullPointerException()

        // 获取响应错误配置信息
        open fun getConfig(result: ApiResult?, errorCode: Int): Any? = null

        // 获取 api 请求类型
        open fun getActionFrom(result: ApiResult?, errorCode: Int): String? = null
    }

    /**
     * 处理请求失败时的默认提示
     *
     * @param context 上下文
     * @param t 请求异常
     * @param callback 结果回调
     */
    fun <T, K> analyzeApiFailureDefault(context: Context?, t: Throwable?, callback: ResultCallback<T, K>) {
        // Shows failures with the fixed prefix "请求失败", so a throwable message "x" becomes the
        // toast "请求失败: x" unless it is a timeout or there is no network.
        analyzeApiFailure(context, t, "请求失败", callback)
    }

    /**
     * 处理请求失败结果
     *
     * @param context 上下文
     * @param t 请求异常
     * @param toastTitle Toast 前缀
     * @param callback 结果回调
     */
    fun <T, K> analyzeApiFailure(context: Context?, t: Throwable?, toastTitle: String, callback: ResultCallback<T, K>) {
        Logger2.d(TAG, "analyzingApiFailure :: context = $context")
        // If the context is invalid, the method returns before handleByDefault, so the callback
        // gets no notice of the failure at all.
        if (!ContextUtils.isValid(context)) {
            return
        }

        val apiResult = ApiResult()
        // The text is compared below with the timeout and disconnected messages, so those two
        // cases get their matching ApiCode codes; any other text leaves the code at whatever
        // ApiResult starts with.
        val errorText = getThrowableMessage(context, t, toastTitle)
        when {
            errorText == ApiCode.NETWORK_CODE_200000.message -> {
                apiResult.code = ApiCode.NETWORK_CODE_200000.code
            }

            errorText == ApiCode.NETWORK_CODE_200001.message -> {
                apiResult.code = ApiCode.NETWORK_CODE_200001.code
            }
        }
        apiResult.error = errorText

        // The body is always null on failure; the callback sees the error code and text and
        // returns true to have the toast shown for it.
        val byDefault = callback.handleByDefault(null, apiResult, apiResult.code)
        Logger2.d(TAG, "analyzingApiFailure :: byDefault = $byDefault")
        if (byDefault) {
            ToastUtils.showToast(errorText)
        }
    }

    /**
     * 处理请求结果
     *
     * @param context 上下文
     * @param response 请求结果
     * @param callback 结果回调
     */
    fun <T, K> analyzeApiResponse(context: Context?, response: Response<T>?, callback: ResultCallback<T, K>) {
        Logger2.d(TAG, "analyzingApiResponse :: context = $context")
        if (!ContextUtils.isValid(context)) {
            return
        }

        if (response == null) {
            // A missing response is reported as ERROR_CODE_100000 with no ApiResult, and no toast
            // is shown for it.
            callback.handleByDefault(null, null, ApiCode.ERROR_CODE_100000.code)
            return
        }

        val isSuccess = response.isSuccessful // 请求是否成功
        if (isSuccess) {
            // On a 2xx status, the parsed body goes to the callback under SUCCESS_CODE and nothing
            // else happens, whatever the callback returns.
            callback.handleByDefault(response.body(), null, ApiCode.SUCCESS_CODE.code)
            return
        }

        // 请求不成功的情况，服务端返回失败信息，会走到这段代码中
        val result = getErrorResult(response)
        Logger2.d(TAG, "analyzingApiResponse ::\nresult = $result")
        // The result is null when there is no error body or it is not valid ApiResult JSON, so
        // only the HTTP status is left to go on.
        if (result == null) {
            // 判断 http code 是否存在错误码
            val httpCode = response.code() // http 返回码
            Logger2.d(TAG, "analyzingApiResponse :: httpCode = $httpCode")
            // Any status above 500 is looked up as 500; for example, 503 maps to the ApiCode entry
            // whose code is 500, if one exists, while 404 is looked up as is.
            var httpCodeMsg = getCodeMessage(if (httpCode > 500) 500 else httpCode)
            // A status with no matching ApiCode falls back to ERROR_CODE_100000, so the code
            // passed to the callback is never null.
            httpCodeMsg = httpCodeMsg ?: ApiCode.ERROR_CODE_100000
            val byDefault = callback.handleByDefault(null, null, httpCodeMsg.code)
            Logger2.d(TAG, "analyzingApiResponse :: http code, byDefault = $byDefault")
            if (byDefault) { // 处理为默认的 http 异常结果
                var toastText = response.message()
                // The server's reason phrase is shown only for the 100000 fallback when it is not
                // empty; a matched code always shows "code:message", such as the 500 entry's code,
                // a colon, and its message.
                if (httpCodeMsg != ApiCode.ERROR_CODE_100000 || TextUtils2.isEmpty(toastText)) {
                    toastText = "" + httpCodeMsg.code + ":" + httpCodeMsg.message
                }
                Logger2.d(TAG, "analyzingApiResponse :: toastText = $toastText")
                ToastUtils.showToast(toastText)
            }
            return
        }

        // 如果请求失败，返回非 200 码错误（因网络请求超时导致）
        if ((result.error?.contains("timeout") == true || result.error?.contains("time out") == true)) {
            // The parsed body is overwritten, so the callback and toast see the standard timeout
            // code and text instead of the server's wording.
            result.code = ApiCode.NETWORK_CODE_200000.code // 设置超时错误码
            result.error = ApiCode.NETWORK_CODE_200000.message // 设置超时错误信息
            val byDefault = callback.handleByDefault(null, result, result.code)
            Logger2.d(TAG, "analyzingApiResponse :: time out, byDefault = $byDefault")
            if (byDefault) {
                ToastUtils.showToast(result.error)
            }
            return
        }

        // 在断网情况下，当无网络时执行下面的代码，用于获取响应的错误码和错误内容，与断网错误码一致，用于提示用户
        if (!ActivityUtil.isNetworkAvailable(context)) {
            // Reached only when the error text has no timeout wording; the server's code is then
            // replaced by the disconnected code whenever the device reports no network.
            result.code = ApiCode.NETWORK_CODE_200001.code // 设置断网错误码
            result.error = ApiCode.NETWORK_CODE_200001.message // 设置断网错误信息

            val byDefault = callback.handleByDefault(null, result, result.code)
            Logger2.d(TAG, "analyzingApiResponse :: network disconnected, byDefault = $byDefault")
            if (byDefault) {
                ToastUtils.showToast(result.error)
            }
            return
        }

        // 正常的与服务端沟通的错误码
        val resultCode = result.code
        // 大于 10000 的错误码由客户端处理，为 0 的错误码同样走默认提示
        if (resultCode == 0 || resultCode > 10000) {
            // The callback gets the first choice; everything in the when block below runs only if
            // it returns true.
            val byDefault = callback.handleByDefault(null, result, resultCode)
            Logger2.d(TAG, "analyzingApiResponse :: error code, byDefault = $byDefault")
            if (byDefault) {
                val errorText = result.error
                Logger2.d(TAG, "analyzingApiResponse :: code = " + result.code + ", errorText = " + errorText)

                // getConfig is typed Any?, and only a String value is used, as a room id or as the
                // rose-purchase config; any other type becomes null.
                val configValue = callback.getConfig(result, result.code) // 获取错误响应配置
                Logger2.d(TAG, "analyzingApiResponse :: config = $configValue")
                val config = configValue as? String

                // actionFrom names the request's origin; it changes the 40008 branch and is passed
                // on as the purchase source.
                val actionFrom = callback.getActionFrom(result, result.code)
                Logger2.d(TAG, "analyzingApiResponse :: actionFrom = $actionFrom")

                // Dispatch is on the server code only. Codes not listed fall to else, which toasts
                // the server's error text, possibly null.
                when (result.code) {
                    ApiCode.HTTP_CODE_401.code -> {
                        ToastUtils.showToast("" + ApiCode.HTTP_CODE_401.code + ":" + ApiCode.HTTP_CODE_401.message)
                    }

                    ApiCode.HTTP_CODE_403.code -> {
                        ToastUtils.showToast("" + ApiCode.HTTP_CODE_403.code + ":" + ApiCode.HTTP_CODE_403.message)
                    }

                    ApiCode.HTTP_CODE_404.code -> {
                        ToastUtils.showToast("" + ApiCode.HTTP_CODE_404.code + ":" + ApiCode.HTTP_CODE_404.message)
                    }

                    ApiCode.HTTP_CODE_500.code -> {
                        ToastUtils.showToast("" + ApiCode.HTTP_CODE_500.code + ":" + ApiCode.HTTP_CODE_500.message)
                    }

                    ApiCode.ERROR_CODE_30001.code -> {
                        // Handled through the shared appealDialog, so a dialog that is already
                        // open, or any top dialog from ApiClient, blocks a new one.
                        showAppealForLockedDialog(context, result)
                    }

                    ApiCode.ERROR_CODE_30003.code -> {
                        showPictureAuthDialog(context, errorText)
                    }

                    ApiCode.ERROR_CODE_30005.code -> {
                        ToastUtils.showToast(errorText)
                        // The task is cleared and MainActivity started, after the toast is queued.
                        startMainActivity(context)
                    }

                    ApiCode.ERROR_CODE_40008.code -> {
                        // From the join-team video page, only a fixed string is shown; from
                        // anywhere else, face verification starts and then a toast explains it.
                        if (actionFrom == "page_join_team_video") {
                            ToastUtils.showToast(context!!.getString(R.string.join_team_female_unauth_desc))
                        } else {
                            // result.face is passed as the isFemale flag of face verification.
                            openFaceVerify(context, result.face)

                            val desc = if (TextUtils2.isEmpty(errorText)) context!!.getString(R.string.toast_video_auth) // 提示视频认证
                            else errorText
                            ToastUtils.showToast(desc)
                        }
                    }

                    ApiCode.ERROR_CODE_50002.code -> {
                        val desc = if (TextUtils2.isEmpty(errorText)) context!!.getString(R.string.toast_roses_few)
                        else errorText

                        val room = AppUtils.getVideoRoom(context)
                        // The date dialog replaces the purchase page only when the server asks for
                        // it with vip_guide_pop_up of 1 and the current video room exists and is
                        // not unvisible; otherwise the toast is shown and the rose purchase page
                        // opens.
                        if (result.vip_guide_pop_up == 1 && room != null && !room.unvisible) {
                            ToastUtils.showToast(desc)
                            ApplyForBindDateAbDialog.show(result.rose_count)
                        } else {
                            showToastAndNavigate(context, desc, actionFrom, config)
                        }
                    }

                    ApiCode.ERROR_CODE_50047.code -> {
                        // A mode of "audio_private" opens the room with mode 2, and any other
                        // value opens it with mode 0; the config string is used as the room id.
                        openAudioRoom(context, config, if ("audio_private" == result.mode) 2 else 0)
                    }

                    ApiCode.ERROR_CODE_50051.code -> {
                        val desc = if (TextUtils2.isEmpty(errorText)) context!!.getString(R.string.toast_no_vip) // 提示开通 vip
                        else errorText

                        showVipDialog(context, desc)
                    }

                    ApiCode.ERROR_CODE_50052.code -> {
                        showPhoneAuthDialog(context, errorText)
                    }

                    ApiCode.ERROR_CODE_50053.code -> {
                        val desc = if (TextUtils2.isEmpty(errorText)) context!!.getString(R.string.daltavia_wechat_rebind_desc)
                        else errorText

                        DialogUtils.showWechatBindDialog(context, desc)
                    }

                    ApiCode.ERROR_CODE_50056.code -> {
                        showUploadAvatarDialog(context, errorText)
                    }

                    ApiCode.ERROR_CODE_50059.code -> {
                        // The stored room visibility flag is set to false before the server text
                        // is shown.
                        AppUtils.setRoomUnvisible(context, false)
                        ToastUtils.showToast(errorText)
                    }

                    ApiCode.ERROR_CODE_50061.code -> {
                        // Codes 50061 and 50062 share the same real-name dialog; its return value
                        // is not used here.
                        showRealAuthDialog(context, result, errorText)
                    }

                    ApiCode.ERROR_CODE_50062.code -> {
                        showRealAuthDialog(context, result, errorText)
                    }

                    ApiCode.ERROR_CODE_50099.code -> {
                        // A null or empty url skips navigation, but the toast is still shown.
                        openWebPage(context, result.url)
                        ToastUtils.showToast(errorText)
                    }

                    ApiCode.ERROR_CODE_501001.code -> {
                        if (!TextUtils2.isEmpty(errorText)) {
                            // The dialog is shown before its content is set, so setContent and
                            // setSingleText update a window that is already visible.
                            CustomNoTitleDialog(context!!, CustomNoTitleDialog.middleSingleButtonMode, null).also { dialog ->
                                dialog.show()
                                dialog.setContent(errorText!!)
                                dialog.setSingleText(R.string.live_group_dialog_songs_updated_positive)
                            }
                        } else {
                            ToastUtils.showToast(R.string.api_request_exception)
                        }
                    }
                    else -> {
                        ToastUtils.showToast(errorText)
                    }
                }

            }
        } else {
            // For codes from 1 to 10000 and negative codes, the callback is told, its return value
            // is ignored, and no default UI is shown.
            callback.handleByDefault(null, result, resultCode)
        }
    }

    private fun startMainActivity(context: Context?) {
        if (context == null) {
            return
        }

        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK is needed when the context is not an Activity, and CLEAR_TASK drops the
        // existing back stack so MainActivity becomes the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /**
     * 检测封号过程中的申诉信息
     */
    fun getAppealForLockedInfo(context: Context) {
        Logger2.d(TAG, "getAppealForLockedInfo :: context = $context")
        if (!ContextUtils.isValid(context)) {
            return
        }

        // The request is asynchronous. The dialog that triggered it has no way to learn the
        // outcome, and the UI only opens from the response callback.
        ApiClient.getApi().getAppealInfo().enqueue(object : ApiCallback<AppealResponse>(context) {
            override fun onIResult(body: AppealResponse?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "getAppealForLockedInfo :: onIResult :: code = $code\nresult = $result\nbody = $body")

                // A null body opens nothing. If is_appeal is true, the appeal sheet opens;
                // otherwise verification starts for the returned scene.
                if (body != null) {
                    if (body.is_appeal) {
                        AppealForLockedFragment.show(context, body)
                    } else {
                        openAppealPage(context, body.scene, body.face, body.appeal_status, body)
                    }
                }

                // Returning false keeps ApiCallback from applying its own default handling to this
                // response.
                return false
            }
        })
    }

    /**
     * 匹配错误码
     *
     * @param code 错误码
     *
     * @return 结果
     */
    fun getCodeMessage(code: Int): ApiCode? {
        Logger2.d(TAG, "getCodeMessage :: code = $code")

        // This is a linear scan over all enum entries, logging each one, so the cost grows with
        // the size of ApiCode.
        val values = ApiCode.values() // 获取所有错误码列表

        if (values.isNotEmpty()) {
            values.forEach { apiResultCode ->
                Logger2.d(TAG, "getCodeMessage :: apiResultCode = $apiResultCode")
                if (apiResultCode.code == code) {
                    // Returns the first entry with an equal code; if two entries share a code, the
                    // one declared earlier wins.
                    return apiResultCode
                }
            }
        }

        // Null means no entry has this code; analyzeApiResponse turns that into ERROR_CODE_100000.
        return null
    }

    /**
     * 获取请求错误结果
     *
     * @return 结果
     */
    fun <T> getErrorResult(response: Response<T>?): ApiResult? {
        var result: ApiResult? = null
        try {
            // The error body is read here with string(), which consumes the stream, so a caller
            // cannot read it again after this.
            val responseBody = response?.errorBody()
            if (responseBody != null) {
                // Gson leaves fields absent from the JSON at their defaults and returns null for
                // an empty body string.
                result = Gson().fromJson(responseBody.string(), ApiResult::class.java) // Json 转 bean
            }
        } catch (e: Exception) {
            // Read and parse errors are swallowed, and the caller receives null as if there were
            // no error body.
            e.printStackTrace()
        }
        Logger2.d(TAG, "getErrorResult ::\nresult = $result")
        return result
    }

    /**
     * 请求异常
     *
     * @param toastTitle     提示前缀
     * @param context 上下文
     *
     * @return 结果
     */
    fun getThrowableMessage(context: Context?, t: Throwable?, toastTitle: String?): String? {
        Logger2.d(TAG, "getThrowableMessage :: toastTitle = $toastTitle, throwable = $t")
        // A null throwable or an invalid context gives null, which analyzeApiFailure then uses as
        // both the error text and the toast.
        if (!ContextUtils.isValid(context) || t == null) {
            return null
        }

        // A null throwable message is treated as empty, so the text is just the title.
        val message = t.message ?: ""
        var text =
            if (TextUtils2.isEmpty(toastTitle) || TextUtils2.isEmpty(message)) {
                "" + toastTitle + message
            } else {
                // A title that ends in its own newline is joined directly; otherwise ": "
                // separates the title from the message.
                if (toastTitle!!.contains("\n")) {
                    toastTitle + message
                } else {
                     toastTitle + ": " + message
                }
            }

        when {
            // Timeout wording has priority over the network check, so a timeout while offline
            // still reports the timeout text.
            message.contains("timeout") || message.contains("time out") ->
                text = ApiCode.NETWORK_CODE_200000.message
            !ActivityUtil.isNetworkAvailable(context) -> {
                text = ApiCode.NETWORK_CODE_200001.message
            }
        }

        return text
    }

    private fun showToastAndNavigate(context: Context?, text: String?, actionFrom: String?, config: String?) {
        if (!ContextUtils.isValid(context)) {
            return
        }

        ToastUtils.showToast(text)
        // A null actionFrom is sent as an empty string, and the trailing 0 is passed through
        // unchanged to the purchase page.
        PageRouter.buyRoseWithCount(context, actionFrom ?: "", config, 0)
    }


    /**
     * 开通 vip
     */
    private fun showVipDialog(context: Context?, text: String?) {
        if (!ContextUtils.isValid(context)) {
            return
        }

        ToastUtils.showToast(text)
        // The page opens right after the toast, with no source passed.
        PageRouter.gotoBuyVipFrom(context, null)
    }

    /**
     * 人脸认证页面
     */
    private fun openFaceVerify(context: Context?, isFemale: Boolean) {
        // Always uses the biometric-only face verification type, whatever scene the server
        // returned.
        RealNameAuthHelper.startAuth(context, AuthType.FV_BIO_ONLY, isFemale)
    }

    private fun openWebPage(context: Context?, webUrl: String?) {
        if (context == null || TextUtils2.isEmpty(webUrl)) {
            return
        }

        // After the empty check above webUrl is not null here; let only unwraps it for the smart
        // cast.
        webUrl?.let { PageRouter.openUrl(context, it) }
    }

    fun showAppealForLockedDialog(context: Context?, apiResult: ApiResult?) {
        Logger2.d(TAG, "showAppealForLockedDialog :: apiResult = $apiResult")
        if (!ContextUtils.isValid(context)) {
            return
        }

        // Any dialog ApiClient reports as top and showing suppresses the appeal dialog completely,
        // with no retry later.
        val dialog = ApiClient.getTopDialog() // 判断当前是否有弹窗

        if (dialog != null && dialog.isShowing) {
            return
        }

        if (appealDialog == null) {
            // The dialog is bound to the context from its first creation until it is dismissed,
            // and a later call with another context reuses it.
            appealDialog = CustomTextHintDialog(context!!)
        }

        if (appealDialog != null && appealDialog!!.isShowing) {
            return
        }

        // The server error text is used when present, and otherwise the default locked-account
        // text.
        val desc = if (TextUtils2.isEmpty(apiResult?.error)) context?.getString(R.string.dialog_appeal_for_locked_content) ?: ""
        else apiResult?.error ?: ""

        appealDialog?.setTitleText(context!!.getString(R.string.dialog_appeal_for_locked_title))
            ?.setContentText(desc)
            ?.setSingleBtText(context.getString(R.string.dialog_appeal_for_locked_singlebt))
            ?.setBottomText(context.getString(R.string.dialog_appeal_for_locked_positive))
            ?.setOnClickListener(object: CustomTextHintDialog.OnClickListenerImpl() {
                override fun onCustomClick(dialog: CustomTextHintDialog) {
                    // The single button, handled by onCustomClick, fetches appeal info and then
                    // routes to the appeal sheet or verification.
                    getAppealForLockedInfo(context)
                }
            })
            ?.show()

        // The listener is set after show(), and resetting the field lets the next lock error build
        // a fresh dialog.
        appealDialog?.setOnDismissListener{
            appealDialog = null
        }
    }

    /**
     * 语音房
     */
    private fun openAudioRoom(context: Context?, roomId: String?, mode: Int) {
        // The room is opened with the given mode and false.
        PrivateBlindDateManager.getInstance().showForRoomId(context, roomId, mode, false)
    }

    /**
     * 手机号认证
     */
    private fun showPhoneAuthDialog(context: Context?, description: String?) {
        if (!ContextUtils.isValid(context)) {
            return
        }

        val desc = if (TextUtils2.isEmpty(description)) context!!.getString(R.string.dialog_phone_auth_desc) else description
        // Only the phone verification page is opened; the description is not passed to it.
        CustomSingleButtonDialog.showPhoneAuthPage(context!!) // 跳转手机号认证页面
    }

    /**
     * 头像认证
     */
    private fun showPictureAuthDialog(context: Context?, description: String?) {
        if (!ContextUtils.isValid(context)) {
            return
        }

        // The dialog is shown first and then filled with the current member's avatar and the text.
        CustomSingleButtonDialog(context!!, null).also { dialog ->
            dialog.show()
            val member = ExtCurrentMember.mine(context)
            // With an empty description, a fixed prompt is used, so the non-null assertion on the
            // next line always holds.
            val desc = if (TextUtils2.isEmpty(description)) context.getString(R.string.dialog_photo_auth_desc) else description // 展示默认提示语
            dialog.setPerfectInfoView(member.avatar_url, desc!!, null, CustomSingleButtonDialog.Model.PICTURE_AUTH) // 展示头像认证
        }
    }

    /**
     * 实名认证
     */
    fun showRealAuthDialog(context: Context?, apiResult: ApiResult?, description: String?): Dialog? {
        if (!ContextUtils.isValid(context)) {
            return null
        }

        // desc can only be null if getString returns null, which is why it falls back to "" below.
        val desc = if (TextUtils2.isEmpty(description)) context?.getString(R.string.dialog_real_auth_desc) else description

        val dialog = CustomTextHintDialog(context!!)
        val shownDialog = dialog.setTitleText(context.getString(R.string.dialog_real_auth_title)).setContentText(desc ?: "")
            .setSingleBtText("立即认证")
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    val fc = context
                    // A missing result gives a null scene, face false and source 0; the source
                    // value is passed as appealStatus.
                    openAppealPage(fc, apiResult?.scene, apiResult?.face ?: false, apiResult?.source ?: 0)
                    // Closes the live room creation screen when the dialog was opened from it, so
                    // the user does not come back to it after verification.
                    if (fc is CreateLiveRoomActivity) {
                        fc.finish()
                    }
                }

                override fun onNegativeClick(dialog: CustomTextHintDialog) {

                }
            })
        shownDialog.show()

        // 神策曝光埋点
        SensorsTracker.trackerInstance.track("common_popup_expose",
                SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type("实名认证弹窗")
                .common_popup_expose_refer_event(SensorsTracker.trackerInstance.getReferEvent())
                .title(SensorsTracker.trackerInstance.getPageTitle())
        )
        // Returned so callers outside this handler can keep or dismiss the dialog; a null return
        // means the context was not valid.
        return shownDialog
    }

    /**
     * 上传头像
     */
    private fun showUploadAvatarDialog(context: Context?, text: String?) {
        if (!ContextUtils.isValid(context)) {
            return
        }

        // The text may be null; it is passed to setDescText unchanged.
        UploadAvatarDialog(context!!).setDescText(text).show()
    }

    /**
     * 打开认证页面
     *
     * @param context 上下文
     * @param scene 申诉场景
     * @param face 人脸认证标识
     * @param appealStatus 申诉状态
     */
    private fun openAppealPage(context: Context?, scene: String?, face: Boolean, appealStatus: Int, appealResponse: AppealResponse? = null) {
        if (context != null) {
            // AuthType.fromValue maps the server scene string to a verification type;
            // appealResponse is given only on the appeal-info path.
            RealNameAuthHelper.startAuth(context, AuthType.fromValue(scene), face, appealStatus, appealResponse = appealResponse)
        }
    }
}
