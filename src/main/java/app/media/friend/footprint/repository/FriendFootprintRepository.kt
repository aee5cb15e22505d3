package app.media.friend.footprint.repository

import app.network.api.ApiClient
import app.network.api.getFriendFootprints
import com.daltavia.ui.me.bean.LiveStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the friend footprints (the live statuses of friends) shown on the home page. */
class FriendFootprintRepository {

    /** Loads page [page] of footprints in [scene]; [onResult] gets the statuses, or null when the request fails. */
    fun getFriendFootprints(page: Int, needLocation: Boolean, scene: String, onResult: (List<LiveStatus>?) -> Unit) {
        ApiClient.api().getFriendFootprints(page, needLocation, scene).enqueue(object : Callback<List<LiveStatus>?> {
            override fun onResponse(call: Call<List<LiveStatus>?>, response: Response<List<LiveStatus>?>) {
                onResult(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<List<LiveStatus>?>, t: Throwable) {
                onResult(null)
            }
        })
    }
}
