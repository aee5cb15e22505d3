package app.core.ui.webview.chooser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback

/**
 * Picks files for a page's file input: opens the system picker and hands the chosen uris back to
 * the web view's callback (an empty answer when the user cancels, so the page can ask again).
 */
class FileChooser(private val activity: Activity) {
    private var callback: ValueCallback<Array<Uri>>? = null

    /** Opens the picker for [type] (a mime type such as "image/png"; any file when blank). */
    fun openChooser(callback: ValueCallback<Array<Uri>>?, multiple: Boolean, type: String?) {
        this.callback?.onReceiveValue(null)
        this.callback = callback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (type.isNullOrBlank()) "*/*" else type)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE)
    }

    /** The picker's answer when several files may be chosen. */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return
        val uris = mutableListOf<Uri>()
        if (resultCode == Activity.RESULT_OK && data != null) {
            val clip = data.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
            } else {
                data.data?.let { uris.add(it) }
            }
        }
        deliver(uris)
    }

    /** The picker's answer when one file is chosen. */
    fun onResultSingle(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return
        val uri = if (resultCode == Activity.RESULT_OK) data?.data else null
        deliver(listOfNotNull(uri))
    }

    private fun deliver(uris: List<Uri>) {
        callback?.onReceiveValue(uris.toTypedArray())
        callback = null
    }

    companion object {
        const val REQUEST_CODE = 10086
    }
}
