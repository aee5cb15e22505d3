/*
 * Supplies fragment pager pages from two lists given at construction, so that page i shows
 * fragmentList[i] under titles[i].
 */
package com.daltavia.ui.me.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TagTabPagerAdapter(fragmentManager: FragmentManager, fragmentList: ArrayList<Fragment>, titles: ArrayList<String>) : FragmentStatePagerAdapter(fragmentManager) {
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    private var titles: ArrayList<String>

    init {
        this.fragmentList = fragmentList
        this.titles = titles
    }


    override fun getCount(): Int {
        // The count comes only from fragmentList, so titles needs at least as many entries.
        // Otherwise getPageTitle throws IndexOutOfBoundsException.
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList.get(position)
    }

    override  fun getPageTitle(position: Int): CharSequence {
        return titles.get(position)
    }

}
