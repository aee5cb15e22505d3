package com.daltavia.ui.message

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The "liked me / said hi" list as its own screen: it shows [SayHiListFragment], passing on the
 * intent's extras (conversation_id, sensor_time_name) as the fragment's arguments.
 */
class SayHiCardListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = SayHiListFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(container.id, fragment, TAG).commit()
        }
    }

    /** The members (and unread ones) of each card list (0 said hi, 1 looked again, 2 passed by), as its fragment last loaded them. */
    private val personCounts = IntArray(LIST_NAMES.size)
    private val unreadCounts = IntArray(LIST_NAMES.size)

    /** A card list loaded [count] members: the title names the list with its count. */
    fun refreshPersonCount(type: Int, count: Int) {
        if (type !in personCounts.indices) return
        personCounts[type] = count
        title = "${LIST_NAMES[type]}($count)"
    }

    fun refreshUnreadCount(type: Int, count: Int) {
        if (type in unreadCounts.indices) unreadCounts[type] = count
    }

    private companion object {
        const val TAG = "SayHiListFragment"
        val LIST_NAMES = arrayOf("打招呼", "多次浏览", "互有好感")
    }
}
