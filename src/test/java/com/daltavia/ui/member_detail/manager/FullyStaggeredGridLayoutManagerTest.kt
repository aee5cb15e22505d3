/*
 * Measures a RecyclerView that uses the wrapping staggered layout manager and a three-item adapter
 * of fixed-height rows. It checks that the measured height equals the rows stacked.
 */
package com.daltavia.ui.member_detail.manager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The staggered grid that wraps its content: a list measured to its items' height. */
@RunWith(RobolectricTestRunner::class)
class FullyStaggeredGridLayoutManagerTest {

    @Test
    fun aWrappedListIsAsTallAsItsItems() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = FullyStaggeredGridLayoutManager(context, null, 0, 0)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        // The width is exactly 300 and the height unspecified, so the height has to come from the
        // items, with no parent limit.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // 120 is the three rows stacked, so they are laid out one above another in a single
        // column.
        assertEquals(120, list.measuredHeight)
    }
}
