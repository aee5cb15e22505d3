/*
 * Creates the UI_TYPE_REPLACE_GIFT_OTHER row through ViewHolderFactory and binds a ReplaceGift
 * with show_type 1 and a description. It checks that the row shows the description as its title
 * and that the button reads "去装扮".
 */
package com.daltavia.ui.message.adapter.message.replacegift

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.common.feature.ui.chat.impl.plugin.ViewHolderFactory
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.bean.ReplaceGift
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A chat's replace-gift row (made by the chat's holder factory): a gift with no lock left offers the dress-up page. */
@RunWith(RobolectricTestRunner::class)
class ReplaceGiftRowTest {

    @Test
    fun anUnlockedGiftOffersTheDressUpPage() {
        val app = RuntimeEnvironment.getApplication()
        val holder = ViewHolderFactory().createViewHolder(MessageUIBean.UI_TYPE_REPLACE_GIFT_OTHER, FrameLayout(app), LayoutInflater.from(app))
        // Checks the factory's mapping to ReplaceGiftOtherViewHolder before the cast below relies
        // on it.
        assertTrue(holder is ReplaceGiftOtherViewHolder)
        (holder as ReplaceGiftOtherViewHolder).bindBean(MessageUIBean().apply {
            mReplaceGift = ReplaceGift().apply {
                // show_type 1 is the case this test covers. The button text checked below depends
                // on it.
                show_type = 1
                desc = "送你一个专属气泡"
            }
        })
        // The desc field appears unchanged as the row's title.
        assertEquals("送你一个专属气泡", holder.itemView.findViewById<TextView>(R.id.tv_gift_title).text.toString())
        assertEquals("去装扮", holder.itemView.findViewById<TextView>(R.id.btn_gift_get).text.toString())
    }
}
