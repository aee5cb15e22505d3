package app.modules.business.moment.publish.ui.camera.manager

import android.content.Context
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.modules.business.moment.publish.ui.camera.contract.BeautyPhotographyView
import app.core.base.network.factory.ApiFactory
import app.shared.business.moment.publish.api.PublishApi
import com.daltavia.business.moment.publish.ui.camera.bean.BubbleContentsBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The photography screen's data: the hint texts of its buttons (BubbleContentsBody), loaded once
 * by [initData]; the album hint goes to [view] as soon as it arrives.
 */
class BeautyPhotographyManager(private val context: Context, private val view: BeautyPhotographyView) {
    private val TAG = BeautyPhotographyManager::class.java.simpleName
    private var bubbleContents: BubbleContentsBody? = null

    fun initData() {
        ApiFactory.getInstance(PublishApi::class.java).getBubbleContents().enqueue(object : Callback<BubbleContentsBody> {
            override fun onResponse(call: Call<BubbleContentsBody>, response: Response<BubbleContentsBody>) {
                val body = response.body() ?: return
                if (!response.isSuccessful) return
                bubbleContents = body
                view.showAlbumPromptBubble(body.tips?.photo_album)
            }

            override fun onFailure(call: Call<BubbleContentsBody>, t: Throwable) {
                BeautyLoggerProvider.getLogger().i(TAG, "initData :: bubble contents failed: ${t.message}")
            }
        })
    }

    /** The hint texts, null until [initData] got them. */
    fun getBubbleContents(): BubbleContentsBody? = bubbleContents
}
