package com.daltavia.home_api.view.adapter

import android.view.View
import androidx.fragment.app.Fragment
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems as PagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter

internal class FragmentPagerAdapter protected constructor() : FragmentPagerItemAdapter(null, null) {

    lateinit var itemCreator: PagerItems

    var instanceListener: OnInstanceFragmentListener? = null

    /**
     * The listener sees every newly created fragment with its position.
     */
    override fun getItem(position: Int): Fragment {
        return getPagerItem(position).instantiate(itemCreator.getContext(), position).apply {
            instanceListener?.onInstanceFragment(this, position)
        }
    }

    /**
     * A View page carrying an Int tag reports that tag as its position; anything else, such as a
     * fragment page, reports itself unchanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return try {
            ((`object` as? View)?.tag as? Int) ?: POSITION_UNCHANGED
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    internal interface OnInstanceFragmentListener {
        fun onInstanceFragment(fragment: Fragment, position: Int)
    }
}
