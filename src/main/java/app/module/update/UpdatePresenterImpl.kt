package app.module.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.core.util.Logger2
import app.di.AppContext

/**
 * Closing closes the offer. Downloading hands the package address to the system (browser or store);
 * an optional update then closes, a forced one (status other than 0) stays up until the new
 * version is installed. An address that is not http(s) downloads nothing.
 */
class UpdatePresenterImpl(private val view: UpdateView) : UpdatePresenter {
    override fun onClose() {
        view.close()
    }

    override fun download(url: String?) {
        val uri = url?.trim()?.let { Uri.parse(it) }
        val scheme = uri?.scheme?.lowercase()
        if (uri == null || (scheme != "http" && scheme != "https")) {
            Logger2.w(TAG, "download :: no valid url: $url")
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.getContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger2.w(TAG, "download :: nothing can open $url")
            return
        }
        if (view.getUpdateModel().status == 0) {
            view.close()
        }
    }

    companion object {
        private const val TAG = "UpdatePresenterImpl"
    }
}
