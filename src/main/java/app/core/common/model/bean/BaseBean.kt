package app.core.common.model.bean

import com.google.gson.Gson
import java.io.Serializable

/** Base of the app's data beans: serializable, and written out as JSON by Gson. */
open class BaseBean : Serializable {

    open fun toJson(): String = Gson().toJson(this)

    companion object {
        private const val serialVersionUID = 1L
    }
}
