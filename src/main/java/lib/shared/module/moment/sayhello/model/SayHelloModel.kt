/*
 * Turns one greeting into a single queued request; the method returns at once and the answer
 * reaches the given callback later.
 */
package lib.shared.module.moment.sayhello.model

import app.core.base.network.factory.ApiFactory
import com.daltavia.feature.moment.common.bean.SayHelloResponse
import retrofit2.Callback
import shared.modules.moment.business.api.FriendCardRequest

/** The say-hello request. */
class SayHelloModel {
    fun sayHello(memberId: String?, sayHelloType: Int, onMemberGift: Boolean, callback: Callback<SayHelloResponse>) {
        // A new service is created on every call.
        ApiFactory.create(FriendCardRequest::class.java)
            .sayHello(memberId, sayHelloType, onMemberGift)
            .enqueue(callback)
    }
}
