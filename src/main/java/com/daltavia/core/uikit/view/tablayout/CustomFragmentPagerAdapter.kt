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
        // A View, or a Fragment's view, whose tag is an Int gives that tag as the position, so
        // the tag must hold POSITION_UNCHANGED, POSITION_NONE or a valid index; anything else
        // keeps the default position.
        val tag = ((any as? Fragment)?.view ?: any as? View)?.tag as? Int
        val intValue = tag ?: super.getItemPosition(any)
        AppMethodBeat.o(261032)
        return intValue
    }
}
