package app.base.core.network.dispatch

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Sees every request of the app's client: it may rewrite it before it leaves ([dispatch]), and is
 * told of its response or its network failure.
 */
interface RequestDispatcher {
    fun dispatch(request: Request): Request = request

    fun onResponse(request: Request, response: Response) {}

    fun onError(request: Request, error: IOException) {}
}
