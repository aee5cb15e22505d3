package app.privacy

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import lib.core.privacy.PrivacyHelper

/**
 * Work that may only run once the member agreed to the privacy policy (reading the phone number
 * for one-key login, device reports): [schedule] runs it at once after agreement and otherwise
 * keeps it until [startPrefetch] is called on agreement.
 */
object TaskScheduler {
    private val main = Handler(Looper.getMainLooper())
    private val pending = LinkedHashMap<String, () -> Unit>()

    /** Runs [task] now when the policy was agreed to (or [force]), else keeps it under [name]. */
    @JvmStatic
    fun schedule(name: String, force: Boolean, task: () -> Unit) {
        if (force || PrivacyHelper.isPrivacyAgreed()) {
            main.post(task)
        } else {
            synchronized(pending) { pending[name] = task }
        }
    }

    /** The policy was agreed to: runs the work kept until now. */
    @JvmStatic
    fun startPrefetch() {
        PrivacyHelper.onPrivacyChecked()
        val tasks = synchronized(pending) { pending.values.toList().also { pending.clear() } }
        tasks.forEach { main.post(it) }
    }

    /**
     * Asks for the privacy agreement, naming the carrier's own terms [clauseName] ([clauseUrl])
     * when one-key login will use them.
     */
    @JvmStatic
    fun showPrivacyDialog(
        activity: Activity,
        clauseName: String?,
        clauseUrl: String?,
        onAgreed: () -> Unit,
        onDenied: () -> Unit,
    ) {
        if (activity.isFinishing) return
        val terms = if (clauseName.isNullOrEmpty()) "" else "和$clauseName"
        AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》《隐私政策》$terms 后再登录")
            .setCancelable(false)
            .setNegativeButton("不同意") { _, _ -> onDenied() }
            .setPositiveButton("同意") { _, _ ->
                startPrefetch()
                onAgreed()
            }
            .show()
    }
}
