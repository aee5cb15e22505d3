package lib.base.feature.live

import com.daltavia.ui.gift.widget.SendGiftsView

/** The source a sent gift is reported with: the panel's page, and the scene id when there is one. */
object GiftSourceHelper {
    @JvmStatic
    fun buildSource(pageType: SendGiftsView.PageType?, sceneId: String?): String {
        val page = pageType?.pageName ?: "unknown"
        return if (sceneId.isNullOrEmpty()) page else "$page:$sceneId"
    }
}
