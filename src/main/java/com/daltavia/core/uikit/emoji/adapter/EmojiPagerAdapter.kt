/*
 * Pager adapter whose pages are the list's own prebuilt View objects; it creates none itself.
 * instantiateItem adds the view at a position to the container and returns that same view as the
 * page key. isViewFromObject matches the key by equality, and destroyItem removes the view again.
 */
package com.daltavia.core.uikit.emoji.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class EmojiPagerAdapter(var list: ArrayList<View>) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        AppMethodBeat.i(259506)
        // Removing the view lets the same View be added again later by instantiateItem, since a
        // view can have only one parent.
        container.removeView(`object` as View)
        AppMethodBeat.o(259506)
    }

    override fun getCount(): Int {
        AppMethodBeat.i(259507)
        return list.size.apply {
            AppMethodBeat.o(259507)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        AppMethodBeat.i(259508)
        val v: View = list[position]
        container.addView(v)
        return v.apply {
            AppMethodBeat.o(259508)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        AppMethodBeat.i(259509)
        return (view == `object`).apply {
            AppMethodBeat.o(259509)
        }
    }
}
