package app.base.feature.smallteam.repository

import app.network.api.ApiClient
import com.daltavia.ui.message.bean.SmallTeamChildItemBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The small-team room lists of the "my small team" page. */
class SmallTeamRepository {

    /**
     * Fetches page [page] of the rooms of kind [type] ("chat" or "ktv"); [result] gets whether the
     * request succeeded and the rows (null on failure).
     */
    fun getSmallTeamList(page: Int, type: String?, result: (Boolean, List<SmallTeamChildItemBean>?) -> Unit) {
        ApiClient.getApi().getSmallTeamList(page, type).enqueue(object : Callback<List<SmallTeamChildItemBean>> {
            override fun onResponse(call: Call<List<SmallTeamChildItemBean>>, response: Response<List<SmallTeamChildItemBean>>) {
                if (response.isSuccessful) {
                    result(true, response.body())
                } else {
                    result(false, null)
                }
            }

            override fun onFailure(call: Call<List<SmallTeamChildItemBean>>, t: Throwable) {
                result(false, null)
            }
        })
    }
}
