package common.module.feature.message.detail.report

import app.di.PopupGuard
import app.network.api.ApiClient
import app.network.api.reportAndBlock
import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.message.detail.BaseMessageUI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports and blocks the member a chat page talks to; the server's answer (HTTP code, -1 when the
 * request failed) goes to the chat page in front, which marks the reported message.
 */
class ReportManager {

    fun reportAndBlock(userId: String, memberId: String) {
        ApiClient.getApi().reportAndBlock(userId, memberId).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) = answer(response.code())

            override fun onFailure(call: Call<ApiResult>, t: Throwable) = answer(-1)
        })
    }

    private fun answer(code: Int) {
        (PopupGuard.getTopActivity() as? BaseMessageUI)?.mViewModel?.onReportResult(code)
    }

    /** Remembers that message [msgId] was reported. */
    fun onReported(msgId: String) = AppContextProvider.getInstance().putInt(KEY_REPORTED + msgId, 1)

    private companion object {
        const val KEY_REPORTED = "message_reported_"
    }
}
