package share.wechat

import android.graphics.Bitmap
import app.lib.feature.share.model.type.ShareScene
import com.daltavia.core.share.common.bean.ShareDataBean

/** One share channel: sends the share data (or a text, image, web page or mini program) to the channel's app; true when it was handed over. */
internal interface ShareHandler {

    fun share(bean: ShareDataBean?): Boolean

    fun shareText(text: String?, description: String?, shareScene: ShareScene): Boolean

    fun shareImage(image: Bitmap?, thumb: Bitmap?, description: String?, shareScene: ShareScene): Boolean

    fun shareWebPage(url: String?, title: String?, des: String?, image: Bitmap?, shareScene: ShareScene): Boolean

    fun shareMiniProgram(user: String?, path: String?, webPageUrl: String?, title: String?, des: String?, image: Bitmap?, shareScene: ShareScene): Boolean
}
