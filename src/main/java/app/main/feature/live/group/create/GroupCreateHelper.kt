package app.main.feature.live.group.create

import android.content.Context
import android.content.Intent
import app.core.base.network.factory.ApiFactory
import app.core.base.toast.ToastUtils
import app.network.api.ApiClient
import app.util.LiveRoomLauncher
import com.daltavia.base.location.model.LocationModel
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.CreateConditionCheckResult
import com.daltavia.ui.live.group.model.SmallTeam
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.io.Serializable

/**
 * Creating a small team once the server checked the member may: a member who already leads one
 * enters it; otherwise the create page opens ([jumpCreatePage]) or, with a name, the team is
 * created and entered.
 */
object GroupCreateHelper {

    // Named, not referenced: the create page builds on this helper's classes, not the other way round.
    private const val CREATE_PAGE = "com.daltavia.ui.live.group.CreateGroupActivity"

    fun interface SuccessCallback {
        fun onSuccess()
    }

    /** A [SuccessCallback] whose success does nothing unless overridden (the create page finishes itself). */
    open class DialogConfig : SuccessCallback {
        override fun onSuccess() {}
    }

    private interface Service {
        @FormUrlEncoded
        @POST("v3/small_teams")
        fun create(
            @Field("name") name: String?,
            @Field("notify") notify: Boolean,
            @Field("scene") scene: String?,
            @Field("longitude") longitude: Double?,
            @Field("latitude") latitude: Double?,
        ): Call<SmallTeam>
    }

    /**
     * What to do with the server's check [body] of creating a team from [source] ([isLive]: from
     * the live tab). [groupName], [notify] and [location] describe the team to create.
     */
    @JvmStatic
    fun handleCheckResult(
        context: Context?, body: CreateConditionCheckResult?, result: ApiResult?, isLive: Boolean, source: String?,
        jumpCreatePage: Boolean, groupName: String?, notify: Boolean, location: LocationModel?, callback: SuccessCallback?,
    ) {
        context ?: return
        val teamId = body?.small_team_id
        if (!teamId.isNullOrEmpty() && teamId != "0") {
            LiveRoomLauncher.enterSmallTeam(context, teamId, "")
            return
        }
        if (jumpCreatePage || groupName.isNullOrEmpty()) {
            context.startActivity(Intent().setClassName(context, CREATE_PAGE)
                .putExtra("images", ArrayList(body?.images.orEmpty()) as Serializable)
                .putExtra("location", location)
                .putExtra("create_small_team_scene", source))
            return
        }
        ApiFactory.instance.create(Service::class.java)
            .create(groupName, notify, source, location?.longitude, location?.latitude)
            .enqueue(object : Callback<SmallTeam> {
                override fun onResponse(call: Call<SmallTeam>, response: Response<SmallTeam>) {
                    val team = response.body()
                    if (!response.isSuccessful || team == null) {
                        ToastUtils.showToast("创建小队失败")
                        return
                    }
                    callback?.onSuccess()
                    LiveRoomLauncher.enterSmallTeam(context, team.small_team_id, "")
                }

                override fun onFailure(call: Call<SmallTeam>, t: Throwable) {
                    ToastUtils.showToast("创建小队失败")
                }
            })
    }

    /** Creates the team [groupName] from the create page ([source] its scene), as the check [body] allows. */
    @JvmStatic
    fun createSmallTeam(
        context: Context?, body: CreateConditionCheckResult?, source: String?, groupName: String?, notify: Boolean,
        location: LocationModel?, callback: SuccessCallback?,
    ) = handleCheckResult(context, body, null, false, source, false, groupName, notify, location, callback)

    /**
     * The "create a team" entry from [source]: asks the server whether the member may, then enters
     * the team the member already leads or opens the create page.
     */
    @JvmStatic
    fun startCreate(context: Context?, source: String?) {
        context ?: return
        ApiClient.getService().checkCreateCondition().enqueue(object : Callback<CreateConditionCheckResult> {
            override fun onResponse(call: Call<CreateConditionCheckResult>, response: Response<CreateConditionCheckResult>) {
                if (response.isSuccessful) {
                    handleCheckResult(context, response.body(), null, false, source, true, null, false, null, null)
                } else {
                    ApiClient.handleError(context, response)
                }
            }

            override fun onFailure(call: Call<CreateConditionCheckResult>, t: Throwable) {
                ApiClient.handleError(context, "请求失败:", t)
            }
        })
    }

    @JvmStatic
    fun createGroup(
        context: Context?, body: CreateConditionCheckResult?, result: ApiResult?, isLive: Boolean, source: String?,
        jumpCreatePage: Boolean, groupName: String?, notify: Boolean, location: LocationModel?, callback: SuccessCallback?,
    ) = handleCheckResult(context, body, result, isLive, source, jumpCreatePage, groupName, notify, location, callback)
}
