package app.base.feature.message.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiClient
import com.daltavia.core.common.utils.lifecycle.WrapLivedata
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.message.bean.v2.event.EventFastVideo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The quick video invite of the quick match page: asks the server to invite chat partners for a
 * video with me, tells the page the invite's state (the server's code; [STATE_INVITING] while the
 * invite is out) and passes the invited member's answer ([EventFastVideo]) to the page.
 */
class QuickInviteService {
    private val inviteResult = MutableLiveData<ApiResult>()
    private val inviteState = WrapLivedata<Int>()
    private var videoInviteResult: WrapLivedata<EventFastVideo>? = null
    private var call: Call<ApiResult>? = null

    /** The server's error when an invite could not be started. */
    fun getInviteResult(): LiveData<ApiResult>? = inviteResult

    fun getInviteState(): WrapLivedata<Int> = inviteState

    /** [result] receives each answer to my fast video invites from now on, until [release]. */
    fun bindVideoInviteResult(result: WrapLivedata<EventFastVideo>) {
        videoInviteResult = result
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    fun startQuickInvite() {
        call?.cancel()
        call = ApiClient.getApi().startQuickInvite().apply {
            enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    if (response.isSuccessful) {
                        inviteState.value = response.body()?.code ?: 0
                    } else {
                        val error = ApiClient.parseResult(response)
                        inviteResult.value = error
                        inviteState.value = error.code
                    }
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    if (!call.isCanceled) inviteState.value = 0
                }
            })
        }
    }

    /** Withdraws the invite if one is out. */
    fun stopQuickInvite() {
        call?.cancel()
        call = null
        if (inviteState.value == STATE_INVITING) {
            inviteState.value = 0
            ApiClient.getApi().stopQuickInvite().enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {}
                override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
            })
        }
    }

    fun release() {
        EventBus.getDefault().unregister(this)
        videoInviteResult = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFastVideo(event: EventFastVideo) {
        videoInviteResult?.value = event
    }

    companion object {
        const val STATE_INVITING = 10001
    }
}
