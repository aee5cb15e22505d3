package app.lib.ui.me.tags.data

import app.core.base.network.factory.ApiFactory
import app.media.ui.me.tags.bean.TagBean2
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The friend-card tags a new member picks (UserTagsActivity): the tag groups offered to members of
 * a sex, and saving the picked tags. The endpoint paths are assumed; the app's code does not name them.
 */
class TagRepository {

    private interface Service {
        @GET("v3/friend_card/tags")
        fun getTags(@Query("sex") sex: Int): Call<List<TagBean2>>

        @FormUrlEncoded
        @POST("v3/friend_card/tags")
        fun submitTags(@Field("tag_ids[]") tagIds: List<Int?>?, @Field("label") label: String?): Call<ApiResult>
    }

    private val service: Service get() = ApiFactory.instance.create(Service::class.java)

    /** Gives [callback] the tag groups for members of [sex]; an empty list when they cannot be loaded. */
    fun loadTags(sex: Int, callback: (List<TagBean2>) -> Unit) {
        service.getTags(sex).enqueue(object : Callback<List<TagBean2>> {
            override fun onResponse(call: Call<List<TagBean2>>, response: Response<List<TagBean2>>) {
                callback(if (response.isSuccessful) response.body() ?: emptyList() else emptyList())
            }

            override fun onFailure(call: Call<List<TagBean2>>, t: Throwable) {
                callback(emptyList())
            }
        })
    }

    /** Saves the picked tags [records] and the picked [label]; [callback] gets whether it was saved. */
    fun submitTags(records: List<Int?>?, label: String?, callback: (Boolean) -> Unit) {
        service.submitTags(records?.filterNotNull(), label).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                callback(response.isSuccessful)
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                callback(false)
            }
        })
    }
}
