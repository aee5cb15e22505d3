@file:JvmName("ModuleRegistrar")

package app.util

import android.content.Context
import app.core.data.db.DatabaseManager
import com.obrovan.yueai.R

/**
 * Always copies from the bundled raw resource regions.
 */
fun DatabaseManager.AdvertisementSdk.copyDBfromRaw(context: Context) {
    copyDatabaseFromRaw(context, R.raw.regions)
}

/** Prepares [sdk]'s data for [context]: the regions database is copied out of the app's raw resources. */
fun register(sdk: DatabaseManager.AdvertisementSdk, context: Context) = sdk.copyDBfromRaw(context)
