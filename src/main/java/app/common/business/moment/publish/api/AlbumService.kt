package app.common.business.moment.publish.api

import com.daltavia.business.moment.publish.ui.camera.bean.AlbumListEntity
import retrofit2.Call
import retrofit2.http.GET

/** The photo album templates (effects with cover and music) the moment camera offers. */
interface AlbumService {
    @GET("v3/moment/album_templates")
    fun albumTemplateList(): Call<AlbumListEntity>
}
