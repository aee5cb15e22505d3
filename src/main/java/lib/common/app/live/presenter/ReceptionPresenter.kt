/*
 * Runs the two lookups behind the reception screen, and each sends its outcome straight to [view]
 * from its callback. [requestReceptionRoom] answers the reception room for a scene, and
 * [requestVideoRoom] answers the video room for an id; neither one calls the other.
 */
package lib.common.app.live.presenter

import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import app.network.api.getReceptionRoom
import app.network.api.getVideoRoom
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.login.bean.RegisterLiveReceptionRoom
import lib.common.app.live.view.ReceptionView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Asks for a reception room for [view]'s member, then for the video room it names. A failure answers null. */
class ReceptionPresenter(private val view: ReceptionView) {

    /**
     * This is a getter, so each request builds its service from the factory again instead of
     * keeping one.
     */
    private val api: ApiService get() = ApiFactory.instance.create(ApiService::class.java)

    fun requestReceptionRoom(scene: String?) {
        api.getReceptionRoom(scene).enqueue(object : Callback<RegisterLiveReceptionRoom> {
            override fun onResponse(call: Call<RegisterLiveReceptionRoom>, response: Response<RegisterLiveReceptionRoom>) {
                // An error status drops the body, so the view gets null, just as on a network
                // failure, and cannot tell the two apart.
                view.handleGotRoomResult(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<RegisterLiveReceptionRoom>, t: Throwable) {
                view.handleGotRoomResult(null)
            }
        })
    }

    fun requestVideoRoom(roomId: String?) {
        api.getVideoRoom(roomId).enqueue(object : Callback<VideoRoom> {
            override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) {
                // The same rule holds here: any unsuccessful answer reaches the view as null.
                view.handleGotoVideoRoom(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<VideoRoom>, t: Throwable) {
                view.handleGotoVideoRoom(null)
            }
        })
    }
}
