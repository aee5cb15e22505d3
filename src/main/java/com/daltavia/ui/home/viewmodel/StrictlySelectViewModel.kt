/*
 * Loads featured members from the API and publishes them as LiveData: a batch for lists and a
 * single member for one-off display.
 */
package com.daltavia.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.base.http.ext.enqueueData
import app.media.base.http.ext.enqueueResponse
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.daltavia.ui.me.bean.V2Member
import app.network.api.getMember
import app.network.api.getStrictlyMembers

/**
 * 严选viewmodel
 */
class StrictlySelectViewModel: ViewModel() {
    /**
     * Receives null from either error callback, so observers must treat null as a failed load.
     */
    val memberListLiveData = MutableLiveData<ArrayList<V2Member>>()

    val memberLiveData = MutableLiveData<V2Member>()

    /**
     * 加载一批严选用户
     */
    fun loadStrictlyMembers(lastMemberId: String?) {
        val service = ApiFactory.getInstance(ApiService::class.java)
        // lastMemberId is passed straight through, null included.
        val call = service.getStrictlyMembers(lastMemberId)
        call.enqueueData {
            this.onSuccess { call, memberPage ->
                memberListLiveData.postValue(memberPage)
            }
            this.onError {call, t ->
                memberListLiveData.postValue(null)
            }
            this.onFailure {call, t ->
                memberListLiveData.postValue(null)
            }
        }
    }

    /**
     * 获取一位严选用户
     */
    fun loadStrictlyMember(lastMemberId: String?) {
        val service = ApiFactory.getInstance(ApiService::class.java)
        // The same lastMemberId value becomes the first argument of getMember, and the other
        // arguments are fixed.
        val call = service.getMember(lastMemberId, "default", null, 1)
        call.enqueueResponse {
            this.onResponse {call, res ->
                if (res.isSuccessful) {
                    val pageData = res.body()
                    memberLiveData.postValue(pageData)
                }
            }
        }
    }

}
