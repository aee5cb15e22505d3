/*
 * Binds LiveVideoButtonToolSetAdapter directly, without a RecyclerView, to four beans: game,
 * close-mic, one with no type and a title, and one with no type and livetype 1, which becomes the
 * bottom row at position 3. It checks the close-mic cell's title, that an untyped cell shows its
 * own title, and records each click's button type and position through the listener.
 */
package com.daltavia.ui.live.video

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.daltavia.ui.live.video.adapter.LiveVideoButtonToolSetAdapter
import com.daltavia.ui.live.video.bean.LiveVideoButtonBean
import com.daltavia.ui.live.video.bean.LiveVideoButtonBean.ButtonType
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The presenter's tool set in the video room: game, topic and mic cells, and the fixed bottom row. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomToolSetTest {

    /**
     * Defaults to livetype 0 and no title, so only the beans that need them set them.
     */
    private fun button(type: ButtonType?, livetype: Int = 0, title: String? = null) =
        LiveVideoButtonBean().apply { buttontype = type; this.livetype = livetype; this.title = title }

    @Test
    fun toolCellsReportTheirTypeAndTheBottomRowItsButtons() {
        val context: Context = RuntimeEnvironment.getApplication()
        val clicks = mutableListOf<Pair<ButtonType?, Int>>()
        // Order matters: the livetype 1 bean, last, is the one given the bottom view type.
        val beans = arrayListOf(button(ButtonType.GAME), button(ButtonType.CLOSE_MIC), button(null, title = "上传视频"), button(null, livetype = 1))
        val adapter = LiveVideoButtonToolSetAdapter(context, beans, object : LiveVideoButtonToolSetAdapter.ButtonClickListener {
            override fun onButtonClick(buttontype: LiveVideoButtonBean?, position: Int) {
                clicks.add(buttontype?.buttontype to position)
            }
        }, 0)
        val parent = FrameLayout(context)

        // One item per bean, the bottom row included.
        assertEquals(4, adapter.itemCount)
        assertEquals(adapter.getBottomViewType(), adapter.getItemViewType(3))
        val mic = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(mic, 1)
        // The close-mic bean has no title, so this text comes from its type.
        assertEquals("全房闭麦", mic.itemView.findViewById<TextView>(R.id.title_tv).text.toString())
        mic.itemView.performClick()
        val server = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2))
        adapter.onBindViewHolder(server, 2)
        // An untyped cell shows the title it was given.
        assertEquals("上传视频", server.itemView.findViewById<TextView>(R.id.title_tv).text.toString())

        val bottom = adapter.onCreateViewHolder(parent, adapter.getItemViewType(3))
        adapter.onBindViewHolder(bottom, 3)
        // The bottom row's online button reports as ONLINE.
        bottom.itemView.findViewById<View>(R.id.online).performClick()
        // Top cells report their position shifted by 2 - headerCount; the bottom row its own.
        assertEquals(listOf(ButtonType.CLOSE_MIC to 3, ButtonType.ONLINE to 3), clicks)
    }
}
