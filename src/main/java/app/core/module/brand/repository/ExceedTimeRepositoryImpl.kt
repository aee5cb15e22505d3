/*
 * Gets the service from ApiFactory on every call and turns any failure, whether an unsuccessful
 * response or a thrown exception, into null, logging only the exception's message.
 */
package app.core.module.brand.repository

import app.common.feature.log.LogManager
import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.brand.ExceedRepoBean
import retrofit2.Response
import retrofit2.http.GET

/** Fetches the member-brand "time exceeded" offer from the server. */
class ExceedTimeRepositoryImpl : ExceedTimeRepository {

    interface ExceedTimeApi {
        @GET("v3/member_brands/exceed_time")
        suspend fun getExceedTime(): Response<ExceedRepoBean>
    }

    override suspend fun fetchExceedTime(): ExceedRepoBean? = try {
        val response = ApiFactory.create(ExceedTimeApi::class.java).getExceedTime()
        // A successful response can still carry no body, and that also comes back as null.
        if (response.isSuccessful) response.body() else null
    } catch (e: Exception) {
        LogManager.getLogger().e(TAG, "fetchExceedTime :: ${e.message}")
        null
    }

    private companion object {
        const val TAG = "ExceedTimeRepository"
    }
}
