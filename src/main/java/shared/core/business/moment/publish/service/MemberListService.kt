package shared.core.business.moment.publish.service

import com.daltavia.business.moment.publish.bean.RequestMemberList
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The members a new moment can mention: the member's friends, page by page (path assumed). */
interface MemberListService {
    @GET("v3/members/friends")
    fun getMemberList(@Query("page") page: Int): Observable<Response<RequestMemberList>>
}
