/*
 * Pager adapter over a fixed list of pre-built page views: instantiateItem adds the stored view
 * and returns it as the page key, and destroyItem removes it, so the same instances are reused
 * each time a page returns.
 */
package com.daltavia.ui.emoji.emoji.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList

/**
 * ViewPager适配器
 */
class EmojiPagerAdapter(private var pages: ArrayList<View>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pages[position]
        container.addView(view)
        return view
    }

    /**
     * The identity check works because each key is the view itself.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }
}
