/*
 * Wraps the single-team endpoints of SingleTeamApi in asynchronous Retrofit calls and hands each
 * outcome to observers through LiveData fields. Joining posts the returned status or an error. The
 * room check and invite cancellation both write checkResult, and a successful cancellation forces
 * it to false. The enforce query stores its answer in enforceStatus and skips the network once a
 * value is set, while cancellation errors go to ApiClient's shared handlers rather than to
 * LiveData.
 */
package com.daltavia.ui.live.video.single_team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiClient
import app.di.PopupGuard
import app.core.util.Logger2
import app.core.common.code.ApiCode
import app.core.base.network.factory.ApiFactory
import app.core.ui.common.error.ApiErrorResult
import app.core.ui.live.video.singleteam.api.SingleTeamApi
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.SingleTeamStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SingleTeamViewModel : ViewModel() {

    /**
     * Receives only statuses whose status field is 1.
     */
    var singleTeamStatus = MutableLiveData<SingleTeamStatus>()
    /**
     * Carries either a raw transport Throwable or an ApiErrorResult built from a status other than
     * 1 or from an HTTP error.
     */
    var error = MutableLiveData<Throwable>()
    private val id = ExtCurrentMember.mine(PopupGuard.appContext).id
    /**
     * Becomes true only when a check returns data exactly true; a successful cancel resets it to
     * false.
     */
    val checkResult = MutableLiveData<Boolean>()
    /**
     * Starts null, meaning not yet known; fetchEnforceStatus treats any non-null value as already
     * fetched.
     */
    val enforceStatus = MutableLiveData<Boolean>(null)

    /**
     * 接口状态变化后，结果返回
     */

    fun joinSingleTeam(
        targetId: String?,
        requestId: String?,
        source: String?,
        scene: String?,
        sceneId: Int
    ) {
        // enqueue is reached through ?., so if join returns null no request is sent and no
        // LiveData changes.
        ApiFactory
            .operateApi(SingleTeamApi::class.java)
            .join(targetId, requestId, source, scene, sceneId)
            ?.enqueue(object : Callback<SingleTeamStatus> {
                override fun onResponse(
                    call: Call<SingleTeamStatus>,
                    response: Response<SingleTeamStatus>
                ) {
                    // status stays null for an unsuccessful HTTP response or an empty body, and
                    // both cases fall to the else branch, where ApiClient.getApiResult builds the
                    // error from the response.
                    var status: SingleTeamStatus? = null
                    if (response.isSuccessful) {
                        status = response.body()
                        Logger2.log("SingleTeamViewModel", "MiApi :: joinSingleTeam:: singleTeamStatus = $status")
                    }
                    when {
                        status != null -> {
                            // Only status 1 counts as joined; any other code, for example 2, posts
                            // an error carrying that code and the server's msg.
                            if (status.status == 1) {
                                singleTeamStatus.postValue(status)
                            } else {
                                if (ApiCode.ERROR_CODE_50002.value == status.status) {
                                    error.postValue(ApiErrorResult(ApiResult(ApiCode.ERROR_CODE_50002.value,status.msg)))
                                }else{
                                    error.postValue(ApiErrorResult(ApiResult(status.status,status.msg)))
                                }
                            }
                        }
                        else -> error.postValue(ApiErrorResult(ApiClient.getApiResult(response)))
                    }
                }

                override fun onFailure(call: Call<SingleTeamStatus>, e: Throwable) {
                    // Transport failures post the raw Throwable rather than an ApiErrorResult.
                    error.postValue(e)
                }
            })
    }

    fun checkInSingleTeam(roomId:String?) {
        ApiFactory
            .operateApi(SingleTeamApi::class.java)
            .checkIn(roomId)
            .enqueue(object : Callback<ResponseBaseBean<Boolean>> {
                override fun onResponse(
                    call: Call<ResponseBaseBean<Boolean>>,
                    response: Response<ResponseBaseBean<Boolean>>
                ) {
                    // Any outcome other than a successful response with data exactly true reports
                    // false, including a null body, null data, an HTTP error or a failure; value
                    // is set directly, which relies on Retrofit's Android default of calling back
                    // on the main thread.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body?.data == true) {
                            checkResult.value = true
                        } else {
                            checkResult.value = false
                        }
                    } else {
                        checkResult.value = false
                    }
                }

                override fun onFailure(call: Call<ResponseBaseBean<Boolean>>, e: Throwable) {
                    checkResult.value = false
                }
            })
    }

    fun fetchEnforceStatus() {
        // Returns early once a value is stored, so requests repeat only until one successful
        // response arrives.
        if (enforceStatus.value != null)
            return

        ApiFactory
            .operateApi(SingleTeamApi::class.java)
            .enforce()
            .enqueue(object : Callback<ResponseBaseBean<Boolean>> {
                override fun onResponse(
                    call: Call<ResponseBaseBean<Boolean>>,
                    response: Response<ResponseBaseBean<Boolean>>
                ) {
                    // An HTTP error leaves the value null, and so does onFailure below, so the
                    // next call tries again.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body?.data == true) {
                            enforceStatus.value = true
                        } else {
                            enforceStatus.value = false
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBaseBean<Boolean>>, e: Throwable) {
                }
            })
    }

    fun cancelSingleTeamInvites(targetId: String?) {
        ApiFactory.operateApi(SingleTeamApi::class.java)
            .cancelInvite(targetId, "target_cancel_all")
            .enqueue(object : Callback<ResponseBaseBean<Any>> {
                override fun onResponse(
                    call: Call<ResponseBaseBean<Any>>,
                    response: Response<ResponseBaseBean<Any>>
                ) {
                    // Success needs both an HTTP success and a body code of 0, which sets
                    // checkResult to false; any other case goes to ApiClient's error handler with
                    // the application context.
                    val body = if (response.isSuccessful) response.body() else null
                    if (body != null && body.code == 0) {
                        checkResult.value = false
                    } else {
                        ApiClient.handleResponseError(PopupGuard.appContext, response)
                    }
                }

                override fun onFailure(call: Call<ResponseBaseBean<Any>>, e: Throwable) {
                    // Passes an empty message together with the Throwable to the shared failure
                    // handler.
                    ApiClient.handleFailure(PopupGuard.appContext, "", e)
                }
            })
    }
}
