package lib.common.feature.moment.publish.api

import com.daltavia.business.moment.publish.ui.camera.bean.SongsList
import com.daltavia.feature.moment.common.bean.Song
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The music library of the moment camera: song lists, recommendations and a song's details. */
interface SongsApi {
    /** The songs of the library tab [pageType] for a member of [age]. */
    @GET("v3/moment/songs")
    fun getSongsList(@Query("page_type") pageType: Int, @Query("age") age: Int): Call<SongsList>

    /** Songs that suit a video of [videoDuration] seconds for a member of [age]. */
    @GET("v3/moment/songs/recommend")
    fun getRecommendSongs(@Query("age") age: Int, @Query("video_duration") videoDuration: Int): Call<SongsList>

    /** [getRecommendSongs] for an album (its length is not known: 0). */
    @GET("v3/moment/songs/recommend")
    fun getRecommendedSongs(@Query("age") age: Int, @Query("video_duration") videoDuration: Int): Call<SongsList>

    /** Song [originalId] with its download urls; [type] 0 asks for the music, which counts one use. */
    @GET("v3/moment/songs/{original_id}")
    fun getSongDetail(@Path("original_id") originalId: String?, @Query("type") type: Int): Call<Song>

    /** Reports that song [originalId] was played for [playDuration] seconds; [type] tells where it was played. */
    @FormUrlEncoded
    @POST("v3/moment/songs/{original_id}/usage")
    fun reportSongUsage(@Path("original_id") originalId: String?, @Field("play_duration") playDuration: Int, @Field("type") type: Int): Call<ApiResult>
}
