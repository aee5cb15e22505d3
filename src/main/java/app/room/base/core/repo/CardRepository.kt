package app.room.base.core.repo

import app.core.base.network.factory.ApiFactory
import com.obrovan.core.liveroom.repo.bean.ExperienceCardWrapper
import com.obrovan.core.liveroom.repo.datasource.cards.response.ExpCardsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

/**
 * The member's experience cards (free minutes of the private and public video dates), asked of the server's
 * `GET v3/experience_cards` (inferred: the `cards` answer [ExpCardsResponse] maps) the first time they are read.
 */
class CardRepository(private val api: Api = ApiFactory.instance.create(Api::class.java)) {

    interface Api {
        @GET("v3/experience_cards")
        fun getExperienceCards(): Call<ExpCardsResponse>
    }

    private val cards = MutableStateFlow<ExperienceCardWrapper?>(null)
    private var requested = false

    /** The cards as last answered (null until the first answer arrives). */
    fun getExperienceCards(): StateFlow<ExperienceCardWrapper?> {
        if (!requested) {
            requested = true
            api.getExperienceCards().enqueue(object : Callback<ExpCardsResponse> {
                override fun onResponse(call: Call<ExpCardsResponse>, response: Response<ExpCardsResponse>) {
                    if (response.isSuccessful) cards.value = response.body()?.cards else requested = false
                }

                override fun onFailure(call: Call<ExpCardsResponse>, t: Throwable) {
                    requested = false
                }
            })
        }
        return cards
    }
}
