package app.common.live.ui.boost.setting

import app.util.ConfigManager
import com.daltavia.ui.live.video.bean.BoostSetting

/** The boost (heart) card's settings as the server configures them. */
object BoostUtils {

    /** The configured setting, or null when the configuration has none. */
    @JvmStatic
    fun getBoostSetting(): BoostSetting? = ConfigManager.getV3Configuration()?.boost_setting
}
