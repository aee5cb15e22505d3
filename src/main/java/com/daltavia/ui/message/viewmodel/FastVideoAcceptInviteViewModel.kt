package com.daltavia.ui.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.message.bean.v2.event.EventFastVideo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fast video invite card: accepting gives the room to enter, refusing tells the inviter;
 * the server's errors and the invite's later news ([EventFastVideo] from the event bus) reach the card.
 */
class FastVideoAcceptInviteViewModel : ViewModel() {
    private val videoRoom = MutableLiveData<VideoRoom>()
    private val fastVideoEvent = MutableLiveData<EventFastVideo>()
    private val apiResult = MutableLiveData<ApiResult>()
    private val inviteRepository = InviteRepository()

    init {
        EventBus.getDefault().register(this)
    }

    fun getVideoRoom(): LiveData<VideoRoom> = videoRoom

    fun getFastVideoEvent(): LiveData<EventFastVideo> = fastVideoEvent

    fun getApiResult(): LiveData<ApiResult> = apiResult

    fun getInviteRepository(): InviteRepository? = inviteRepository

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFastVideo(event: EventFastVideo) {
        fastVideoEvent.value = event
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    /** Answers the invite of the member who sent it. */
    inner class InviteRepository {
        fun accept(memberId: String) {
            ApiClient.getApi().acceptFastVideoInvite(memberId).enqueue(object : Callback<VideoRoom> {
                override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) {
                    val room = response.body()
                    if (response.isSuccessful && room != null) videoRoom.value = room
                    else apiResult.value = ApiClient.parseResult(response)
                }

                override fun onFailure(call: Call<VideoRoom>, t: Throwable) {}
            })
        }

        fun reject(memberId: String) {
            ApiClient.getApi().refuseFastVideoInvite(memberId).enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    if (!response.isSuccessful) apiResult.value = ApiClient.parseResult(response)
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
            })
        }
    }
}
