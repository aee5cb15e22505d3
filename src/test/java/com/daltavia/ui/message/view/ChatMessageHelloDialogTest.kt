/*
 * Shows ChatMessageHelloDialog in a host activity, idles the looper and finds its two tab
 * fragments among its child fragments. The topic tab's listener is called directly, and the text
 * must reach the listener set on the dialog.
 */
package com.daltavia.ui.message.view

import androidx.fragment.app.FragmentActivity
import com.daltavia.ui.message.fragment.ChatTopicFragment
import com.daltavia.ui.message.fragment.EditChatTopicFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The greeting dialog holds the hot topics and my greeting as two tabs; a topic picked in a tab reaches the dialog's listener. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageHelloDialogTest {

    @Test
    fun aTopicPickedInTheTopicTabReachesTheListener() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: String? = null
        val dialog = ChatMessageHelloDialog(true)
        dialog.onHotAndHelloTopicLister = object : ChatMessageHelloDialog.HotTopicListener {
            override fun onTopicSelected(content: String?) {
                picked = content
            }
        }
        dialog.show(host.supportFragmentManager, "hello")
        // Idling lets the show transaction commit and the tab fragments attach.
        ShadowLooper.idleMainLooper()

        // The tabs are child fragments of the dialog, not of the host activity.
        val tabs = dialog.childFragmentManager.fragments
        assertTrue(tabs.any { it is EditChatTopicFragment })
        // single fails the test unless exactly one topic tab exists.
        val topics = tabs.filterIsInstance<ChatTopicFragment>().single()
        // The dialog must have set this listener on the tab; the !! fails the test if it did not.
        topics.onHotTopicLister!!.onTopicSelected("周末一起去看电影吗")
        assertEquals("周末一起去看电影吗", picked)
    }
}
