package app.core.feature.matchmaker.apply

import android.content.Context
import android.widget.Toast
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult

/** Sends the signed-in member's application to become a matchmaker and tells how it went. */
class CupidApplyHelper private constructor() {

    fun startApply(context: Context?) {
        ApiClient.getApi().applyMatchmaker().enqueue(object : ApiCallback<ApiResult>(context) {
            override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                if (code == ApiCode.SUCCESS_CODE.code && context != null) {
                    Toast.makeText(context, "申请已提交", Toast.LENGTH_SHORT).show()
                }
                // A failure is left to ApiCallback, which shows the server's error.
                return code != ApiCode.SUCCESS_CODE.code
            }
        })
    }

    companion object {
        private val instance = CupidApplyHelper()

        @JvmStatic
        fun getInstance(): CupidApplyHelper = instance
    }
}
