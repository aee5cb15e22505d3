/*
 * Each time the page's conversation is delivered, it asks the server for the relation with that
 * conversation's other member, with the source "conversation". Only a successful reply is posted
 * to the view model's relation data.
 */
package com.daltavia.ui.message.detail.othermember.relation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.api.ApiClient
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.me.bean.RelationshipStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the relation with the conversation's other member into the page's view model. */
class RelationShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Every new conversation value starts another request. A conversation without an
        // other-side member id starts none.
        host.mViewModel?.conversationLiveData()?.observeWithVersion(true, host, Observer<ConversationUIBean> { bean ->
            val memberId = bean.mConversation?.otherSideMember()?.id ?: return@Observer
            ApiClient.getApi().relationshipStatus(memberId, "conversation").enqueue(object : Callback<RelationshipStatus> {
                override fun onResponse(call: Call<RelationshipStatus>, response: Response<RelationshipStatus>) {
                    response.body()?.takeIf { response.isSuccessful }?.let { host.mViewModel?.mRelationLiveData?.postValue(it) }
                }

                // Network failures are ignored, so the relation data keeps its previous value.
                override fun onFailure(call: Call<RelationshipStatus>, t: Throwable) {}
            })
        })
    }
}
