package lib.base.feature.friends.model

import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.me.bean.FriendsCountBean
import com.daltavia.ui.message.bean.NewFriendRequestList
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

/** The friends counts' requests; each answer (null on any failure) goes to its callback. */
class FriendsCountModel {

    interface Service {
        @GET("v3/members/friends_count")
        fun getFriendsCount(): Call<FriendsCountBean>

        @GET("v3/friend_requests/new")
        fun getNewFriendRequests(): Call<NewFriendRequestList>

        /** {"count": n}: the visitors not seen yet. */
        @GET("v3/visitors/unread_count")
        fun getVisitorUnreadCount(): Call<Map<String, Int>>

        @POST("v3/members/followed/read")
        fun clearFollowedUnread(): Call<ResponseBody>
    }

    private val service: Service get() = ApiFactory.instance.create(Service::class.java)

    fun loadFriendsCount(callback: (FriendsCountBean?) -> Unit) = service.getFriendsCount().answer(callback)

    fun loadNewFriendRequests(callback: (NewFriendRequestList?) -> Unit) = service.getNewFriendRequests().answer(callback)

    fun loadVisitorUnreadCount(callback: (Int) -> Unit) =
        service.getVisitorUnreadCount().answer { callback(it?.get("count") ?: 0) }

    fun clearFollowedUnread() = service.clearFollowedUnread().answer { }

    private fun <T> Call<T>.answer(callback: (T?) -> Unit) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback(null)
            }
        })
    }
}
