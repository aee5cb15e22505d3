package com.daltavia.live.tools.repo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.core.base.network.factory.ApiFactory
import com.daltavia.model.net.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The video room's more-tools requests: all the mics at once (`PUT v3/video_rooms/{room_id}/all_mic`, inferred
 * beside the PK room's `all_mic`), the guests asked to upload an avatar (`POST v3/video_rooms/{room_id}/upload_avatar_notice`,
 * inferred), and the screenshot report (`POST v3/cupid_alarms`, the multipart form the other rooms send).
 */
class ToolsRepo(private val api: Api = ApiFactory.instance.create(Api::class.java)) {

    interface Api {
        @FormUrlEncoded
        @PUT("v3/video_rooms/{room_id}/all_mic")
        fun changeAllMicState(
            @Path("room_id") roomId: String?,
            @Field("live_id") liveId: String?,
            @Field("scene") scene: String?,
            @Field("stage_mode") stageMode: String?,
            @Field("state") state: Int
        ): Call<ApiResult>

        @POST("v3/video_rooms/{room_id}/upload_avatar_notice")
        fun notifyUploadAvatar(@Path("room_id") roomId: String?): Call<ApiResult>

        @POST("v3/cupid_alarms")
        fun uploadCupidAlarm(@Body body: MultipartBody): Call<ApiResult>
    }

    /** Each all-mic switch the server took, with its state (1 closes, 2 reopens). */
    private val micStateFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    fun observeMicState(): Flow<Int> = micStateFlow.asSharedFlow()

    suspend fun operateAllMic(roomId: String, liveId: String, scene: String, stageMode: String, state: Int) {
        val ok = withContext(Dispatchers.IO) {
            runCatching { api.changeAllMicState(roomId, liveId, scene, stageMode, state).execute().isSuccessful }.getOrDefault(false)
        }
        if (ok) micStateFlow.emit(state)
    }

    suspend fun notifyUploadAvatar(roomId: String) {
        withContext(Dispatchers.IO) { runCatching { api.notifyUploadAvatar(roomId).execute() } }
    }

    /** Sends the screenshot at [path] (re-encoded as JPEG at quality 30) as a cupid alarm; a missing file sends nothing. */
    suspend fun alarmWithImage(path: String) {
        withContext(Dispatchers.IO) {
            val file = File(path)
            if (!file.exists()) return@withContext
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return@withContext
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream)
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("cupid_alarm[attachment]", file.name, RequestBody.create(MultipartBody.FORM, stream.toByteArray()))
                .addFormDataPart("cupid_alarm[category]", 0.toString())
                .build()
            runCatching { api.uploadCupidAlarm(body).execute() }
        }
    }
}
