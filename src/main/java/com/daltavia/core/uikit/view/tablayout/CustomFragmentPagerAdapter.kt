package com.daltavia.core.uikit.view.tablayout

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * desc: fragment 适配器
 */
class CustomFragmentPagerAdapter(context: Context, fm: FragmentManager, pages: FragmentPagerItems) : FragmentPagerItemAdapter(fm, pages) {
    /**
     * Keeps the page set so getItem can instantiate fragments with its context.
     */
    val pages: FragmentPagerItems = pages
    private var initFragmentListener: FragmentInitListener? = null

    interface FragmentInitListener {
        fun onInstanceFragment(bean: Fragment, position: Int)
    }

    fun setInitFragmentListener(initFragment: FragmentInitListener) {
        AppMethodBeat.i(261033)
        initFragmentListener = initFragment
        AppMethodBeat.o(261033)
    }

    override fun getItem(position: Int): Fragment {
        AppMethodBeat.i(261031)
        // A new fragment is created from the page's class and arguments, then passed to the
        // listener so the caller can configure it before use.
        val fragment = getPagerItem(position).instantiate(pages.context, position)
        if (initFragmentListener != null) {
            initFragmentListener!!.onInstanceFragment(fragment, position)
        }
        AppMethodBeat.o(261031)
        return fragment
    }

    /**
     *刷新fragment
     */
    override fun getItemPosition(any: Any): Int {
        AppMethodBeat.i(261032)
        // Only a View whose tag is an Int can be handled; anything else throws, and a non-Int tag
        // fails the cast.
        val tag = (any as? View)?.tag ?: throw NullPointerException("")
        // The tag value itself is returned as the position, so the tag must hold
        // POSITION_UNCHANGED, POSITION_NONE or a valid index.
        val intValue = tag as Int
        AppMethodBeat.o(261032)
        return intValue
    }
}
