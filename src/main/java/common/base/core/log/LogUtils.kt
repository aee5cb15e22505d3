/*
 * Each call goes to the android.util.Log method of the same level. A null tag becomes "LogUtils"
 * and a null message becomes an empty string, so Log never receives null.
 */
package common.base.core.log

import android.util.Log

/** Short log calls under the caller's tag, written to android.util.Log. */
object LogUtils {
    @JvmStatic fun v(tag: String?, msg: String?) { Log.v(tag ?: TAG, msg.orEmpty()) }
    @JvmStatic fun d(tag: String?, msg: String?) { Log.d(tag ?: TAG, msg.orEmpty()) }
    @JvmStatic fun i(tag: String?, msg: String?) { Log.i(tag ?: TAG, msg.orEmpty()) }
    @JvmStatic fun w(tag: String?, msg: String?) { Log.w(tag ?: TAG, msg.orEmpty()) }
    @JvmStatic fun e(tag: String?, msg: String?) { Log.e(tag ?: TAG, msg.orEmpty()) }

    private const val TAG = "LogUtils"
}
