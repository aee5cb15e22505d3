package app.network.api

import com.daltavia.ab.bean.AbGroups
import com.daltavia.ui.home.bean.MemberPopupConfigBean
import com.daltavia.ui.me.bean.FriendRequest
import com.daltavia.ui.me.bean.MemberSmall
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.FriendRelationIdsBean
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.daltavia.ui.live.group.model.LiveGroupTagBean
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.ui.me.bean.Register
import com.daltavia.ui.me.bean.ZhimaCertifications
import com.daltavia.ui.pay.bean.PayDetailResponse
import com.daltavia.ui.wallet.model.CashPreview
import com.daltavia.ui.wallet.model.CupidExamCenterList
import com.daltavia.ui.wallet.model.PupilAssessList
import com.daltavia.ui.wallet.model.PlayDetail
import com.daltavia.ui.pay.bean.FirstPayInfoBean
import com.daltavia.ui.pay.bean.GetReward
import com.daltavia.ui.pay.bean.WeekTask
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.model.net.RankingListModel
import com.daltavia.ui.live.video.bean.BoostRedPackageLotteryListBean
import com.daltavia.ui.live.video.bean.OpenAngel
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.me.bean.RequestLikedMeCounts
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's main Retrofit service, built by ApiFactory (see [ApiClient]). It holds the endpoints
 * its callers call; a part that calls one more adds it here.
 */
interface ApiService {

    /** The A/B test groups of scene [sceneId] for the analytics user [distinctId]. */
    @GET("v3/ab_test/groups")
    fun getAbGroups(@Query("scene_id") sceneId: String?, @Query("distinct_id") distinctId: String?): Call<AbGroups>

    /**
     * Follows (or, with [follow] false, only looks up) member [memberId] and answers the id of the
     * conversation with them; [source] and [recomId] say where the follow came from.
     */
    @FormUrlEncoded
    @POST("v3/members/{member_id}/conversation")
    fun getConversationId(
        @Path("member_id") memberId: String?,
        @Field("follow") follow: Boolean,
        @Field("source") source: String?,
        @Field("recom_id") recomId: String?,
    ): Call<ConversationId>

    /** Accepts member [memberId]'s friend request; answers the conversation that opens. */
    @FormUrlEncoded
    @POST("v3/members/{member_id}/agree_follow")
    fun agreeFollow(
        @Path("member_id") memberId: String?,
        @Field("follow") follow: Boolean,
        @Field("source") source: String?,
        @Field("recom_id") recomId: String?,
    ): Call<ConversationId>

    /** The relation between the current member and member [memberId]; [source] names the route that asks. */
    @GET("v3/members/{member_id}/relationship")
    fun relationshipStatus(@Path("member_id") memberId: String?, @Query("source") source: String?): Call<RelationshipStatus>

    /** The current member's popup settings: whether a greeting first shows the hello dialog, avatar and profile prompts. */
    @GET("v3/members/popup_config")
    fun getMemberPopupConfig(): Call<MemberPopupConfigBean>

    /** The bosom-friend relations of each pair "id1,id2" of [ids] (one entry a pair, in order). */
    @POST("v3/relations/bosom_friends/check")
    fun checkBosomFriends(@Body ids: FriendRelationIdsBean): Call<List<FriendRelationshipBean>>

    /** Follows member [memberId] ([source], [scene], [fromPage] and [page] say from where); answers the conversation with them. */
    @FormUrlEncoded
    @POST("v3/members/{member_id}/follow")
    fun postFollow(
        @Path("member_id") memberId: String?,
        @Field("source") source: String?,
        @Field("scene") scene: String?,
        @Field("from_page") fromPage: String?,
        @Field("page") page: String?,
    ): Call<ConversationId?>

    /** Sends member [memberId] a friend request; [useRose] 1 pays for it with roses, [tag] names the experiment group. */
    @FormUrlEncoded
    @POST("v3/members/{member_id}/friend_request")
    fun postFriendRequest(
        @Path("member_id") memberId: String?,
        @Field("source") source: String?,
        @Field("page") page: String?,
        @Field("use_rose") useRose: Int?,
        @Field("tag") tag: String?,
    ): Call<FriendRequest?>

    /** The newer friend request endpoint: as [postFriendRequest], without the experiment tag. */
    @FormUrlEncoded
    @POST("v3/friend_requests")
    fun postNewFriendRequest(
        @Field("target_id") memberId: String?,
        @Field("source") source: String?,
        @Field("page") page: String?,
        @Field("use_rose") useRose: Int?,
    ): Call<FriendRequest?>

    /** The tags a live group can choose from. */
    @GET("v3/small_teams/tags")
    fun getLiveGroupTags(): Call<List<LiveGroupTagBean>>

    /** Saves the member's tags of [type] ([values] are the chosen options). */
    @FormUrlEncoded
    @PUT("v3/members/{member_id}/tags")
    fun updateMemberTags(
        @Path("member_id") memberId: String?,
        @Field("token") token: String?,
        @Field("type") type: Int,
        @Field("values[]") values: IntArray?,
    ): Call<Void>

    /** The paragraphs of the matchmaker (cupid) video service agreement. */
    @GET("v3/cupids/agreement")
    fun getCupidAgreement(): Call<List<String>>

    /** Saves fields of member [memberId]'s info: [intParams] and [strParams] map each form field to its new value. */
    @FormUrlEncoded
    @PUT("v3/members/{member_id}")
    fun updateMemberInfo(
        @Path("member_id") memberId: String?,
        @Query("token") token: String?,
        @FieldMap intParams: Map<String?, Int?>,
        @FieldMap strParams: Map<String?, String?>,
    ): Call<MemberSmall>

    /** Logs in (or registers) with a WeChat authorization: [params] hold the WeChat code and the app's keys. */
    @FormUrlEncoded
    @POST("v3/auth/wechat")
    fun wechatLogin(@FieldMap params: Map<String, String>): Call<Register>

    /** Logs in with the one-time [code] of an earlier login on this device (automatic login). */
    @FormUrlEncoded
    @POST("v3/auth/pre_login")
    fun preLogin(@Field("code") code: String?): Call<Register>

    /** Binds the phone ([params]: auth_id, phone, captcha) to the account being registered. */
    @FormUrlEncoded
    @POST("v3/auth/phone_bind")
    fun apiPhoneBind(@FieldMap params: Map<String, String>): Call<Register>

    /** Sends a captcha to [phone] for member [memberId] to validate it. */
    @FormUrlEncoded
    @PUT("v3/members/{member_id}/phone_validate")
    fun putValidate(
        @Field("token") token: String?,
        @Path("member_id") memberId: String?,
        @Field("phone") phone: String?,
    ): Call<PhoneValidateResponse>

    /** Sends a login captcha; [params] hold the phone, a timestamp and their signature. */
    @FormUrlEncoded
    @PUT("v3/captcha/phone")
    fun putCaptchaNew(@FieldMap params: Map<String, String>): Call<PhoneValidateResponse>

    /** Validates the member's phone with the captcha ([params]: id, token, phone, captcha). */
    @FormUrlEncoded
    @POST("v3/members/phone_validate")
    fun postPhoneValidate(@FieldMap params: Map<String, String>): Call<PhoneValidateResponse>

    /** The first-purchase offer of [channel] ("first_pay_v2", "chat_first_pay_v2"): its products and pay buttons. */
    @GET("v3/products/first_pay")
    fun firstPayInfo(@Query("channel") channel: String?): Call<FirstPayInfoBean>

    /** Sends a captcha to the phone in [params] (phone, timestamp, sign) to confirm it is the member's. */
    @FormUrlEncoded
    @PUT("v3/captcha/phone/auth")
    fun putCaptcha(@FieldMap params: Map<String, String>): Call<PhoneValidateResponse>

    /** Checks the captcha in [params] for the member's phone; answers the member's login. */
    @FormUrlEncoded
    @PUT("v3/captcha/phone/validate")
    fun putValidate(@FieldMap params: Map<String, String>): Call<Register>

    /**
     * Settles the seven room's guardian angel record [recordId]: [close] false settles the angel's
     * account, true closes the angel; [memberId] is the presenter doing it.
     */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/seven_angel")
    fun openAngel(
        @Path("room_id") roomId: String?,
        @Field("member_id") memberId: String?,
        @Field("record_id") recordId: Int,
        @Field("close") close: Boolean,
    ): Call<OpenAngel>

    /** Binds the Alipay account [alipayLogin] for withdrawals; answers the certification under review. */
    @FormUrlEncoded
    @POST("v3/wallet/alipay")
    fun bindAlipay(@Field("alipay_login") alipayLogin: String?): Call<CashPreview.RealNameCertification>

    /** What withdrawing [amount] (in fen) would pay out, and the state of the last withdrawal. */
    @GET("v3/wallet/cash_preview")
    fun getCashPreview(@Query("amount") amount: Int): Call<CashPreview>

    /** The member's real-name (Zhima) certification. */
    @GET("v3/members/zhima_certifications")
    fun getZhimaCertifications(): Call<ZhimaCertifications>

    /** The paragraphs of the wallet's withdrawal agreement. */
    @GET("v3/wallet/agreement")
    fun getWalletAgreement(): Call<List<String>>

    /** The outcome of the payment with trade number [outTradeNo]. */
    @GET("v3/pay/detail")
    fun getPayDetail(@Query("out_trade_no") outTradeNo: String?): Call<PayDetailResponse>

    /** What the member's pupils said of them as a matchmaker teacher. */
    @GET("v3/cupids/pupil_assess")
    fun getPupilAssessList(): Call<List<PupilAssessList>>

    /** The exams a matchmaker takes, with their links and whether each is required. */
    @GET("v3/cupids/exams")
    fun getCupidExamCenterList(): Call<MutableList<CupidExamCenterList>>

    /** The member's seven-day first-recharge task: its days and rewards. */
    @GET("v3/pay/week_task")
    fun fetchWeekTaskStatus(): Call<WeekTask>

    /** Claims the week task reward [id]. */
    @FormUrlEncoded
    @POST("v3/pay/week_task/reward")
    fun receiveWeekReward(@Field("id") id: Int): Call<GetReward>

    /** The matchmaker's live sessions, day by day. */
    @GET("v3/cupids/play_details")
    fun getCupidPlayDetails(): Call<List<PlayDetail>>

    /** The matchmaker's live sessions of [month], one row a day. */
    @GET("v3/cupids/play_details")
    fun getCupidEverydayPlayDetails(@Query("month") month: String?): Call<List<PlayDetail>>

    /** The banners of a video room page; [extras] says which (e.g. "level" for the gravity benefits). */
    @GET("v3/video_rooms/banners")
    fun getVideoBanner(@Query("extras") extras: String?, @Query("api_version") apiVersion: String?): Call<VideoBannerModel>

    /** Who got how much of the boost red packet [redPackageId]. */
    @GET("v3/boost/red_packages/{red_package_id}/lotteries")
    fun getAllBoostRedPackageList(@Path("red_package_id") redPackageId: String?): Call<BoostRedPackageLotteryListBean>

    /** The day and week ranking of presenter [memberId]; [mic] the room's seats, [areaType] the list's area. */
    @GET("v3/rankings/day_and_week")
    fun getDayAndWeekRanking(@Query("member_id") memberId: String?, @Query("mic") mic: String?, @Query("area_type") areaType: Int): Call<RankingListModel>

    /** How many members looked at, liked and passed the current member (the "liked me" preview). */
    @GET("v3/members/liked_me/counts")
    fun getLikedMeCounts(): Call<RequestLikedMeCounts>

    /** Gives the member the roses promised for praising the app in the store (the H5 footer button). */
    @POST("v3/high_praise/rose")
    fun createHighPraiseRose(): Call<com.daltavia.ui.webview.entity.HighPraiseRose>

    /** Opens an order for product [productId] to be paid by [payMethod] ("weixin", "alipay_app"). */
    @FormUrlEncoded
    @POST("v3/orders")
    fun createOrder(
        @Field("product_id") productId: String?,
        @Field("pay_method") payMethod: String?,
        @Field("action_from") actionFrom: String?,
        @Field("scene_id") sceneId: String?,
        @Field("source") source: String?,
    ): Call<com.daltavia.ui.me.bean.Order>

    /** The emoji words that may be searched as GIFs: page [page] of up to [limit]. */
    @GET("v3/emoji/white_list")
    fun getEmojiWhiteList(@Query("page") page: Int, @Query("limit") limit: Int): Call<ArrayList<String>?>

    /** The popular GIF stickers for a member of [age]. */
    @GET("v3/emoji/gifs/hot")
    fun getHotEmojiGif(@Query("page") page: Int, @Query("limit") limit: Int, @Query("age") age: Int): Call<com.daltavia.ui.emoji.bean.EmojiGifModel?>

    /** GIF stickers matching [keyword] for a member of [age]. */
    @GET("v3/emoji/gifs/search")
    fun searchEmojiGif(@Query("page") page: Int, @Query("limit") limit: Int, @Query("keyword") keyword: String?, @Query("age") age: Int): Call<com.daltavia.ui.emoji.bean.EmojiGifModel?>

    /** The rose products of the quick-buy panel for [params] (category, scene ...); [version] of the panel. */
    @GET("v3/products")
    fun getProducts(@QueryMap params: Map<String, String>, @Query("version") version: Int): Call<com.daltavia.ui.pay.bean.ProductResponse>

    /** The hidden-room cards (category, sku_type) a member may buy. */
    @GET("v3/products/unvisible_cards")
    fun getUnvisibleCards(@QueryMap params: Map<String, String>): Call<com.daltavia.ui.pay.bean.ProductsResponse?>
}
