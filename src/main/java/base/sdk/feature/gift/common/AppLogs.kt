package base.sdk.feature.gift.common

import app.core.common.log.Logger3
import com.google.gson.Gson

/** The gift module's log (the app's Logger3) and the Gson its log lines print beans with. */
object AppLogs {
    @JvmStatic
    fun logger(): Logger3 = Logger3

    @JvmField
    val json: Gson = Gson()
}
