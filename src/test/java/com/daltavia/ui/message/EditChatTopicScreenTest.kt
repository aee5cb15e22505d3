/*
 * Covers the greeting page in two steps. First it launches EditChatTopicFragment through
 * DialogLauncher and builds the container activity from the started intent, checking that the page
 * and its save button are there. Then it drives EditChatPresenter directly with a stub view that
 * records which of its callbacks ran.
 */
package com.daltavia.ui.message

import android.widget.TextView
import app.module.feature.topic.presenter.EditChatPresenter
import app.module.feature.topic.presenter.EditChatView
import base.core.common.navigation.DialogLauncher
import com.daltavia.ui.container.activity.StandardContainerActivity
import com.daltavia.ui.home.bean.MemberHelloBean
import com.daltavia.ui.message.fragment.EditChatTopicFragment
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The "my greeting" page opens with its edit field; when the server cannot be reached its presenter
 * shows the greeting last saved on the page, or the edit field when there is none.
 */
@RunWith(RobolectricTestRunner::class)
class EditChatTopicScreenTest {

    @Test
    fun theGreetingPageOpensWithItsEditField() {
        val app = RuntimeEnvironment.getApplication()
        // DialogLauncher only records the intent here, so the container is built from it by hand.
        DialogLauncher.launch(app, EditChatTopicFragment::class.java)
        val container = Robolectric.buildActivity(StandardContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = container.supportFragmentManager.findFragmentById(R.id.ai_content_view)
        assertTrue(page is EditChatTopicFragment)
        assertNotNull(page!!.requireView().findViewById<TextView>(R.id.tv_submit_save))
    }

    @Test
    fun unreachedServerShowsTheLastSavedGreetingOrTheEditField() {
        // A blocking queue, because the presenter may call the view from another thread. poll
        // waits up to 20 seconds and returns null on timeout, which fails the comparison.
        val shown = LinkedBlockingQueue<String>()
        val view = object : EditChatView {
            override fun updateMemberResponse() {}
            override fun updateMemberFailure() {}
            override fun showMemberHello(helloBean: MemberHelloBean.MemberHelloData) { shown.add("hello:" + helloBean.hello) }
            override fun hideMemberHello() { shown.add("edit") }
        }
        val presenter = EditChatPresenter(RuntimeEnvironment.getApplication(), view)
        // A last-saved greeting "你好呀" is expected to come back through showMemberHello. A null one
        // is expected to lead to hideMemberHello, meaning the edit field.
        presenter.loadEditText("你好呀")
        assertEquals("hello:你好呀", shown.poll(20, TimeUnit.SECONDS))
        presenter.loadEditText(null)
        assertEquals("edit", shown.poll(20, TimeUnit.SECONDS))
    }
}
