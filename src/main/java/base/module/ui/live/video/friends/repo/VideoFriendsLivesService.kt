package base.module.ui.live.video.friends.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiClient
import app.network.api.getFriendsLives
import com.daltavia.ui.me.bean.LiveStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the current member's friends who are live now, a page at a time. Every answer, also a
 * failed or empty one (as an empty list), is posted to [liveStatusData], so the screen can stop
 * its loading state.
 */
class VideoFriendsLivesService {

    private val data = MutableLiveData<List<LiveStatus>>()

    fun liveStatusData(): LiveData<List<LiveStatus>> = data

    /** Loads page [page]; [refresh] asks the server for fresh statuses instead of cached ones. */
    fun fetchFriendsLives(page: Int, refresh: Boolean) {
        ApiClient.getApi().getFriendsLives(page, if (refresh) 1 else 0).enqueue(object : Callback<List<LiveStatus>> {
            override fun onResponse(call: Call<List<LiveStatus>>, response: Response<List<LiveStatus>>) {
                data.postValue(if (response.isSuccessful) response.body().orEmpty() else emptyList())
            }

            override fun onFailure(call: Call<List<LiveStatus>>, t: Throwable) {
                data.postValue(emptyList())
            }
        })
    }
}
