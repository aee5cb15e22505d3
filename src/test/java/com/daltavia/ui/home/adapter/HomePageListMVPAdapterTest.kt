/*
 * Checks that a member row in the MVP home list shows the nickname and one tag for each label the
 * server sends. The adapter is set up through its properties and then shown in a real RecyclerView
 * inside the activity's content view. The list is then measured and laid out, so its first child
 * is created and bound.
 */
package com.daltavia.ui.home.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.home.bean.LabelModel
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.member_detail.view.BaseFlowLayout
import com.obrovan.yueai.MainActivity
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.junit.Rule
import me.daltavia.start.SignedIn

/** A home member row of the MVP list: the member's name and one tag a label the server sends. */
@RunWith(RobolectricTestRunner::class)
class HomePageListMVPAdapterTest {

    @get:Rule
    val signedIn = SignedIn()

    @Test
    fun aRowShowsTheNameAndOneTagALabel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The adapter gets its context, tag colors and data as properties, not through its
        // constructor.
        val adapter = HomePageListMVPAdapter().apply {
            context = main
            // Three colors are supplied for the row's tags.
            tagColors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
            list = arrayListOf(V2Member().apply {
                id = "m1"; nickname = "Anna"; age = 26
                // Two labels are given, and both are marked true.
                mvp_labels = listOf(LabelModel("age", "26", true), LabelModel("city", "杭州", true))
            })
        }
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); this.adapter = adapter }
        // Attaching to the content view gives the list a window and fixed layout parameters of 800
        // by 1600.
        main.findViewById<ViewGroup>(android.R.id.content).addView(list, FrameLayout.LayoutParams(800, 1600))
        ShadowLooper.idleMainLooper()
        // The raw ints are taken as measure specs; measuring and laying out makes the list create
        // and bind its visible rows at once, so child 0 exists.
        list.measure(800, 1600)
        list.layout(0, 0, 800, 1600)
        val row = list.getChildAt(0)
        assertEquals("Anna", row.findViewById<TextView>(R.id.text_name).text.toString())
        // Two labels give exactly two tag views in the flow layout.
        assertEquals(2, row.findViewById<BaseFlowLayout>(R.id.view_tags).childCount)
    }
}
