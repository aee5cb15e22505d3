/*
 * Forwards a greeting to the model and turns the queued answer into a view update or an error
 * report, guarding against overlapping requests with one flag that both callbacks clear.
 */
package lib.shared.module.moment.sayhello.presenter

import app.abtest.AbTestManager
import com.daltavia.feature.moment.common.bean.SayHelloResponse
import common.modules.service.moment.error.ErrorHandler
import lib.shared.module.moment.sayhello.contract.SayHelloPresenter
import lib.shared.module.moment.sayhello.contract.SayHelloView
import lib.shared.module.moment.sayhello.model.SayHelloModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Sends one greeting at a time and tells [view] the conversation it opened. */
class SayHelloPresenterImpl(
    private val view: SayHelloView,
    private val model: SayHelloModel
) : SayHelloPresenter {

    /**
     * True from sending until either callback runs; while it is set, further greetings are
     * dropped, not queued.
     */
    private var requesting = false

    override fun sayHello(memberId: String?, sayHelloType: Int, onMemberGift: Boolean) {
        if (memberId.isNullOrEmpty() || requesting) return
        requesting = true
        model.sayHello(memberId, sayHelloType, onMemberGift, object : Callback<SayHelloResponse> {
            override fun onResponse(call: Call<SayHelloResponse>, response: Response<SayHelloResponse>) {
                requesting = false
                if (response.isSuccessful) {
                    // Only type 1 asks the view to open the conversation; type 2 or any other
                    // value passes false.
                    view.notifyButtonWithChanged(response.body(), sayHelloType == 1)
                } else {
                    ErrorHandler.handle(null, response)
                }
            }

            override fun onFailure(call: Call<SayHelloResponse>, t: Throwable) {
                requesting = false
                ErrorHandler.handleFailure(null, t, "请求失败")
            }
        })
    }

    override fun isInAbGroup(abTest: String): Boolean {
        val group = AbTestManager.getGroupName(abTest) ?: return false
        // Any group but A, in any case, counts; e.g. "b" gives true, "a" false, and no group at
        // all false.
        return !group.equals("A", ignoreCase = true)
    }
}
