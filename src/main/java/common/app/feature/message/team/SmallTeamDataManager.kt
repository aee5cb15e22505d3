package common.app.feature.message.team

import app.network.api.ApiClient
import app.network.api.getMySmallTeams
import com.daltavia.ui.message.bean.RecomCoverFaceBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the small teams (rooms) I belong to. */
class SmallTeamDataManager {

    /** [onResult] gets whether the request succeeded and the teams. */
    fun loadMyTeams(onResult: (Boolean, List<RecomCoverFaceBean>?) -> Unit) {
        ApiClient.getApi().getMySmallTeams().enqueue(object : Callback<List<RecomCoverFaceBean>?> {
            override fun onResponse(call: Call<List<RecomCoverFaceBean>?>, response: Response<List<RecomCoverFaceBean>?>) {
                onResult(response.isSuccessful, response.body())
            }

            override fun onFailure(call: Call<List<RecomCoverFaceBean>?>, t: Throwable) {
                onResult(false, null)
            }
        })
    }
}
