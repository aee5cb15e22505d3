package app.core.data.db

import android.content.Context
import java.io.File

/**
 * The app's bundled databases: each ships as a raw resource and is copied to the app's database
 * folder before it is opened.
 */
class DatabaseManager {

    /** The database of the advertisement SDK (the regions table). */
    object AdvertisementSdk {

        /**
         * Copies the raw resource [rawId] to the database file named after the resource
         * (`regions` -> `regions.db`), replacing what was there. Returns the file written.
         */
        fun copyDatabaseFromRaw(context: Context, rawId: Int): File {
            val name = context.resources.getResourceEntryName(rawId) + ".db"
            val target = context.getDatabasePath(name)
            target.parentFile?.mkdirs()
            context.resources.openRawResource(rawId).use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
            return target
        }
    }
}
