package app.base.feature.matchmaker.api

import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.home.bean.MatchmakerRecommendBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The matchmaker's endpoints. */
interface MatchmakerApi {
    /** Saves the matchmaker's recommendation of a member (pictures, texts, picture ratio). */
    @POST("v3/matchmaker/recommend")
    fun updateMatchmakerRecommend(@Body recommend: MatchmakerRecommendBean): Call<ResponseBaseBean<Unit>>
}
