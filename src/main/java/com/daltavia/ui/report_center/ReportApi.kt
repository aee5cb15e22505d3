package com.daltavia.ui.report_center

import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.report_center.bean.ReportCenterEntity
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/** The report centre's endpoints: the reasons a member can be reported for, and the report itself. */
interface ReportApi {
    @GET("v3/reports/reasons")
    fun getReportReasonList(@Query("target_id") targetId: String?, @Query("show_reason") showReason: Int): Call<ReportCenterEntity>

    @Multipart
    @POST("v3/members/{target_id}/report")
    fun reportMember(
        @Path("target_id") targetId: String?,
        @Query("room_id") roomId: String?,
        @Query("scene") scene: String?,
        @Query("content") content: String,
        @Query("type") type: String,
        @Query("money") money: String,
        @Query("cid") cid: String,
        @Query("sub_cid") subCid: String?,
        @Query("main_account") mainAccount: String,
        @Query("black") black: String,
        @Query("report_source") source: String?,
        @Query("report_source_id") sourceId: String?,
        @Part images: List<MultipartBody.Part>,
    ): Call<ApiResult>
}

private val reportApi: ReportApi get() = ApiFactory.instance.create(ReportApi::class.java)

/** The reasons member [targetId] can be reported for; [showReason] 1 leaves out the block switch's. */
fun ApiService.getReportReasonList(targetId: String?, showReason: Int): Call<ReportCenterEntity> =
    reportApi.getReportReasonList(targetId, showReason)

/** Reports member [targetId] with the chosen reason, the text, the pictures and whether to block them. */
fun ApiService.reportMember(
    targetId: String?, roomId: String?, scene: String?, content: String, type: String, money: String, cid: String,
    subCid: String?, mainAccount: String, black: String, source: String?, sourceId: String?, images: List<MultipartBody.Part>,
): Call<ApiResult> = reportApi.reportMember(targetId, roomId, scene, content, type, money, cid, subCid, mainAccount, black, source, sourceId, images)
