package com.daltavia.ui.message

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.adapter.MessageAdapter
import com.daltavia.ui.message.adapter.message.image.ImageOtherViewHolder
import com.daltavia.ui.message.adapter.message.text.normal.TextOtherViewHolder
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import lib.shared.feature.message.util.MessageBeanFactory
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chat list as the chat page builds it: server messages become rows through MessageBeanFactory,
 * and MessageAdapter's ViewHolderFactory makes and binds the row of each type.
 */
@RunWith(RobolectricTestRunner::class)
class MessageRowsTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun row(type: String, content: String): MessageUIBean {
        val msg = V2HttpMsgBean().apply {
            msg_id = "m-$type"
            meta_type = type
            member_id = "other-member"
            this.content = content
        }
        return MessageBeanFactory.create(msg.newMsg(), null)
    }

    /** The rows' bindings inflate through the app's data binding mapper (me.daltavia.DataBinderMapperImpl). */
    private fun appMapperBuilt(): Boolean =
        runCatching { Class.forName("me.daltavia.DataBinderMapperImpl") }.isSuccess

    @Test
    fun textAndImageRowsShowTheirContent() {
        val rows = mutableListOf(
            row("Text", """{"content":"see you at eight","show_type":0}"""),
            row("Image", """{"content":"https://img.example.com/chat/a.jpg"}""")
        )
        assertEquals(MessageUIBean.UI_TYPE_TEXT_OTHER, rows[0].mUIType)
        assertEquals(MessageUIBean.UI_TYPE_IMAGE_OTHER, rows[1].mUIType)
        assumeTrue("me.daltavia.DataBinderMapperImpl is still left out (README, part message)", appMapperBuilt())

        val adapter = MessageAdapter(rows)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

        val text = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(text, 0)
        assertTrue(text is TextOtherViewHolder)
        assertEquals("see you at eight", text.itemView.findViewById<TextView>(R.id.tv_content).text.toString())

        val image = adapter.createViewHolder(list, adapter.getItemViewType(1))
        adapter.bindViewHolder(image, 1)
        assertTrue(image is ImageOtherViewHolder)
        val tag = image.itemView.findViewById<ImageView>(R.id.ivImage).getTag(R.id.daltavia_tag_message) as String
        assertTrue(tag, tag.startsWith("https://img.example.com/chat/a.jpg"))
    }
}
