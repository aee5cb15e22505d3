package com.daltavia.ui.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiClient
import app.network.api.getBeFollowedList
import app.network.api.searchFollowers
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.RequestMemberList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The "who follows me" list: pages of the followers and pages of the followers found by a search.
 * A failed request gives null, so the page shows what it has and may ask for the same page again.
 */
class FriendFollowMeViewModel : ViewModel() {

    private val followMeList = MutableLiveData<RequestMemberList?>()
    private val searchList = MutableLiveData<List<FollowMember>?>()

    fun followMeListData(): LiveData<RequestMemberList?> = followMeList

    fun searchListData(): LiveData<List<FollowMember>?> = searchList

    fun loadFollowMeList(page: Int) {
        ApiClient.getApi().getBeFollowedList(page).enqueue(object : Callback<RequestMemberList?> {
            override fun onResponse(call: Call<RequestMemberList?>, response: Response<RequestMemberList?>) {
                followMeList.value = if (response.isSuccessful) response.body() else null
            }

            override fun onFailure(call: Call<RequestMemberList?>, t: Throwable) {
                followMeList.value = null
            }
        })
    }

    /** A blank key asks nothing and gives an empty result. */
    fun searchFollowMeList(page: Int, key: String?) {
        if (key.isNullOrBlank()) {
            searchList.value = emptyList()
            return
        }
        ApiClient.getApi().searchFollowers(key.trim(), page).enqueue(object : Callback<List<FollowMember>?> {
            override fun onResponse(call: Call<List<FollowMember>?>, response: Response<List<FollowMember>?>) {
                searchList.value = if (response.isSuccessful) response.body() else null
            }

            override fun onFailure(call: Call<List<FollowMember>?>, t: Throwable) {
                searchList.value = null
            }
        })
    }
}
