package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.model.config.BannerVipBean
import com.daltavia.ui.me.bean.Consume
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.login.bean.SayHelloMemberBean
import com.daltavia.model.net.ApiResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import com.daltavia.ui.share.bean.ShareFriendsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Endpoints of the account, pay, wallet and photo screens whose types wait on the member-bean knot. */
interface AccountRestApi {
    /** The privilege banners of the VIP cashier ([svip] 1: the super VIP one). */
    @GET("v3/products/vip_banners")
    fun getVipBanners(@Query("svip") svip: Int): Call<List<BannerVipBean>>

    /** The member's rose spending, page [page]. */
    @GET("v3/consume_records")
    fun getConsumeRecords(@Query("page") page: Int): Call<List<Consume>>

    /** What to share from [scene] (ShareBuilder's scene value): the button and dialog pictures and the share data (path assumed). */
    @GET("v3/share/friends")
    fun getShareFriendsData(@Query("scene") scene: String?): Call<ShareFriendsResponse>

    /** Page [page] of the members recommended on [source] (e.g. "home") (path assumed). */
    @GET("v3/members/recommend")
    fun getMemberList(@Query("page") page: Int, @Query("source") source: String?): Call<List<V2Member>>

    /** The members offered to greet right after registration (path assumed). */
    @GET("v3/members/register_say_hello")
    fun getRegisterSayHelloList(): Call<List<SayHelloMemberBean>>

    /** Greets the members [memberIds] (comma-joined) after registration (path assumed). */
    @FormUrlEncoded
    @POST("v3/members/register_say_hello")
    fun postRegisterSayHello(@Field("member_ids") memberIds: String?): Call<ApiResult>
}

private val accountRestApi: AccountRestApi get() = ApiFactory.instance.create(AccountRestApi::class.java)

fun ApiService.getVipBanners(svip: Int) = accountRestApi.getVipBanners(svip)
fun ApiService.getConsumeRecords(page: Int) = accountRestApi.getConsumeRecords(page)
fun ApiService.getShareFriendsData(scene: String?) = accountRestApi.getShareFriendsData(scene)
fun ApiService.getMemberList(page: Int, source: String?) = accountRestApi.getMemberList(page, source)
fun ApiService.getRegisterSayHelloList() = accountRestApi.getRegisterSayHelloList()
fun ApiService.postRegisterSayHello(memberIds: String?) = accountRestApi.postRegisterSayHello(memberIds)
