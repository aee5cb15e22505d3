package shared.core.feature.team.data.repo

import app.core.base.network.factory.ApiFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The member's small teams (groups) as the server keeps them. */
class GroupRepository {

    interface GroupApi {
        /** Joins the team [teamId]; [source] says how (e.g. the invite pop-up). */
        @FormUrlEncoded
        @POST("v3/small_teams/join")
        fun joinGroup(@Field("small_team_id") teamId: String?, @Field("source") source: String?): Call<Any>
    }

    /** Joins team [teamId]; [callback] gets true once the server took it, false otherwise. */
    fun joinGroup(teamId: String?, source: String?, callback: (Boolean) -> Unit) {
        if (teamId.isNullOrEmpty()) {
            callback(false)
            return
        }
        ApiFactory.create(GroupApi::class.java).joinGroup(teamId, source).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) = callback(response.isSuccessful)

            override fun onFailure(call: Call<Any>, t: Throwable) = callback(false)
        })
    }
}
