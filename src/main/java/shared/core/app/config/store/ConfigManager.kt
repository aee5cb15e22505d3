package shared.core.app.config.store

import app.feature.login.onekey.OneKeyLogin

/** What the login pages read of the device's configuration: the carrier's login terms ([Config.operatorsBean]). */
object ConfigManager {
    class Config {
        /** The SIM carrier's name and login terms, or null without a known carrier. */
        val operatorsBean: OneKeyLogin.OperatorInfo?
            get() = OneKeyLogin.instance.getOperatorInfo()
    }

    @JvmStatic
    val config = Config()
}
