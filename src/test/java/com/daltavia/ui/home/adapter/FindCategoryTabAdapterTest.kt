/*
 * Checks FindCategoryTabAdapter's selection and binding. selectTab writes the selected flag
 * straight onto the FindTabBean list that was passed in, so the test reads the beans rather than
 * the views. bindTab colors a title according to that flag.
 */
package com.daltavia.ui.home.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.daltavia.ui.home.bean.FindTabBean
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The category tabs above the home lists: one tab at a time is selected and drawn darker. */
@RunWith(RobolectricTestRunner::class)
class FindCategoryTabAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each tab uses the same string for its name and its type.
     */
    private fun tabs(vararg names: String) = names.map { FindTabBean().apply { name = it; type = it } }.toMutableList()

    @Test
    fun selectingATabClearsTheOthers() {
        val tabs = tabs("makefriend", "recommend", "smallteam")
        val adapter = FindCategoryTabAdapter(context, tabs)
        // Selecting index 1 clears the flags of both other tabs.
        adapter.selectTab(1)
        assertEquals(listOf(false, true, false), tabs.map { it.selected })
        // Index 5 is past the three tabs, so every flag is cleared and none is set, without an
        // exception.
        adapter.selectTab(5)
        assertEquals(listOf(false, false, false), tabs.map { it.selected })
    }

    @Test
    fun aTabShowsItsNameAndTheSelectedOneIsDarker() {
        val tabs = tabs("makefriend", "recommend")
        val adapter = FindCategoryTabAdapter(context, tabs)
        adapter.selectTab(0)
        val parent = FrameLayout(context)
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Both binds use the same holder, so the second must replace the color set by the first.
        adapter.bindTab(holder, tabs[0])
        val title = holder.itemView.findViewById<TextView>(R.id.text_tab_title)
        assertEquals("makefriend", title.text.toString())
        // The selected tab's title gets this exact ARGB color; an unselected tab gets the color
        // checked below.
        assertEquals(0xFF333533.toInt(), title.currentTextColor)
        adapter.bindTab(holder, tabs[1])
        assertEquals(0xFF303030.toInt(), title.currentTextColor)
    }
}
