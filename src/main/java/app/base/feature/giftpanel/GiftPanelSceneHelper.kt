package app.base.feature.giftpanel

import app.common.feature.gift.model.SceneType
import com.daltavia.ui.me.bean.V2Member

/**
 * The parameters the gift panel's web pages (the skin store ...) are opened with, read off the
 * panel's scene: the page it is shown on, its gift box, the member it is for and the situation.
 */
object GiftPanelSceneHelper {

    /** The page type the web page is told: the panel's page name ([room]: the room it is in, if any, does not change it). */
    @JvmStatic
    fun getPageType(pageName: String?, room: Any?): String? = pageName

    /** The gift box of the panel on page [pageName]: its scene's box category. */
    @JvmStatic
    fun getBoxType(pageName: String?, boxCategory: SceneType?): String? = boxCategory?.value

    /** What the scene names for the web page: the recommendation the member of the scene came from. */
    @JvmStatic
    fun getSceneName(scene: Any?): String? = (scene as? V2Member)?.recomId

    /** The situation the panel is opened in: its box category ("" when none). */
    @JvmStatic
    fun getSituationType(boxCategory: SceneType?): String = boxCategory?.value.orEmpty()
}
