package com.app.feature.home.guest.mvp.model

import app.core.base.network.factory.ApiFactory
import com.daltavia.feature.home.guest.bean.GuestMember
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The members a guest (not signed up) may browse, from the server. */
class MemberListModel {

    interface GuestMemberApi {
        /** Page [page] of the members of [category] ("home", "same_city"). */
        @GET("v3/guest/members")
        fun getMembers(@Query("category") category: String?, @Query("page") page: Int): Call<List<GuestMember>>
    }

    /** Loads page [page] of [category]; [onResult] gets the members, or null and the error text. */
    fun loadMembers(category: String, page: Int, onResult: (members: List<GuestMember>?, error: String) -> Unit) {
        ApiFactory.instance.create(GuestMemberApi::class.java).getMembers(category, page)
            .enqueue(object : Callback<List<GuestMember>> {
                override fun onResponse(call: Call<List<GuestMember>>, response: Response<List<GuestMember>>) {
                    if (response.isSuccessful) {
                        onResult(response.body() ?: emptyList(), "")
                    } else {
                        onResult(null, "请求失败(${response.code()})")
                    }
                }

                override fun onFailure(call: Call<List<GuestMember>>, t: Throwable) {
                    onResult(null, t.message ?: "")
                }
            })
    }
}
