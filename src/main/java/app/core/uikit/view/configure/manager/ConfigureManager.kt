package app.core.uikit.view.configure.manager

import com.daltavia.core.uikit.view.configure_ui.bean.ConfigureButtonInfo
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigureImageInfo
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigurePageInfo
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigureTextInfo
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigureWrapper

/**
 * The server's look of the configurable views (texts, buttons, images by key), as the last
 * configure response gave it. A key without an entry keeps the view as its layout made it.
 */
class ConfigureManager private constructor() {

    @Volatile
    private var pages: List<ConfigurePageInfo> = emptyList()

    fun update(wrapper: ConfigureWrapper?) {
        pages = wrapper?.result.orEmpty()
    }

    fun getTextInfo(key: String?): ConfigureTextInfo? =
        key?.let { k -> pages.firstNotNullOfOrNull { page -> page.texts?.firstOrNull { it.key == k } } }

    fun getButtonInfo(key: String?): ConfigureButtonInfo? =
        key?.let { k -> pages.firstNotNullOfOrNull { page -> page.buttons?.firstOrNull { it.key == k } } }

    fun getImageInfo(key: String?): ConfigureImageInfo? =
        key?.let { k -> pages.firstNotNullOfOrNull { page -> page.images?.firstOrNull { it.key == k } } }

    companion object {
        @JvmStatic
        val instance: ConfigureManager = ConfigureManager()
    }
}
