package app.shared.business.moment.publish.api

import com.daltavia.business.moment.publish.ui.camera.bean.BubbleContentsBody
import com.daltavia.feature.moment.common.bean.RecommendEntity
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The moment publisher's requests. */
interface PublishApi {
    /** The topics offered to a new moment ([type] "0": all recommended). */
    @GET("v3/moment_topics/recommend")
    fun getRecommendTopics(@Query("type") type: String?): Observable<Response<List<RecommendEntity>>>

    /** The hint texts of the photography screen's buttons (album, music). */
    @GET("v3/moments/bubble_contents")
    fun getBubbleContents(): Call<BubbleContentsBody>
}
