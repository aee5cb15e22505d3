package me.daltavia.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Opens a screen the way the app does: its caller's own call, then the Intent that call started. */
object Screens {

    /** A plain Activity for callers that start a screen from an Activity context. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs [body] with [api] answering [answer] on the main looper (see [MainLooperApi]). */
    fun <T> withMainLooperApi(api: Class<T>, answer: String = "{\"msg\":\"success\"}", body: () -> Unit) =
        MainLooperApi(api, answer).run { before(); try { body() } finally { after() } }

    /** Runs [call] from a host Activity and opens the screen it started, which must be [type]. */
    fun <T : Activity> startedBy(type: Class<T>, call: (Activity) -> Unit): T {
        val host = host()
        call(host)
        return next(host, type)
    }

    /** Opens the screen that [from] started last, which must be [type]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    /** Opens [type] with the Intent its caller builds ([extras] fills it). */
    fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        open(type, Intent(RuntimeEnvironment.getApplication(), type).apply(extras))

    fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun visibility(activity: Activity, id: Int): Int = activity.findViewById<View>(id).visibility

    /** The first WebView of the screen's view tree. */
    fun webView(activity: Activity): WebView = find(activity.window.decorView, WebView::class.java)!!

    /** The first view of [type] in the screen's view tree. */
    fun <V> find(activity: Activity, type: Class<V>): V = find(activity.window.decorView, type)!!

    private fun <V> find(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}
