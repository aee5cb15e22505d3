package app.module.request.team.live

import app.network.api.ApiClient
import com.daltavia.ui.message.bean.SmallTeamLivesBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The friends' small teams and the member's own team. */
class SmallTeamLivesApi {

    /** Fetches page [page]; [result] gets whether the request succeeded and the reply (null on failure). */
    fun requestTeamList(page: Int, result: (Boolean, SmallTeamLivesBean?) -> Unit) {
        ApiClient.getApi().getSmallTeamLives(page).enqueue(object : Callback<SmallTeamLivesBean> {
            override fun onResponse(call: Call<SmallTeamLivesBean>, response: Response<SmallTeamLivesBean>) {
                if (response.isSuccessful) {
                    result(true, response.body())
                } else {
                    result(false, null)
                }
            }

            override fun onFailure(call: Call<SmallTeamLivesBean>, t: Throwable) {
                result(false, null)
            }
        })
    }
}
