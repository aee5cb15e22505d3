package com.daltavia.business.moment.ui

import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentFriendActivity
import com.daltavia.business.moment.ui.activity.MomentTopicsActivity
import com.daltavia.business.moment.ui.fragment.LikedMomentFragment
import com.daltavia.business.moment.ui.fragment.MomentListFragment
import com.daltavia.business.moment.ui.fragment.MomentTopicsFragment
import com.daltavia.feature.moment.common.bean.MomentFriendStatus
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The friends' moments page and the topic list page, as the moment feed's rows open them. */
@RunWith(RobolectricTestRunner::class)
class MomentFriendAndTopicScreensTest {

    @Test
    fun theFriendStatusRowOpensTheFriendsMomentsPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = MomentListFragment.newInstance() as MomentListFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        @Suppress("UNCHECKED_CAST")
        val row = list.getItemType(host, MomentFriendStatus().apply { latest_id = 5L }, 0)
            as AdapterItemType<Any, RecyclerView.ViewHolder>
        val view = LayoutInflater.from(host).inflate(row.itemLayoutRes, FrameLayout(host), false)
        row.bindViewHolder(object : RecyclerView.ViewHolder(view) {}, 0)
        view.performClick()
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(MomentFriendActivity::class.java.name, started.component?.className)

        val page = Robolectric.buildActivity(MomentFriendActivity::class.java, started).setup().get()
        val friends = page.supportFragmentManager.findFragmentByTag("momentFriend")
        assertTrue(friends is LikedMomentFragment)
        assertNotNull(friends!!.requireView().findViewById(R.id.recyclerView))
    }

    @Test
    fun theTopicListPageOpensWithItsTitleAndList() {
        val page = Robolectric.buildActivity(MomentTopicsActivity::class.java).setup().get()
        val topics = page.supportFragmentManager.fragments.single()
        assertTrue(topics is MomentTopicsFragment)
        val title = topics.requireView().findViewById<TextView>(R.id.tv_moment_topic_title)
        assertEquals(page.getString(R.string.moment_topics_page_title), title.text.toString())
        assertNotNull(topics.requireView().findViewById<RecyclerView>(R.id.rv_moment_topics_list).adapter)
    }

    @Test
    fun theFriendsMomentsPageKeepsItsOneListWhenTurned() {
        val page = Robolectric.buildActivity(MomentFriendActivity::class.java).setup().recreate().get()
        assertTrue(page.supportFragmentManager.fragments.single() is LikedMomentFragment)
    }

    @Test
    fun theTopicListPageKeepsItsOneListWhenTurned() {
        val page = Robolectric.buildActivity(MomentTopicsActivity::class.java).setup().recreate().get()
        assertTrue(page.supportFragmentManager.fragments.single() is MomentTopicsFragment)
    }
}
