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

    private companion object {
        const val TAG = "SayHiListFragment"
    }
}
