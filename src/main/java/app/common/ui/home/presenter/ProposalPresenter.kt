package app.common.ui.home.presenter

import android.content.Context
import app.network.api.ApiClient
import app.network.api.updateMemberProposal
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.MemberSmall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Saves changes of [member]'s relationship proposal (PUT v3/members/{id}, the form fields
 * "member_relation_proposal[...]"); on success the member keeps the proposal the server answers
 * and [view] is told it, else [view] hears of the failure.
 */
class ProposalPresenter(private val context: Context, private val view: ProposalView, private val member: CurrentMember?) {

    /** Sends [params] (form field to its new number) for member [memberId] with [token]. */
    fun updateProposal(memberId: String?, token: String?, params: Map<String, Int>) {
        ApiClient.getApi().updateMemberProposal(memberId, token, params, HashMap()).enqueue(object : Callback<MemberSmall> {
            override fun onResponse(call: Call<MemberSmall>, response: Response<MemberSmall>) {
                val proposal = response.body()?.relationship_proposal
                if (response.isSuccessful && proposal != null) {
                    member?.relationshipProposal = proposal
                    view.upDateResponse(proposal)
                } else {
                    ApiClient.handleErrorResponse(context, response)
                    view.upDateFailure()
                }
            }

            override fun onFailure(call: Call<MemberSmall>, t: Throwable) {
                view.upDateFailure()
            }
        })
    }
}
