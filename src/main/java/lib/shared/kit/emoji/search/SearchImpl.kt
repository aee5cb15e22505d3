package lib.shared.kit.emoji.search

import android.content.Context
import app.core.base.network.factory.ApiFactory
import com.daltavia.core.uikit.emoji.bean.EmojiGif
import com.daltavia.core.uikit.emoji.bean.EmojiGifModel
import com.daltavia.model.ext.ExtCurrentMember
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.io.File

/** Searches the GIF stickers that match a text, for the uikit's emoji views. */
class SearchImpl private constructor() {

    /** What a search or a collection step reports; each view overrides the steps it shows. */
    interface SearchCallback {
        fun getCollectionGif(list: ArrayList<String>?) {}

        fun onCollectionSuccess(url: String) {}

        fun onCollectionSuccess(file: File) {}

        fun onSearchGifSuccess(list: ArrayList<EmojiGif>?, keyword: String?) {}

        fun onSuccess(list: ArrayList<EmojiGif>?) {}
    }

    private interface GifSearchApi {
        @GET("v3/emoji/gifs/search")
        fun search(@Query("page") page: Int, @Query("limit") limit: Int, @Query("keyword") keyword: String?, @Query("age") age: Int): Call<EmojiGifModel?>
    }

    /** The first 40 stickers for [keyword]; a blank keyword searches nothing. The keyword comes back with the results. */
    fun searchGif(context: Context?, keyword: String?, callback: SearchCallback?) {
        if (keyword.isNullOrBlank()) return
        ApiFactory.instance.create(GifSearchApi::class.java)
            .search(0, 40, keyword, ExtCurrentMember.mine(context).age)
            .enqueue(object : Callback<EmojiGifModel?> {
                override fun onResponse(call: Call<EmojiGifModel?>, response: Response<EmojiGifModel?>) {
                    val list = response.body()?.data
                    if (response.isSuccessful && !list.isNullOrEmpty()) callback?.onSearchGifSuccess(list, keyword)
                }

                override fun onFailure(call: Call<EmojiGifModel?>, t: Throwable) {}
            })
    }

    companion object {
        private val INSTANCE = SearchImpl()

        @JvmStatic
        fun instance(): SearchImpl = INSTANCE
    }
}
