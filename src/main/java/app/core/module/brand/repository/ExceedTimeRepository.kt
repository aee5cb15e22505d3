package app.core.module.brand.repository

import com.daltavia.ui.live.brand.ExceedRepoBean

/** Where the member-brand "time exceeded" offer comes from. */
interface ExceedTimeRepository {
    /** The current offer, or null when there is none or the request failed. */
    suspend fun fetchExceedTime(): ExceedRepoBean?
}
