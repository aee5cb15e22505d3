package common.app.feature.message.presenter

import app.network.api.ApiClient
import app.network.api.getNearbyMembers
import com.daltavia.ui.message.bean.NearbyBean
import com.daltavia.ui.message.viewmodel.NearbyCardViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads a batch of members near me into [viewModel]; each call asks the server for the next batch. */
class NearbyCardPresenter(private val viewModel: NearbyCardViewModel) {

    private var page = 0

    fun loadNearbyUsers() {
        page++
        ApiClient.getApi().getNearbyMembers(page).enqueue(object : Callback<List<NearbyBean>?> {
            override fun onResponse(call: Call<List<NearbyBean>?>, response: Response<List<NearbyBean>?>) {
                val list = response.body().orEmpty()
                if (response.isSuccessful && list.isEmpty() && page > 1) {
                    // Past the last batch: start again from the first one.
                    page = 0
                    loadNearbyUsers()
                    return
                }
                viewModel.getNearbyList().postValue(list)
            }

            override fun onFailure(call: Call<List<NearbyBean>?>, t: Throwable) {
                viewModel.getNearbyList().postValue(emptyList())
            }
        })
    }
}
