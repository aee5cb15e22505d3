package sdk.core.apm.main.dispatch.callback

/**
 * Told whether a single upload request went through, with the server's answer when there is one.
 */
interface UploadCallback {
    fun onFinish(isSuccess: Boolean, response: String?)
}
