package app.feature.schema.module

import android.content.Intent
import app.scheme.SchemeRouter
import org.json.JSONObject

/** The push or deep-link data that launched a screen, read from its intent (see [SchemeRouter]). */
object SchemaIntentModule {
    /** The intent that carries the system push's data within [intent]. */
    @JvmStatic fun getPushSchemaIntent(intent: Intent?): Intent? = SchemeRouter.getSystemPushExtra(intent)

    /** The push data of [intent] as JSON. */
    @JvmStatic fun parseToJson(intent: Intent?): JSONObject? = SchemeRouter.parseSystemPushIntent(intent)
}
