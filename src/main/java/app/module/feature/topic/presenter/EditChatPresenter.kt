package app.module.feature.topic.presenter

import android.content.Context
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.home.bean.MemberHelloBean
import com.daltavia.ui.me.bean.MemberSmall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads and saves the current member's greeting for [view]: a loaded greeting is shown read-only,
 * no greeting opens the edit field.
 */
class EditChatPresenter(private val context: Context?, private val view: EditChatView) {

    /**
     * Asks the server for the member's greeting. When the server cannot be reached, [editedText]
     * (the greeting last saved on this page) is shown if there is one.
     */
    fun loadEditText(editedText: String?) {
        val member = ExtCurrentMember.mine(context)
        ApiClient.getApi().getMemberHello(member.id).enqueue(object : Callback<MemberHelloBean> {
            override fun onResponse(call: Call<MemberHelloBean>, response: Response<MemberHelloBean>) {
                if (!ActivityUtils.isContextValid(context)) return
                val data = response.body()?.data
                if (response.isSuccessful && !data?.hello.isNullOrEmpty()) {
                    view.showMemberHello(data!!)
                } else {
                    showLocal(editedText)
                }
            }

            override fun onFailure(call: Call<MemberHelloBean>, t: Throwable) {
                if (!ActivityUtils.isContextValid(context)) return
                showLocal(editedText)
            }
        })
    }

    private fun showLocal(editedText: String?) {
        if (editedText.isNullOrEmpty()) {
            view.hideMemberHello()
        } else {
            view.showMemberHello(MemberHelloBean.MemberHelloData().apply { hello = editedText })
        }
    }

    /** Saves the greeting held in [strParams] (form field "member_hello[hello]") for member [memberId]. */
    fun saveHello(memberId: String?, token: String?, intParams: Map<String, Int>, strParams: Map<String, String>) {
        ApiClient.getApi().updateMemberInfo(memberId, token, HashMap<String?, Int?>(intParams), HashMap<String?, String?>(strParams)).enqueue(object : Callback<MemberSmall> {
            override fun onResponse(call: Call<MemberSmall>, response: Response<MemberSmall>) {
                if (!ActivityUtils.isContextValid(context)) return
                if (response.isSuccessful) {
                    view.updateMemberResponse()
                } else {
                    ApiClient.handleErrorResponse(context, response)
                    view.updateMemberFailure()
                }
            }

            override fun onFailure(call: Call<MemberSmall>, t: Throwable) {
                if (!ActivityUtils.isContextValid(context)) return
                view.updateMemberFailure()
            }
        })
    }
}
