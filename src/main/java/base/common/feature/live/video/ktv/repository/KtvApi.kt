/*
 * Declares the server's KTV endpoints as a Retrofit interface, plus two ApiService extensions that
 * reach the queue's top and delete endpoints through it. Endpoints under v3/ktv/{scene_id} work on
 * a scene's song library and its queue of chosen songs. Those under v3/video_rooms/{room_id} work
 * on a video room's current program and song mode. Each method only builds a Call, and nothing is
 * sent until the caller enqueues or executes it, as KtvSongRepository does.
 */
package base.common.feature.live.video.ktv.repository

import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.group.model.SongsList
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The KTV endpoints of the scenes (rooms) that sing. */
interface KtvApi {
    @GET("v3/ktv/{scene_id}/songs")
    fun getSongs(@Path("scene_id") sceneId: String?, @Query("tag") tag: String?, @Query("page") page: Int): Call<ArrayList<KtvSong>?>

    @GET("v3/ktv/{scene_id}/songs/search")
    fun searchSongs(@Path("scene_id") sceneId: String?, @Query("keyword") keyword: String?, @Query("page") page: Int): Call<ArrayList<KtvSong>?>

    @GET("v3/ktv/{scene_id}/selected_songs")
    fun getSelectedSongs(@Path("scene_id") sceneId: String?, @Query("mode") mode: String?, @Query("page") page: Int): Call<SongsList?>

    @FormUrlEncoded
    @POST("v3/ktv/{scene_id}/cut_song")
    fun cutSong(@Path("scene_id") sceneId: String?, @Field("mode") mode: String?, @Field("song_id") songId: String?,
                @Field("singer_id") singerId: String?): Call<VideoKtvProgram?>

    @FormUrlEncoded
    @POST("v3/ktv/{scene_id}/close")
    fun closeSong(@Path("scene_id") sceneId: String?, @Field("mode") mode: String?, @Field("extra") extra: String?): Call<ApiResult?>

    @GET("v3/video_rooms/{room_id}/ktv_program")
    fun getKtvProgram(@Path("room_id") roomId: String?): Call<VideoKtvProgram>

    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/song_mode")
    fun updateSongMode(@Path("room_id") roomId: String?, @Field("mode") songMode: String?, @Field("scene") scene: String?): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/ktv_program")
    fun chooseSong(@Path("room_id") roomId: String?, @Field("program_id") programId: String?, @Field("operation") operation: String?,
                   @Field("extra") extra: String?): Call<VideoKtvProgram>

    @FormUrlEncoded
    @POST("v3/ktv/{scene_id}/selected_songs/{song_id}/top")
    fun topSelectedSong(@Path("scene_id") sceneId: String?, @Path("song_id") songId: String?, @Field("member_id") memberId: String?): Call<ApiResult?>

    @FormUrlEncoded
    @POST("v3/ktv/{scene_id}/selected_songs/{song_id}/delete")
    fun deleteSelectedSong(@Path("scene_id") sceneId: String?, @Path("song_id") songId: String?, @Field("member_id") memberId: String?): Call<ApiResult?>
}

/**
 * This is a getter, so every use asks ApiFactory for a new KtvApi instead of keeping one. The two
 * extensions ignore their ApiService receiver and only let callers reach these endpoints from the
 * same service object.
 */
private val ktvApi: KtvApi get() = app.core.base.network.factory.ApiFactory.instance.create(KtvApi::class.java)

/** Moves chosen song [songId] of scene [sceneId] to the top of the queue, as member [memberId]. */
fun app.network.api.ApiService.topSelectedSong(sceneId: String?, songId: String?, memberId: String?) =
    ktvApi.topSelectedSong(sceneId, songId, memberId)

/** Takes chosen song [songId] of scene [sceneId] off the queue, as member [memberId]. */
fun app.network.api.ApiService.deleteSelectedSong(sceneId: String?, songId: String?, memberId: String?) =
    ktvApi.deleteSelectedSong(sceneId, songId, memberId)
