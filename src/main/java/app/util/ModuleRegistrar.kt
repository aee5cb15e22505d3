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
