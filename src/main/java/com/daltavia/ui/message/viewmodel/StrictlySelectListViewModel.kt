/*
 * Fetches one page of users for the invite list and publishes the outcome through inviteUsers. A
 * success posts the returned list. A failure or an error both post null, so observers cannot tell
 * those two apart. The AppMethodBeat i/o pairs bracket each block for tracing.
 */
package com.daltavia.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.strict.auth.dialog.invite.AuthInviteUserBean
import app.core.base.network.factory.ApiFactory
import lib.common.module.live.auth.StrictAuthApi as AuthInviteApi
import lib.common.framework.util.request.request

class StrictlySelectListViewModel : ViewModel() {

    /**
     * A null value means the last request failed or errored, which is different from a successful
     * empty list.
     */
    val inviteUsers: MutableLiveData<List<AuthInviteUserBean?>?> = MutableLiveData()

    fun loadInviteUsers(page: Int, pageSize: Int) {
        AppMethodBeat.i(299344)
        // page and pageSize are passed through unchecked. If the API returns no call, nothing is
        // posted at all.
        ApiFactory.instance.create(AuthInviteApi::class.java).getInviteUserList(page, pageSize)?.request {
            AppMethodBeat.i(299341)
            onSuccess { call, list ->
                AppMethodBeat.i(299336)
                // postValue can be called from any thread. Several quick posts may collapse into
                // the last one.
                inviteUsers.postValue(list)
                AppMethodBeat.o(299336)
            }
            onFailure { call, result ->
                AppMethodBeat.i(299338)
                inviteUsers.postValue(null)
                AppMethodBeat.o(299338)
            }
            onError { call, t ->
                AppMethodBeat.i(299340)
                inviteUsers.postValue(null)
                AppMethodBeat.o(299340)
            }
            AppMethodBeat.o(299341)
        }
        AppMethodBeat.o(299344)
    }
}
