package lib.shared.feature.message.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.core.base.image.loader.ImageLoader
import com.daltavia.ui.message.bean.BubbleControlData
import com.daltavia.ui.message.bean.MessageUIBean
import java.util.concurrent.ConcurrentHashMap

/**
 * Dresses chat rows in the two members' chat bubbles: the bubble pictures (loaded once per url)
 * and text colours that [BubbleControlData] holds.
 */
class MessageBeanFactory private constructor() {

    private val bubbles = ConcurrentHashMap<String, Drawable>()

    /** Loads the bubble pictures of both sides, then calls [done] (also when a load failed). */
    fun loadBubbles(context: Context?, done: () -> Unit) {
        val urls = listOfNotNull(BubbleControlData.selfBubleUrl, BubbleControlData.otherBubleUrl)
            .filter { it.isNotEmpty() && !bubbles.containsKey(it) }.distinct()
        if (urls.isEmpty() || context == null) {
            done()
            return
        }
        var pending = urls.size
        urls.forEach { url ->
            ImageLoader.loadBitmap(context, url) { bitmap ->
                if (bitmap != null) bubbles[url] = BitmapDrawable(context.resources, bitmap)
                if (--pending == 0) done()
            }
        }
    }

    /** Gives [bean] the current bubbles and text colours (none where a side has no bubble). */
    fun refreshBubble(bean: MessageUIBean) {
        bean.mBubbleBgMe = BubbleControlData.selfBubleUrl?.let { bubbles[it] }
        bean.mBubbleBgOther = BubbleControlData.otherBubleUrl?.let { bubbles[it] }
        bean.mBubbleTextColorMe = color(BubbleControlData.selfMsgTextColor)
        bean.mBubbleTextColorOther = color(BubbleControlData.otherMsgTextColor)
    }

    private fun color(value: String?): Int? =
        value?.takeIf { BubbleControlData.checkIsValidColor(it) }?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    companion object {
        @JvmField
        val instance = MessageBeanFactory()
    }
}
