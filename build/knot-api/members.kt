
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
    @GET("v3/members/{member_id}/video_room")
    fun getMemberVideoRoom(@Query("member_id") memberId: String?, @Path("member_id") targetId: String?, @Query("room_types[]") roomTypes: List<Int>?): Call<VideoRoom>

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

    /** Answers video invite [inviteId] with [status] and [action] for recommended member [memberId]. */
    @FormUrlEncoded
    @POST("v3/video_invites/{invite_id}")
    fun acceptVideoInvite(@Path("invite_id") inviteId: String?, @Field("status") status: Int, @Field("action") action: String?, @Field("member_id") memberId: String?): Call<VideoRoom>

    /** The recommendation invite of room [roomId]. */
    @GET("v3/video_rooms/{room_id}/recommend_invite")
    fun getRecommendInviteId(@Path("room_id") roomId: String?): Call<RecommendInviteModel>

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

    /** The rose products on sale for [params]. */
    @GET("v3/products/roses")
    fun fetchProducts(@QueryMap params: Map<String, @JvmSuppressWildcards Any>?): Call<ProductsResponse>

    /** Deletes picture [pictureId] of member [memberId]. */
    @DELETE("v3/members/{member_id}/pictures/{picture_id}")
    fun deletePicture(@Path("member_id") memberId: String?, @Path("picture_id") pictureId: String?): Call<ApiResult>

    /** Uploads the picture of member [memberId]'s real-person auth. */
    @Multipart
    @POST("v3/members/{member_id}/auth_photo")
    fun uploadAuthPhoto(@Path("member_id") memberId: String?, @Part picture: MultipartBody.Part?): Call<ApiResult>

    /** Uploads a picture of member [memberId] (signed in with [token]). */
    @Multipart
    @POST("v3/members/{member_id}/pictures")
    fun uploadPhoto(@Path("member_id") memberId: String?, @Query("token") token: String?, @Part picture: MultipartBody.Part?): Call<ApiResult>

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
