/*
 * Holds a LiveData map of authentication statuses that starts empty. It sends the strict-auth
 * request for an id through the API factory's StrictApi service and hands the asynchronous result
 * to RequestCallback2.
 */
package com.daltavia.ui.live.strict.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import lib.core.module.live.strict.StrictApi
import app.core.base.network.factory.ApiFactory as ApiClient

class StrictVideoAuthViewModel: ViewModel() {
    /**
     * Nothing in this class writes to the map after init creates it as an empty HashMap.
     */
    val authStatusMap: MutableLiveData<HashMap<String, Boolean>>

    init {
        AppMethodBeat.i(280979)
        authStatusMap = MutableLiveData(hashMapOf())
        AppMethodBeat.o(280979)
    }

    fun requestStrictAuth(id: String?) {
        AppMethodBeat.i(280980)
        // The call is enqueued and returns at once. A null id is passed unchanged to strictAuth.
        ApiClient.instance.create(StrictApi::class.java).strictAuth(id).enqueue(RequestCallback2())
        AppMethodBeat.o(280980)
    }
}
