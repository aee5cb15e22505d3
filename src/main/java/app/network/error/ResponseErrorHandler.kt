package app.network.error

import android.content.Context
import app.network.api.ApiClient
import retrofit2.Response

/** Shows the member why a request failed. */
object ResponseErrorHandler {

    /** Shows the server's error of [response] (see ApiClient). */
    @JvmStatic
    fun showError(context: Context?, response: Response<*>?) = ApiClient.showError(context, response)
}
