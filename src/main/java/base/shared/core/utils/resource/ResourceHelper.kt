package base.shared.core.utils.resource

import android.annotation.SuppressLint
import app.di.AppContext

/** Resources of the app looked up by name. */
object ResourceHelper {

    /** The id of drawable [name], 0 when the app has none of that name. */
    @SuppressLint("DiscouragedApi")
    @JvmStatic
    fun getDrawableId(name: String?): Int {
        if (name.isNullOrBlank()) return 0
        val context = AppContext.getAppContext()
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
