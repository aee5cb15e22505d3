package com.daltavia.ui.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.message.bean.NewFriendRequestList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The member counts of the friends page's tabs (friends, my requests, followers), by tab index,
 * and the pages of new friend requests.
 */
class RelationsViewModel : ViewModel() {

    private interface Service {
        @GET("v3/friend_requests/new")
        fun getNewFriendRequests(@Query("page") page: Int): Call<NewFriendRequestList>
    }

    private val counts = MutableLiveData<Map<Int, Int>>(emptyMap())
    private val loading = MutableLiveData<Boolean>()
    private val newFriends = MutableLiveData<NewFriendRequestList?>()
    private val errors = MutableLiveData<Throwable?>()

    fun getCounts(): LiveData<Map<Int, Int>> = counts

    /** A negative count is kept as zero. */
    fun setCount(tab: Int, count: Int) {
        counts.value = (counts.value ?: emptyMap()) + (tab to count.coerceAtLeast(0))
    }

    /** True while a page of new friend requests is being loaded. */
    fun getLoadingLiveData(): LiveData<Boolean> = loading

    fun getNewFriendLiveData(): LiveData<NewFriendRequestList?> = newFriends

    /** Why the last page failed (the call's error, or an HTTP error for a refused answer). */
    fun getErrorLiveData(): LiveData<Throwable?> = errors

    /** Loads page [page] of the new friend requests; one request at a time. */
    fun fetchNewFriends(page: Int) {
        if (loading.value == true) return
        loading.value = true
        ApiFactory.instance.create(Service::class.java).getNewFriendRequests(page)
            .enqueue(object : Callback<NewFriendRequestList> {
                override fun onResponse(call: Call<NewFriendRequestList>, response: Response<NewFriendRequestList>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        newFriends.value = body
                    } else {
                        errors.value = retrofit2.HttpException(response)
                    }
                    loading.value = false
                }

                override fun onFailure(call: Call<NewFriendRequestList>, t: Throwable) {
                    errors.value = t
                    loading.value = false
                }
            })
    }

    private val relationship = MutableLiveData<RelationshipStatus?>()

    /** The relation with the member last asked for ([fetchRelationship]). */
    fun getRelationshipLiveData(): MutableLiveData<RelationshipStatus?> = relationship

    /** Asks for the relation with member [memberId] (follow state, conversation). */
    fun fetchRelationship(memberId: String) {
        ApiClient.getApi().relationshipStatus(memberId, null).enqueue(object : Callback<RelationshipStatus> {
            override fun onResponse(call: Call<RelationshipStatus>, response: Response<RelationshipStatus>) {
                if (response.isSuccessful) relationship.value = response.body()
            }

            override fun onFailure(call: Call<RelationshipStatus>, t: Throwable) {}
        })
    }
}
