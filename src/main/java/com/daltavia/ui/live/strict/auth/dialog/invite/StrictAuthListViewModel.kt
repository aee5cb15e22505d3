/*
 * Holds the invite screen's data and posts network results to LiveData for the view to observe.
 * loadInvites fetches one page of invitees and posts the filtered list to invites, or posts an
 * ApiResult to resultData on failure or error. sendInvite takes one of two paths by inviteType:
 * the pk type goes through PkLiveManager, and any other type calls the invite API and posts true
 * or false to inviteSent.
 */
package com.daltavia.ui.live.strict.auth.dialog.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltavia.model.net.ApiResult
import com.daltavia.model.ext.ExtCurrentMember
import common.modules.service.moment.error.ErrorHandler
import app.di.AppContext
import lib.common.framework.util.request.enqueue
import lib.common.module.live.auth.StrictAuthApi
import app.core.ui.live.pk.manager.PkLiveManager
import app.core.base.network.factory.ApiFactory

class StrictAuthListViewModel : ViewModel() {
    val invites: MutableLiveData<List<AuthInviteUserBean>> = MutableLiveData()
    val resultData: MutableLiveData<ApiResult> = MutableLiveData()
    val inviteSent: MutableLiveData<Boolean> = MutableLiveData()

    fun sendInvite(liveId: String?, roomId: String?, userId: String?, inviteType: Int) {
        if (inviteType == StrictAuthInviteListFragment.pkInviteType) {
            // The PK path posts nothing to inviteSent, because NoopBooleanConsumer discards the
            // result.
            PkLiveManager().inviteUsers(listOf(userId.toString()), roomId, liveId, true, "video", NoopBooleanConsumer)
        } else {
            // The invitee is sent as a one-element list, and the safe call skips the request when
            // the service returns no call.
            ApiFactory.getService(StrictAuthApi::class.java).sendInvite(liveId, "true", "video", mutableListOf(userId))?.enqueue(true) {
                onSuccess { call, response ->
                    inviteSent.postValue(true)
                }
                // A failed response and a thrown error both post false, so observers see one
                // outcome for any non-success.
                onFailure { call, response ->
                    inviteSent.postValue(false)
                }
                onError { call, th ->
                    inviteSent.postValue(false)
                }
            }
        }
    }


    fun loadInvites(page: Int, pageSize: Int) {
        ApiFactory.getService(StrictAuthApi::class.java).getInviteList(page, pageSize)?.enqueue(true) {
            onSuccess { call, response ->
                val list = arrayListOf<AuthInviteUserBean>()
                // A null body leaves the list empty, so observers still receive a value.
                response?.let {
                    list.addAll(it)
                }
                // the current member is left out of the invite list
                invites.postValue(list.filter { it.user?.id != ExtCurrentMember.mine(AppContext.getContext()).id })
            }
            onFailure { call, response ->
                resultData.postValue(response)
            }
            // A throwable becomes a message through ErrorHandler with a fallback text, and with a
            // null throwable the ApiResult is posted with no error set.
            onError { call, th ->
                resultData.postValue(ApiResult().apply {
                    th?.let {
                        error = ErrorHandler.getErrorMessage(AppContext.getContext(), th, "请求失败")
                    }
                })
            }
        }
    }

}
