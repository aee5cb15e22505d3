/*
 * Puts two members into the fragment's arguments under memberList and shows the dialog with its
 * own tag. The looper is idled so the view is built. The test then checks the count in the title,
 * the adapter size and one card bound by calling the adapter directly.
 */
package me.daltavia.start

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.abtest.onekeyattention.OneKeyAttentionFragment_AB_1
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The one-key follow dialog, shown as the home tabs show it with the members nearby. */
@RunWith(RobolectricTestRunner::class)
class OneKeyAttentionDialogTest {

    @Test
    fun theDialogCountsTheMembersAndACardShowsAgeWithoutACity() {
        val members = arrayListOf(
            V2Member().apply { id = "11"; nickname = "小雨"; age = 26 },
            V2Member().apply { id = "12"; nickname = "阿杰" }
        )
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = OneKeyAttentionFragment_AB_1()
        dialog.arguments = Bundle().apply { putSerializable("memberList", members) }
        dialog.show(host.supportFragmentManager, OneKeyAttentionFragment_AB_1.FRAGMENT_TAG)
        ShadowLooper.idleMainLooper()

        val view = dialog.requireView()
        // The title embeds the size of the list, so two members give a 2 in the text.
        assertEquals("发现2个离你很近的人", view.findViewById<TextView>(R.id.tv_title).text.toString())
        val grid = view.findViewById<RecyclerView>(R.id.rv_member)
        @Suppress("UNCHECKED_CAST")
        val adapter = grid.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertEquals(2, adapter.itemCount)
        // Position 0 is created and bound by hand, so the test does not depend on the RecyclerView
        // laying out its children; view type 0 is passed as it is.
        val card = adapter.onCreateViewHolder(grid, 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        assertEquals("小雨", card.findViewById<TextView>(R.id.tv_nick).text.toString())
        // The first member has age 26 and no city, so the info line holds only the age with its
        // suffix.
        assertEquals("26岁", card.findViewById<TextView>(R.id.tv_info).text.toString())
    }
}
