package common.modules.business.moment.publish.api

import com.daltavia.business.moment.publish.bean.RequestMemberList
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The publish page's friend picker requests. */
interface MomentPublishApi {
    /** One page (from 1) of the member's friends. */
    @GET("v3/members/friends")
    fun getFriendList(@Query("page") page: Int): Observable<Response<RequestMemberList>>
}
