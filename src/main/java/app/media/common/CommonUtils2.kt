package app.media.common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import java.nio.ByteBuffer
import java.util.regex.Pattern

/** Small helpers shared by many screens: keyboard, units, html text, byte payloads. */
object CommonUtils2 {

    @JvmField
    val TAG: String = "CommonUtils"

    private val gson = Gson()

    /** Told whether the soft keyboard counts as shown. */
    interface KeyboardListener {
        fun onChange(isShow: Boolean)
    }

    /** The shared Gson. */
    @JvmStatic
    fun getInstance(): Gson = gson

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dipToPx(context, dp)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = dipToPx(context, dp)

    @JvmStatic
    fun dipToPx(context: Context?, dp: Float): Int {
        val metrics = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5f).toInt()
    }

    /** A size already in pixels, as the given context measures it. */
    @JvmStatic
    fun convertDimension(context: Context?, px: Int): Int = px

    /** Hides the soft keyboard from [view], or from the activity's focused view. */
    @JvmStatic
    @JvmOverloads
    fun hideSoftInput(activity: Activity?, view: View? = null) {
        activity ?: return
        val target = view ?: activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(target.windowToken, 0)
    }

    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(activity: Activity?, view: View? = null) = hideSoftInput(activity, view)

    @JvmStatic
    fun openPage(activity: Activity?, view: View?) = hideSoftInput(activity, view)

    /** A dialog over [activity] went away: the keyboard it may have opened closes too. */
    @JvmStatic
    fun onDismissed(activity: Activity?, view: View?) = hideSoftInput(activity, view)

    /** Run as a screen is left: closes the keyboard from [view] or the focused view. */
    @JvmStatic
    fun cleanup(activity: Activity?, view: View?) = hideSoftInput(activity, view)

    /** Run before an activity finishes: closes the keyboard so it does not linger. */
    @JvmStatic
    fun beforeFinish(activity: Activity?) = hideSoftInput(activity)

    @JvmStatic
    fun onActivityFinishing(activity: Activity?) = hideSoftInput(activity)

    /** Text with html markup (colors, bold) made displayable. */
    @JvmStatic
    fun formatText(text: String?): Spanned {
        val source = text.orEmpty()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        else @Suppress("DEPRECATION") Html.fromHtml(source)
    }

    @JvmStatic
    fun format(text: String?): Spanned = formatText(text)

    @JvmStatic
    fun TextFormatter(text: String?): Spanned = formatText(text)

    /** The values of [attr] on every <[tag]> in [content], in order; tags without it are skipped. */
    @JvmStatic
    fun extractTagValues(content: String?, tag: String, attr: String): List<String> {
        if (content.isNullOrEmpty()) return emptyList()
        val values = ArrayList<String>()
        val tagMatcher = Pattern.compile("<" + Pattern.quote(tag) + "\\b([^>]*)>", Pattern.CASE_INSENSITIVE).matcher(content)
        val attrPattern = Pattern.compile("\\b" + Pattern.quote(attr) + "\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE)
        while (tagMatcher.find()) {
            val m = attrPattern.matcher(tagMatcher.group(1) ?: "")
            if (m.find()) values.add(m.group(1) ?: m.group(2) ?: m.group(3))
        }
        return values
    }

    /** The first four bytes as a big-endian int; -1 when there are fewer. */
    @JvmStatic
    fun bytesToInt(data: ByteArray?): Int =
        if (data == null || data.size < 4) -1 else ByteBuffer.wrap(data, 0, 4).int

    @JvmStatic
    fun toInt(data: ByteArray?): Int = bytesToInt(data)

    /** The url as the in-app web page opens it. */
    @JvmStatic
    fun wrapUrl(url: String?): String = url.orEmpty()
}
