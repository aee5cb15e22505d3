/*
 * Asks for confirmation in an alert and sends the release request only when the positive button is
 * pressed. The callback hears onStart before the request, then onSuccess or onError depending on
 * the response code, then onComplete.
 */
package app.me.presenter

import android.app.AlertDialog
import android.content.Context
import app.base.callback.RequestCallback2
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult

/** Asks whether to end the sweetheart relation with a member and, once confirmed, ends it. */
class ReleaseSweetheartDialog {

    fun show(context: Context, memberId: String?, hint: String?, callback: RequestCallback2<Any?>?) {
        AlertDialog.Builder(context)
            .setMessage(hint)
            .setNegativeButton("取消", null)
            .setPositiveButton("解除") { _, _ -> release(context, memberId, callback) }
            .show()
    }

    private fun release(context: Context, memberId: String?, callback: RequestCallback2<Any?>?) {
        callback?.onStart()
        ApiClient.getApi().releaseSweetheart(memberId).enqueue(object : ApiCallback<ApiResult>(context) {
            override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                // Any code other than SUCCESS_CODE counts as a failure, and the error is taken
                // from result rather than body.
                if (code == ApiCode.SUCCESS_CODE.code) callback?.onSuccess(body) else callback?.onError(result?.error)
                callback?.onComplete()
                return true
            }
        })
    }
}
