package lib.core.privacy

import android.app.Activity
import android.app.AlertDialog
import app.core.base.storage.prefs.AppContextProvider

/**
 * The privacy agreement of the login pages: the dialog that asks for it before a login that the
 * member started without ticking the box, and the record that it was agreed to.
 */
object PrivacyHelper {
    private const val KEY_AGREED = "privacy_agreed"
    private const val DEFAULT_TITLE = "用户协议与隐私政策"
    private const val DEFAULT_CONTENT = "请阅读并同意《用户协议》和《隐私政策》后再登录"

    @JvmStatic
    fun showPrivacyDialog(
        activity: Activity,
        title: String?,
        content: String?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title?.takeIf { it.isNotEmpty() } ?: DEFAULT_TITLE)
            .setMessage(content?.takeIf { it.isNotEmpty() } ?: DEFAULT_CONTENT)
            .setCancelable(false)
            .setNegativeButton("不同意") { _, _ -> onCancel() }
            .setPositiveButton("同意") { _, _ ->
                onPrivacyChecked()
                onConfirm()
            }
            .show()
    }

    /** Records that the member agreed to the privacy policy. */
    @JvmStatic fun onPrivacyChecked() = AppContextProvider.getInstance().putBoolean(KEY_AGREED, true)

    @JvmStatic fun isPrivacyAgreed(): Boolean = AppContextProvider.getInstance().getBoolean(KEY_AGREED)
}
