package app.network.api

import app.core.common.model.bean.BaseBean
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.model.config.AppVersions
import com.daltavia.model.config.ConfigurationModel
import com.google.gson.JsonObject
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.RemarksInfoData
import com.daltavia.ui.me.bean.Team
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.TeamRequest
import com.daltavia.ui.live.video.bean.VideoInvite
import com.daltavia.ui.live.video.bean.LiveVideoButtonBean
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.audio.seven.bean.MicRequests
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.bean.RoomContribution
import com.daltavia.ui.live.audio.seven.bean.RoomRequest
import com.daltavia.ui.live.group.model.CreateConditionCheckResult
import com.daltavia.ui.live.video.bean.ApprenticeTestList
import com.daltavia.ui.live.video.bean.RecommendInviteModel
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.MomentTag
import com.daltavia.ui.login.bean.MemberCreateResponseBody
import com.daltavia.ui.me.bean.ExtendInfo
import com.daltavia.ui.me.bean.Incomes
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.SingleTeamStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.CommonBean
import com.daltavia.ui.home.bean.MemberHelloBean
import com.daltavia.ui.message.bean.SmallTeamChildItemBean
import com.daltavia.ui.message.bean.SmallTeamLivesBean
import com.daltavia.ui.message.bean.v2.ChatMatchEntity
import com.daltavia.ui.pay.bean.ProductsResponse
import com.daltavia.ui.pay.bean.CancelAutoRenewal
import com.daltavia.ui.abtest.medal.bean.MedalBean
import com.daltavia.ui.wallet.model.Bill
import com.daltavia.ui.wallet.model.CashInstruction
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.Part
import com.daltavia.ui.me.bean.Consume
import com.daltavia.ab.bean.AbGroups
import com.daltavia.ui.account.appeal.bean.AppealResponse
import com.daltavia.ui.home.bean.MemberPopupConfigBean
import com.daltavia.ui.me.bean.FriendRequest
import com.daltavia.ui.me.bean.MemberSmall
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.FriendRelationIdsBean
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.daltavia.ui.live.group.model.LiveGroupTagBean
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean
import com.daltavia.ui.me.bean.RequestMemberList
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
import com.daltavia.ui.live.group.model.SmallTeamListBean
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

    /** The newest friend moment's id (the moment tab's friend red dot). */
    @GET("v3/moments/friends/latest")
    fun getMomentFriendLatest(): Call<com.daltavia.ui.home.bean.MomentFriend>

    /** The appeal channel of a locked account: its title, text and the state of an earlier appeal. */
    @GET("v3/members/appeal")
    fun getAppealInfo(): Call<AppealResponse>

    /** Whether the signed-in member's profile edits are still under review (path assumed). */
    @GET("v3/members/check_status")
    fun checkMeStatus(): Call<com.daltavia.ui.me.bean.CheckMeStatus>

    /** Answers the birthday invitation popup of kind [type] (path assumed). */
    @FormUrlEncoded
    @POST("v3/members/birthday_popup")
    fun postBirthdayPopup(@Field("type") type: String?): Call<com.daltavia.ui.home.bean.BirthdayFriendsBean>

    /** Saves the purpose the member makes friends for, one of the offered tags (path assumed). */
    @FormUrlEncoded
    @POST("v3/members/make_friends_purpose")
    fun postMakeFriendsPurpose(@Field("purpose") purpose: String?): Call<ApiResult?>

    /** Applies for the signed-in member to become a matchmaker (path assumed). */
    @POST("v3/matchmakers/apply")
    fun applyMatchmaker(): Call<ApiResult>

    /** Ends the sweetheart relation with [memberId] (path assumed). */
    @DELETE("v3/members/{member_id}/sweetheart")
    fun releaseSweetheart(@Path("member_id") memberId: String?): Call<ApiResult>

    /** The member's score total, in ApiResult.total_score (path assumed). */
    @GET("v3/members/{member_id}/score")
    fun getMemberScore(@Path("member_id") memberId: String?): Call<ApiResult>

    /** The A/B test groups of scene [sceneId] for the analytics user [distinctId]. */
    @GET("v3/ab_test/groups")
    fun getAbGroups(@Query("scene_id") sceneId: String?, @Query("distinct_id") distinctId: String?): Call<AbGroups>

    /** Reports that this device ran group [groupId] of A/B test [testId] in scene [sceneId] (path assumed). */
    @FormUrlEncoded
    @POST("v3/ab_test/results")
    fun uploadAbResult(@Field("scene_id") sceneId: String?, @Field("t_id") testId: String?, @Field("g_id") groupId: String?): Call<ApiResult>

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

    /** Answers quest card message [msgId] of conversation [conversationId] with option [option] (1..3, reading [optionText]) of question [questionId] (path inferred from the conversations' paths). */
    @FormUrlEncoded
    @POST("v3/conversations/{conversation_id}/quest_card")
    fun postQuestCardSelect(@Path("conversation_id") conversationId: String?, @Field("msg_id") msgId: String?, @Field("question_id") questionId: Int, @Field("option") option: Int, @Field("option_text") optionText: String): Call<ApiResult>

    /** Answers quest card question [questionId] of conversation [conversationId] (the card shown in a dialog, no message) with option [option] (1..3, reading [optionText]). */
    @FormUrlEncoded
    @POST("v3/conversations/{conversation_id}/quest_card")
    fun sendQuestCardAnswer(@Path("conversation_id") conversationId: String?, @Field("question_id") questionId: Int, @Field("option") option: Int, @Field("option_text") optionText: String?): Call<ApiResult>

    /** The quest cards chat [conversationId] offers (path inferred from the quest card answer path). */
    @GET("v3/conversations/{conversation_id}/quest_cards")
    fun getQuestCards(@Path("conversation_id") conversationId: String?): Call<List<com.daltavia.ui.message.bean.QuestCard>>

    /** Conversation [conversationId]; [sync] asks the server to bring its state up to date. */
    @GET("v3/conversations/{conversation_id}")
    fun getConversation(@Path("conversation_id") conversationId: String?, @Query("sync") sync: Boolean): Call<com.daltavia.ui.message.bean.v1.V1HttpConversationBean>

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

    /** A matchmaker saves fields of guest [memberId]'s info ([intParams], [strParams] by form field); the guest as saved (same path as updateMemberInfo). */
    @FormUrlEncoded
    @PUT("v3/members/{member_id}")
    fun updateMember(
        @Path("member_id") memberId: String?,
        @FieldMap intParams: Map<String, Int>,
        @FieldMap strParams: Map<String, String>,
    ): Call<V2Member>

    /** A batch of members near me for the "附近的人" page, new on each call (path inferred from v3/members/nearby). */
    @GET("v3/members/nearby_members")
    fun homeApi(): Call<List<V2Member>>

    /** Member [memberId]'s greeting: its text, whether it may still be edited today and the note why not. */
    @GET("v3/members/{member_id}/hello")
    fun getMemberHello(@Path("member_id") memberId: String?): Call<MemberHelloBean>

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

    /** The member's wallet: balance, what may be withdrawn and today's incomes, in fen (path inferred beside v3/wallet/cash_preview). */
    @GET("v3/wallet")
    fun getWallet(): Call<Bill>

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

    // ---- endpoints whose answers are beans of the member-bean cycle, called from Java ----------

    /** Member [memberId] as room [roomId] of [scene] shows them; [extra] names the parts wanted. */
    @GET("v3/members/{member_id}/info")
    fun getMemberInfo(@Path("member_id") memberId: String?, @Query("scene") scene: String?, @Query("room_id") roomId: String?, @Query("extra") extra: String?): Call<V2Member>

    /** As above; [withGravity] 1 asks for the member's gravity level too. */
    @GET("v3/members/{member_id}/info")
    fun getMemberInfo(@Path("member_id") memberId: String?, @Query("scene") scene: String?, @Query("room_id") roomId: String?, @Query("extra") extra: String?, @Query("with_gravity") withGravity: Int?): Call<V2Member>

    /** One member as the [scene] list shows it ([recomId] the recommendation it came from, [strictly] 1 for the strictly-select card). */
    @GET("v3/members/{member_id}")
    fun getMember(@Path("member_id") memberId: String?, @Query("scene") scene: String?, @Query("recom_id") recomId: String?, @Query("strictly") strictly: Int?): Call<V2Member>

    /**
     * Invites member [memberId] to the [type] [roomId] of [scene] ([strictly] 1 for a strict-selection
     * room); answers the member as the room shows them. Path inferred beside `v3/members/{member_id}`.
     */
    @FormUrlEncoded
    @POST("v3/members/{member_id}/invite")
    fun postInvite(@Path("member_id") memberId: String?, @Field("type") type: String?, @Field("room_id") roomId: String?, @Field("scene") scene: String?, @Field("strictly") strictly: Int): Call<V2Member>

    /** Page [params] "page" of the members recommended under [params] "category" (good_voice_recommend ...). */
    @GET("v3/members/recommend")
    fun getRecommendList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<List<V2Member>>

    /** One moment, [momentId]. */
    @GET("v3/moments/{moment_id}")
    fun getMomentDetail(@Path("moment_id") momentId: String?): Call<Moment>

    /** Says hi back to a member with a shake. */
    @FormUrlEncoded
    @POST("v3/say_hi/shake")
    fun shakeMember(@Field("member_id") memberId: String?): Call<ResponseBaseBean<CommonBean>?>

    /** Enters video room [id] of type [roomType] through [channel] ("8": a recommendation) for member [extCustomerId]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{id}/enter")
    fun enterVideoRoom(@Path("id") id: String?, @Field("room_type") roomType: Int, @Field("channel") channel: String?, @Field("ext_customer_id") extCustomerId: String?): Call<VideoRoom>

    /** Member [memberId] leaves video room [roomId]; [isPresenter] when they host it. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/exit")
    fun exitVideoRoom(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?, @Field("is_presenter") isPresenter: Boolean): Call<VideoRoom>

    /** The presenter [memberId] of video room [roomId] reports member [targetId]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/report")
    fun reportRoomMember(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?, @Field("target_id") targetId: String?): Call<VideoRoom>

    /** Asks member [targetId] for a video ([scene], gift [name] worth [amount] roses). */
    @FormUrlEncoded
    @POST("v3/video_requests")
    fun submitVideoRequest(@Field("target_id") targetId: String?, @Field("scene") scene: String?, @Field("name") name: String?, @Field("amount") amount: Int): Call<ApiResult>

    /** Member [memberId] of video room [roomId] opens (0) or closes (1) the mic of [targetId]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/speak")
    fun switchMicSpeak(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?, @Field("target_id") targetId: String?, @Field("status") status: Int): Call<VideoRoom>

    /** Charges the roses of the time spent in video room [roomId]. */
    @POST("v3/video_rooms/{room_id}/fees")
    fun collectFees(@Path("room_id") roomId: String?): Call<ApiResult>

    /**
     * Sends [amount] of gift [giftId] to member [targetId] in [conversationType] [sceneId] (a conversation or room),
     * from the gift box [boxCategory]; [packageGiftId] a gift of the member's package, [sendTime] when it was chosen.
     */
    @FormUrlEncoded
    @POST("v3/gifts/{gift_id}/consume")
    fun sendGift(
        @Path("gift_id") giftId: Int,
        @Field("target_id") targetId: String?,
        @Field("conversation_type") conversationType: String?,
        @Field("scene_id") sceneId: String?,
        @Field("amount") amount: Int,
        @Field("box_category") boxCategory: String?,
        @Field("package_gift_id") packageGiftId: Int,
        @Field("send_time") sendTime: Long,
        @Field("recom_id") recomId: String?,
    ): Call<GiftConsumeRecord>

    /** The profile themes (skins) of the members [memberIds] (the member detail page's background and colours). */
    @GET("v3/skins/members")
    fun requestRoomThemes(@Query("member_ids[]") memberIds: List<String>): Call<ArrayList<com.daltavia.ui.member_detail.model.ThemeData>>

    /** The themes offered for [scene] ("profile": the profile backgrounds); [onlyOwned]: only the member's own. */
    @GET("v3/skins/scenes/{scene}")
    fun getThemesByScene(@Path("scene") scene: String, @Query("only_owned") onlyOwned: Boolean): Call<ArrayList<com.daltavia.ui.member_detail.model.ThemeData>>

    /** The apprentice tests of room [roomId]. */
    @GET("v3/rooms/{room_id}/apprentice_tests")
    fun getApprenticeTestList(@Path("room_id") roomId: String?): Call<ApprenticeTestList>

    /** Takes part in apprentice operation [id]. */
    @FormUrlEncoded
    @POST("v3/apprentices/op")
    fun postApprenticeOp(@Field("id") id: String?): Call<ApiResult>

    /** Apprentice operation [type] on target [id]. */
    @FormUrlEncoded
    @POST("v3/apprentices/op")
    fun postApprenticeOpWithTarget(@Field("type") type: String?, @Field("id") id: String?): Call<ApiResult>

    /** Confirms the apprentice cover [id] at [level]. */
    @FormUrlEncoded
    @POST("v3/apprentices/cover")
    fun confirmApprenticeCover(@Field("id") id: String?, @Field("level") level: Int): Call<ApiResult>

    /** Member [memberId] asks for a mic of audio room [roomId]. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/mic_requests")
    fun applyMic(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?): Call<MicRequests>

    /** Turns the dialog request [requestType] of room [roomId] on or off ([isOn]). */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/dialog_requests")
    fun postDialogRequest(@Path("room_id") roomId: String?, @Field("request_type") requestType: Int, @Field("is_on") isOn: Boolean?): Call<ApiResult>

    /** Member [memberId] opens (1) or closes (0) the mic of [applicantId] in room [roomId]. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/mic")
    fun switchMic(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?, @Field("applicant_id") applicantId: String?, @Field("open") open: Int): Call<Room>

    /** Member [memberId] leaves the mic of room [roomId]. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/leave_mic")
    fun leaveMic(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?): Call<Room>

    /** Member [targetId]'s extra info as [memberId] sees it in [scene] [roomId] ([roomMode] as the room is). */
    @GET("v3/members/{member_id}/extend_info")
    fun getExtendInfo(@Path("member_id") memberId: String?, @Query("target_id") targetId: String?, @Query("scene") scene: String?, @Query("room_id") roomId: String?, @Query("room_mode") roomMode: String?): Call<ExtendInfo>

    /** Page [page] of ranking [rankingId] of the contributions to room [roomId]. */
    @GET("v3/rooms/{room_id}/contributions")
    fun getRoomContribution(@Path("room_id") roomId: String?, @Query("ranking_id") rankingId: Int, @Query("page") page: Int): Call<List<RoomContribution>>

    /** Whether the current member may create a group of [type]. */
    @GET("v3/small_teams/create_condition")
    fun checkCreateGroupCondition(@Query("type") type: Int): Call<CreateConditionCheckResult>

    /** Whether the current member may create a small team (the small team's type, 0). */
    @GET("v3/small_teams/create_condition")
    fun checkCreateCondition(@Query("type") type: Int = 0): Call<CreateConditionCheckResult>

    /** Page [page] of the small teams under title tag [tagId] (the small team tab's grids). */
    @GET("v3/small_teams")
    fun getSmallTeamList(@Query("tag_id") tagId: String?, @Query("page") page: Int): Call<ArrayList<SmallTeamListBean>>

    /** Audio room [roomId] ([refresh] asks for fresh data; [time] now in seconds; [playType] its play). */
    @GET("v3/rooms/{room_id}")
    fun getRoomInfo(@Path("room_id") roomId: String?, @Query("refresh") refresh: Boolean, @Query("time") time: Long, @Query("play_type") playType: String?): Call<Room>

    /** A chat match of [type] from [source]. */
    @GET("v3/chat_match")
    fun getChatMatch(@Query("type") type: Int, @Query("source") source: Int): Call<ChatMatchEntity>

    /** The versions of the app [packageName] newer than [versionCode] ([version]) on [channelId]. */
    @GET("v3/app_versions")
    fun getAppVersions(@Query("package_name") packageName: String?, @Query("version_code") versionCode: String?, @Query("version") version: String?, @Query("channel_id") channelId: String?): Call<AppVersions>

    /** Reports [count] members online in room [roomId] of [roomType] ([type] the report, [mode] its mode). */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/online_count")
    fun uploadRoomOnlineCount(@Field("room_type") roomType: Int, @Path("room_id") roomId: String?, @Field("type") type: Int, @Field("count") count: Int, @Field("mode") mode: Int): Call<BaseBean>

    /** The video room member [targetId] is in, as [memberId] sees it, among rooms of [roomTypes]. */
    fun getMemberVideoRoom(memberId: String?, targetId: String?, roomTypes: List<Int>?): Call<VideoRoom> =
        getMemberVideoRoomOf(targetId, memberId, roomTypes)

    @GET("v3/members/{member_id}/video_room")
    fun getMemberVideoRoomOf(@Path("member_id") targetId: String?, @Query("member_id") memberId: String?, @Query("room_types[]") roomTypes: List<Int>?): Call<VideoRoom>

    /** Video room [roomId] for member [memberId], opened by invite mode [inviteMode] from [fromType]/[fromWho]. */
    @GET("v3/video_rooms/{room_id}")
    fun getVideoRoomInfo(
        @Path("room_id") roomId: String?,
        @Query("member_id") memberId: String?,
        @Query("invite_mode") inviteMode: Int,
        @Query("from_type") fromType: String?,
        @Query("from_who") fromWho: String?,
        @Query("reception_member") receptionMember: String?,
        @Query("extra") extra: String?,
        @Query("from_source") fromSource: Int,
        @Query("from_who_id") fromWhoId: String?,
    ): Call<VideoRoom>

    /** The buttons of the video room's tool set. */
    @GET("v3/video_rooms/tool_buttons")
    fun getLiveVideoToolButtons(): Call<ArrayList<LiveVideoButtonBean>>

    /** The men recommended to the woman of video invite [inviteId], for her to choose from. */
    @GET("v3/video_invites/{invite_id}/p2p_recom")
    fun getVideoInviteP2PRecom(@Path("invite_id") inviteId: String?): Call<List<Member>>

    /** The woman of video invite [inviteId] invites the recommended men [memberIds] she chose. */
    @FormUrlEncoded
    @POST("v3/video_invites/{invite_id}/p2p_recom")
    fun postVideoInviteP2PRecom(@Path("invite_id") inviteId: String?, @Field("member_ids[]") memberIds: List<String>): Call<ApiResult>

    /** The presenter [memberId] of room [roomId] invites the member of mic queue entry [queueId] to the stage. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/invite")
    fun inviteVideo(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?, @Field("queue_id") queueId: String?): Call<VideoRoom>

    /** Video invite [inviteId] as it stands. */
    @GET("v3/video_invites/{invite_id}")
    fun getVideoInvite(@Path("invite_id") inviteId: String?): Call<VideoInvite>

    /** Answers video invite [inviteId] with [status] and [action] for recommended member [memberId]. */
    @FormUrlEncoded
    @POST("v3/video_invites/{invite_id}")
    fun acceptVideoInvite(@Path("invite_id") inviteId: String?, @Field("status") status: Int, @Field("action") action: String?, @Field("member_id") memberId: String?): Call<VideoRoom>

    /**
     * The video bench page's answer to invite [inviteId]: [status] with the [mediaTypes] the member opens (1 audio,
     * 2 video) for [memberId]. Same path as the answer above; the media field's name is inferred.
     */
    @FormUrlEncoded
    @POST("v3/video_invites/{invite_id}")
    fun acceptVideoInvite(@Field("member_id") memberId: String?, @Path("invite_id") inviteId: String?, @Field("status") status: Int, @Field("media_types[]") mediaTypes: List<Int>, @Field("action") action: String?): Call<VideoRoom>

    /** Opens a seven-seat room as [request] says (name, mode) for [memberId]: `v3/rooms` as the seven room's create, JSON body inferred. */
    @POST("v3/rooms")
    fun createSevensRoom(@Query("member_id") memberId: String?, @Body request: RoomRequest): Call<Room>

    /** The recommendation invite of room [roomId]. */
    @GET("v3/video_rooms/{room_id}/recommend_invite")
    fun getRecommendInviteId(@Path("room_id") roomId: String?): Call<RecommendInviteModel>

    /** Whether the member may apply for a video link now; a failed answer asks for real-name verification first (path inferred from the name). */
    @GET("v3/video_invites/available")
    fun getInvitesAvailable(): Call<ApiResult>

    /** The system invites chat partners to a video with me; code 10001 says the invite is out (path inferred from the video invites). */
    @POST("v3/fast_video_invites")
    fun startQuickInvite(): Call<ApiResult>

    /** Withdraws my quick video invite (path inferred from the video invites). */
    @DELETE("v3/fast_video_invites")
    fun stopQuickInvite(): Call<ApiResult>

    /** Accepts the fast video invite of member [memberId]: the room to enter (path inferred from the video invites). */
    @FormUrlEncoded
    @POST("v3/fast_video_invites/accept")
    fun acceptFastVideoInvite(@Field("member_id") memberId: String?): Call<VideoRoom>

    /** Refuses the fast video invite of member [memberId] (path inferred from the video invites). */
    @FormUrlEncoded
    @POST("v3/fast_video_invites/refuse")
    fun refuseFastVideoInvite(@Field("member_id") memberId: String?): Call<ApiResult>

    /** Member [memberId] applies for a video mic of video room [roomId] (path inferred from the rooms' mic_requests). */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/mic_requests")
    fun applyVideoMic(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?): Call<VideoRoom>

    /** Member [memberId] puts [targetId] out of video room [roomId]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/kick_out")
    fun kickOutVideoRoomMember(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?, @Field("target_id") targetId: String?): Call<VideoRoom>

    /** Member [memberId] puts [targetId] out of audio room [roomId]. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/kick_out")
    fun kickOutAudioRoomMember(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?, @Field("target_id") targetId: String?): Call<Room>

    /** Member [memberId] leaves the single team of cupid [cupidId] in room [roomId] ([mode] the team's). */
    @FormUrlEncoded
    @POST("v3/single_teams/exit")
    fun exitSingleTeam(@Field("member_id") memberId: String?, @Field("room_id") roomId: String?, @Field("cupid_id") cupidId: String?, @Field("mode") mode: Int): Call<SingleTeamStatus>

    /** Page [page] of tab [tab] of the single team of cupid [cupidId] in room [roomId]. */
    @GET("v3/single_teams/members")
    fun getSingleTeamMembers(@Query("member_id") memberId: String?, @Query("room_id") roomId: String?, @Query("cupid_id") cupidId: String?, @Query("tab") tab: Int, @Query("page") page: Int): Call<SingleTeamInfo>

    /** Creates the member [body] describes on device [deviceId]. */
    @POST("v3/members")
    fun createMember(@Header("device-id") deviceId: String?, @Body body: MemberCreateResponseBody): Call<Register>

    /** The app's configuration. */
    @GET("v3/configurations")
    fun getConfigurations(): Call<ConfigurationModel>

    /** The app's configuration as the server sends it, for the start to keep whole. */
    @GET("v3/configurations")
    fun getConfigurationsJson(): Call<JsonObject>

    /** The rose products on sale for [params]. */
    @GET("v3/products/roses")
    fun fetchProducts(@QueryMap params: Map<String, @JvmSuppressWildcards Any>?): Call<ProductsResponse>

    /** Deletes picture [pictureId] of member [memberId]. */
    @DELETE("v3/members/{member_id}/pictures/{picture_id}")
    fun deletePicture(@Path("member_id") memberId: String?, @Path("picture_id") pictureId: String?): Call<ApiResult>

    /** The remark the current member gave member [memberId], its suggested introduction and [memberId]'s videos. */
    @GET("v3/members/{member_id}/remarks")
    fun getRemarksInfo(@Path("member_id") memberId: String?): Call<RemarksInfoData>

    /** Saves the current member's remark [memberRemark] and introduction [recommendRemark] of member [memberId]. */
    @FormUrlEncoded
    @PUT("v3/members/{member_id}/remarks")
    fun saveRemarks(@Path("member_id") memberId: String?, @Field("member_remark") memberRemark: String?, @Field("recommend_remark") recommendRemark: String?): Call<ApiResult>

    /** Deletes video [videoId] of member [memberId]. */
    @DELETE("v3/members/{member_id}/videos/{video_id}")
    fun deleteVideo(@Path("video_id") videoId: String?, @Path("member_id") memberId: String?): Call<ApiResult>

    /** Page [page] of the small-team rooms of kind [type] ("chat" or "ktv") offered to the current member. */
    @GET("v3/small_teams")
    fun getSmallTeamList(@Query("page") page: Int, @Query("type") type: String?): Call<List<SmallTeamChildItemBean>>

    /** Page [page] of the small teams of the current member's friends, with the member's own team. */
    @GET("v3/small_teams/lives")
    fun getSmallTeamLives(@Query("page") page: Int): Call<SmallTeamLivesBean>

    /** The small teams member [memberId] belongs to. */
    @GET("v3/members/{member_id}/small_teams")
    fun getMyTeams(@Path("member_id") memberId: String?): Call<List<Team>>

    /** Member [memberId] invites member [targetId] into small team [teamId]; the request it made. */
    @FormUrlEncoded
    @POST("v3/small_teams/{small_team_id}/requests")
    fun inviteJoinTeam(@Path("small_team_id") teamId: String?, @Field("member_id") memberId: String?, @Field("target_id") targetId: String?): Call<TeamRequest>

    /** Uploads the picture of member [memberId]'s real-person auth. */
    @Multipart
    @POST("v3/members/{member_id}/auth_photo")
    fun uploadAuthPhoto(@Path("member_id") memberId: String?, @Part picture: MultipartBody.Part?): Call<ApiResult>

    /** Uploads one side of the member's identity card ([type]: "id-card-front" or "id-card-back") as [image]. */
    @Multipart
    @POST("v3/members/id_card")
    fun uploadIdCard(@Part("type") type: RequestBody?, @Part image: MultipartBody.Part?): Call<ApiResult>

    /** Claims today's free card of [type] (e.g. "video_blind_date"); the answer's status: "0" claimed already today, "1" claimed, "2" not a VIP. */
    @FormUrlEncoded
    @POST("v3/members/cards/receive")
    fun getCard(@Field("type") type: String?): Call<ApiResult?>

    /** Turns off the VIP auto-renewal signed through [agreementMethod] (the status's agreement_method; path assumed). */
    @FormUrlEncoded
    @POST("v3/products/auto_renewal/cancel")
    fun cancelAutoRenewal(@Field("agreement_method") agreementMethod: String?): Call<CancelAutoRenewal>

    /** Member [memberId]'s medal: its icons, its page and the current award (path assumed). */
    @GET("v3/members/{member_id}/medal")
    fun getMedal(@Path("member_id") memberId: String?): Call<ResponseBaseBean<MedalBean>>

    /** Uploads a picture of member [memberId] (signed in with [token]). */
    @Multipart
    @POST("v3/members/{member_id}/pictures")
    fun uploadPhoto(@Path("member_id") memberId: String?, @Query("token") token: String?, @Part picture: MultipartBody.Part?): Call<ApiResult>

    /** The moment topics of [type] ("default": those offered when publishing; v3/moment_tags as the moment topics are asked, the query name inferred). */
    @GET("v3/moment_tags")
    fun getMomentTagList(@Query("type") type: String?): Call<List<MomentTag>>

    /** Page [page] of the current member's withdrawals. */
    @GET("v3/cash/previews")
    fun cashPreviews(@Query("page") page: Int): Call<List<CashPreview>>

    /** Page [page] of the current member's incomes. */
    @GET("v3/incomes")
    fun incomes(@Query("page") page: Int): Call<List<Incomes>>

    /** Withdraws [amount]. */
    @FormUrlEncoded
    @POST("v3/cash")
    fun withdrawCash(@Field("amount") amount: Int): Call<ApiResult>

    /** The rules of withdrawing. */
    @GET("v3/cash/instruction")
    fun getCashInstruction(): Call<CashInstruction>

    /** Signs in with the WeChat authorisation [params] (code, app id ...). */
    @FormUrlEncoded
    @POST("v3/auth/wechat")
    fun loginByWechat(@FieldMap params: Map<String, String>): Call<Register>

    /** Binds the WeChat account of authorisation [code] (app [appId]) to the current member. */
    @FormUrlEncoded
    @POST("v3/auth/wechat/rebind")
    fun rebindWechat(@Field("app_id") appId: String?, @Field("code") code: String?): Call<ApiResult>

    /** Reports the device id [deviceId] of the member's phone. */
    @FormUrlEncoded
    @POST("v3/device_ids")
    fun postDeviceId(@Field("device_id") deviceId: String?): Call<ApiResult>

    /** The member's rose spending, page [page]. */
    @GET("v3/consume_records")
    fun getConsumeRecords(@Query("page") page: Int): Call<List<Consume>>

    /** The VIP products on sale for [params]. */
    @GET("v3/products/vips")
    fun getProducts(@QueryMap params: Map<String, String>?): Call<ProductsResponse>

    /** Answers member [memberId]'s invite to elope from video room [roomId]: [status] 1 accepts and answers the love video room to go to, 0 refuses; [elopeFrom] tells where the invite was sent from. */
    @FormUrlEncoded
    @POST("v3/video_rooms/elope_invites/reply")
    fun replyElopeInvite(
        @Field("member_id") memberId: String?,
        @Field("room_id") roomId: String?,
        @Field("status") status: Int,
        @Field("elope_from") elopeFrom: String,
    ): Call<ResponseBaseBean<LoveVideoRoom>>

    /** The gift the female guest of video invite [videoInviteId] favours, to offer it to a viewer. */
    @GET("v3/video_invites/{id}/expression_favor")
    fun getExpressionFavorMessage(@Path("id") videoInviteId: String): Call<com.daltavia.ui.live.video.bean.ExpressionFavorMessage>

    /** Sends member [friendId] a friend request; the answer names the chat opened with them. */
    @FormUrlEncoded
    @POST("v3/friends/requests")
    fun requestAddFriend(@Field("target_id") friendId: String?): Call<ResponseBaseBean<com.daltavia.ui.message.bean.StrictSelectionFriendRequestBean?>>

    /** A viewer's rating of member [memberId]: [type] 0 satisfied, 1 not; [popupType] how the popup opened; [tags] "code:content" entries. */
    @FormUrlEncoded
    @POST("v3/video_rooms/audience_comments")
    fun submitAudienceComment(
        @Field("member_id") memberId: String?,
        @Field("type") type: Int,
        @Field("popup_type") popupType: Int,
        @Field("tags[]") tags: List<String>,
    ): Call<com.daltavia.ui.live.video.bean.CommentResult>

    /** A guest's rating of video invite [inviteId]: [type] 3 complaint, 0 not satisfied, 1 satisfied, with the [reason] text. */
    @FormUrlEncoded
    @POST("v3/video_invites/{id}/comment")
    fun submitGuestComment(
        @Path("id") inviteId: String?,
        @Field("type") type: Int,
        @Field("reason") reason: String?,
    ): Call<com.daltavia.ui.live.video.bean.CommentResult>

    /** Presenter [presenterId] of room [roomId] invites applicant [targetId] to go private with the stage's [femaleId] and [maleId] (path inferred). */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/private_invites")
    fun invitePrivateRoom(@Path("room_id") roomId: String?, @Field("presenter_id") presenterId: String?, @Field("target_id") targetId: String?, @Field("female_id") femaleId: String?, @Field("male_id") maleId: String?): Call<ApiResult>

    // The video room's requests of its room manager (app.live.privateblind.LiveVideoManager); their paths are
    // inferred from the room's other endpoints (v3/video_rooms/{room_id}/...) and the methods' names.

    /** Reports RTC session [sessionId] of room [roomId] for [action] ("join"); the answer may give the session id to keep. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/sessions")
    fun reportSessionId(@Path("room_id") roomId: String?, @Field("session_id") sessionId: String?, @Field("action") action: String?, @Field("recom_id") recomId: String?, @Field("mode") mode: Int, @Field("presenter_id") presenterId: String?, @Field("target_id") targetId: String?): Call<ApiResult>

    /** The extended state of room [roomId] for its stage members [memberIds]: online count, members' brands, background. */
    @GET("v3/video_rooms/{room_id}/base_extend")
    fun getRoomBaseExtend(@Path("room_id") roomId: String?, @Query("member_ids[]") memberIds: List<String>): Call<com.daltavia.ui.live.video.bean.VideoRoomBaseExtendBean>

    /** The live states of the member's rooms of [type] ([withSelf]: the member's own too, [sceneId]: leave out that room). */
    @GET("v3/video_rooms/live_status")
    fun getLiveStatus(@Query("type") type: Int, @Query("with_self") withSelf: Boolean, @Query("scene_id") sceneId: String?): Call<List<com.daltavia.ui.me.bean.LiveStatus>>

    /** The live states of the members [memberIds] (hosts of rooms a page lists). */
    @GET("v3/members/live_status")
    fun getLiveStatus(@Query("member_ids[]") memberIds: List<String>): Call<List<com.daltavia.ui.me.bean.LiveStatus>>

    /** A slice of video rooms to slide through from the video room page ([since]: "0" from the start; path inferred). */
    @GET("v3/video_rooms/slide_slice")
    fun getSlideRooms(@Query("since") since: String?): Call<com.daltavia.ui.live.video.bean.SlideVideoRoom>

    /** The blind date mission of [scene] ("close_room"). */
    @GET("v3/video_rooms/blind_date_mission")
    fun getBlindDateMission(@Query("scene") scene: String?): Call<com.daltavia.ui.live.video.bean.LiveblindDataMission>

    /** The blind date mission reached, for its award dialog. */
    @GET("v3/video_rooms/award_mission")
    fun getAwardMission(): Call<com.daltavia.ui.live.video.bean.LiveblindDataMission>

    /** The new year challenge of the member. */
    @GET("v3/video_rooms/new_year_challenge")
    fun getNewYearChallenge(): Call<com.daltavia.ui.live.video.bean.NewYearChallengeBean>

    /** Presenter [presenterId] of room [roomId] takes [targetId] off the video mic; the room as it is then. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/hang_up")
    fun hangUpVideoMic(@Path("room_id") roomId: String?, @Field("member_id") presenterId: String?, @Field("target_id") targetId: String?): Call<VideoRoom>

    /** [targetId] leaves audio mic [seat] of room [roomId]; the room as it is then. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/down_audio_mic")
    fun downAudioMic(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?, @Field("seat") seat: String?): Call<VideoRoom>

    /** The member applies for audio mic [seat] of room [roomId]; the room as it is then. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/audio_mic_requests")
    fun applyAudioMic(@Path("room_id") roomId: String?, @Field("seat") seat: String?): Call<VideoRoom>

    /** Opens ([canSpeak] 1) or closes (2) audio mic [seat] of [targetId] in room [roomId]; the room as it is then. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/switch_audio_mic")
    fun switchAudioMic(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?, @Field("seat") seat: String?, @Field("can_speak") canSpeak: Int): Call<VideoRoom>

    /** Member [memberId] answers invite [inviteId] ([type] 1 accepts, 2 refuses) for mic [seats]; the room, with the invite's status. */
    @FormUrlEncoded
    @POST("v3/video_invites/{invite_id}/operate")
    fun operateInviteMic(@Field("member_id") memberId: String?, @Path("invite_id") inviteId: String?, @Field("type") type: Int, @Field("seats[]") seats: List<Int>, @Field("recom_id") recomId: String?): Call<VideoRoom>

    /** Gift set [giftSetId] (its gifts, their total and the member's roses) as offered to [targetId]; the path is inferred, no caller names it. */
    @GET("v3/gift_sets/{gift_set_id}")
    fun getGiftSetList(@Path("gift_set_id") giftSetId: Int, @Query("target_id") targetId: String?): Call<ResponseBaseBean<com.daltavia.ui.gift.bean.GiftSetList>>

    /** The gift contributions to room [roomId]. */
    @GET("v3/video_rooms/{room_id}/contributions")
    fun getContribution(@Path("room_id") roomId: String?): Call<List<com.daltavia.ui.live.video.bean.LiveContribution>>

    /** The system's invite to the mic of room [roomId], if any. */
    @GET("v3/video_rooms/{room_id}/system_invite")
    fun getSystemInvite(@Path("room_id") roomId: String?): Call<com.daltavia.ui.live.video.bean.LiveCommentMessage>

    /** Presenter [memberId] invites [targetIds] to the mic ([onlyVideo], [targetPosition], [isFreeGiftChance]; [requestedIds] asked themselves, for [requestedSeat]). */
    @FormUrlEncoded
    @POST("v3/video_invites")
    fun sendInviteVideo(@Field("member_id") memberId: String?, @Field("target_ids[]") targetIds: List<String>, @Field("only_video") onlyVideo: Boolean, @Field("target_position") targetPosition: Int, @Field("is_free_gift_chance") isFreeGiftChance: Int, @Field("requested_ids[]") requestedIds: List<String>, @Field("requested_seat") requestedSeat: Int): Call<ApiResult>

    /** The audience's audio mics of room [roomId]. */
    @GET("v3/video_rooms/{room_id}/audience_mics")
    fun getAudienceMics(@Path("room_id") roomId: String?): Call<ResponseBaseBean<VideoRoom>>

    /** The audience's normal mics of room [roomId]. */
    @GET("v3/video_rooms/{room_id}/normal_mics")
    fun getNormalMicMembers(@Path("room_id") roomId: String?): Call<ResponseBaseBean<VideoRoom>>

    /** The presenter lets new member [userId] into room [roomId]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/accept_new_user")
    fun acceptNewUser(@Field("user_id") userId: String?, @Path("room_id") roomId: String?): Call<ResponseBaseBean<Any>>

    /** Presenter [memberId] opens a video room ([from], [isPrivate], [version], [mode]; [roomId] the room ended before). */
    @FormUrlEncoded
    @POST("v3/video_rooms")
    fun createVideoRoom(@Field("member_id") memberId: String?, @Field("from") from: String?, @Field("unvisible") isPrivate: Boolean, @Field("version") version: String?, @Field("mode") mode: Int, @Field("room_id") roomId: String?): Call<VideoRoom>

    /** Buys room product [productId] through [channel] ([desc] for the bill; [isFreeGiftChance] 1 when a free gift chance pays). */
    @FormUrlEncoded
    @POST("v3/products/{product_id}/actions")
    fun postAction(@Path("product_id") productId: String?, @Field("channel") channel: String?, @Field("desc") desc: String?, @Field("is_free_gift_chance") isFreeGiftChance: Int): Call<ApiResult>

    /** Member [memberId]'s chat-to-mic invite into video room [roomId] answered: [inviteType] 0 accepted, 2 not answered in time;
     *  [action] the invite's source ("9" or "7"), [videoType] the room's video type (path inferred from the rooms' endpoints). */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/chat_to_mic")
    fun answerChatToMicInvite(@Path("room_id") roomId: String?, @Field("invite_type") inviteType: Int, @Field("action") action: String?, @Field("member_id") memberId: String?, @Field("video_type") videoType: String?): Call<ApiResult>

    /** Page [page] of the members that [memberId], presenter of video room [roomId], may invite to the mic from invite
     *  group [inviteGroup] (in the room, applicants, single team, former guests, friends; path inferred from the rooms' endpoints). */
    @GET("v3/video_rooms/{room_id}/invite_members")
    fun getInviteMembers(@Path("room_id") roomId: String?, @Query("member_id") memberId: String?, @Query("invite_group") inviteGroup: Int, @Query("page") page: Int): Call<Array<Member>>

    /** A matchmaker's figures of member [targetId] in room [roomId] (live [liveId]) of [type], as the PK room's card asks them. Path inferred beside the video rooms' `v3/video_rooms/{room_id}/ext_info`. */
    @GET("v3/members/{member_id}/ext_info")
    fun getMemberExtInfo(@Path("member_id") targetId: String?, @Query("room_id") roomId: String?, @Query("live_id") liveId: String?, @Query("type") type: Int): Call<com.daltavia.ui.live.video.bean.ExtInfoBean>

    /** The small team member [memberId] is in (the seven-seat room's member cards). Path inferred beside `v3/members/{member_id}/small_teams`. */
    @GET("v3/members/{member_id}/small_team")
    fun getSmallTeamInfo(@Path("member_id") memberId: String?): Call<ResponseBaseBean<com.daltavia.ui.live.group.model.SmallTeamInfo>>

    /** Whether I may put member [memberId] out of my audio room (`enable` 1; else `msg` says why). Path inferred beside `v3/rooms/{room_id}/kick_out`. */
    @GET("v3/members/{member_id}/kick_out_permission")
    fun requestKickOut(@Path("member_id") memberId: String?): Call<ApiResult>

    /** Gives ([status] "normal") or takes back ("cancel") member [targetId]'s [role] in audio room [roomId]. Path inferred beside the video rooms' `set_role`. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/set_role")
    fun setRoomRole(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?, @Field("role") role: String?, @Field("status") status: String?): Call<com.daltavia.model.live.RoomRole>

    /** Makes member [targetId] the sweetheart of audio room [roomId]. Path inferred beside `v3/rooms/{room_id}/...`. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/sweetheart")
    fun setSweetheart(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?): Call<ApiResult>

    /** The matchmaker of video room [roomId] asks to play the empty room for [time] seconds (path assumed). */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/empty_play")
    fun requestEmptyPlay(@Field("time") time: Long, @Path("room_id") roomId: String?): Call<ApiResult>

    /** The single team [teamId] of matchmaker [presenterId] as member [memberId] sees it ([type] "y": with the join state; path assumed). */
    @GET("v3/single_team/members")
    fun getSingleTeamInfo(@Query("member_id") memberId: String?, @Query("team_id") teamId: String?, @Query("cupid_id") presenterId: String?, @Query("type") type: String?): Call<SingleTeamInfo>

    /** Tells the members of video room [roomId] that its private room is open (path assumed). */
    @POST("v3/video_rooms/{room_id}/private_notice")
    fun sendPrivateRoomNotice(@Path("room_id") roomId: String?): Call<ApiResult>

    /** Removes conversation [conversationId] from my lists (path assumed). */
    @DELETE("v3/conversations/{id}")
    fun removeConversation(@Path("id") conversationId: String?): Call<V1HttpConversationBean>

    /** A page of the members who said hi to me, as cards (path assumed). */
    @GET("v3/say_hi/members")
    fun sayHiMembers(@Query("page") page: Int): Call<RequestMemberList>

    /** A page of [size] members who looked at me more than once (path assumed). */
    @GET("v3/visitors/look_members")
    fun lookMembers(@Query("page") page: Int, @Query("size") size: Int): Call<RequestMemberList>

    /** A page of the members who passed by me (path assumed). */
    @GET("v3/members/passing_by")
    fun passingByMembers(@Query("page") page: Int): Call<RequestMemberList>

    /** Where resource pack [category] newer than [version] is downloaded from (path assumed). */
    @GET("v3/resources/url")
    fun getResUrl(@Query("version") version: Int, @Query("category") category: String?): Call<com.daltavia.model.base.ResUrlModel>

    /** The gifts of [scene] ([category], page [page]) for the gift panel [panelScene] (the same list as LiveRestApi.getGiftList). */
    @GET("v3/gifts")
    fun getGifts(@Query("scene") scene: String?, @Query("category") category: String?, @Query("page") page: Int, @Query("panel_scene") panelScene: String?, @Query("extra") extra: String?): Call<com.daltavia.ui.gift.bean.GiftResponse>
}
