/*
 * Creates each pager page's fragment from its SmartTabLayout pager item and reports every newly
 * created fragment, with its position, to an optional listener. FragmentPagerAdapter calls getItem
 * only when it has no existing fragment for a slot, so the listener hears about creations, not
 * every display. A listener set after a page was created never hears about that page.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obrovan.yueai.R
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems as PagerItems

class CustomFragmentPagerAdapter(
    private val context: Context?,
    fm: FragmentManager,
    private val pages: PagerItems
) : FragmentPagerItemAdapter(fm, pages) {

    /**
     * Stays null until setInitListener is called; pages are still created while it is null.
     */
    private var initListener: OnInstanceFragmentListener? = null

    init {
        AppMethodBeat.i(267241)
        AppMethodBeat.o(267241)
    }

    interface OnInstanceFragmentListener {
        fun onInstanceFragment(fragment: Fragment, position: Int)
    }

    fun setInitListener(initFragment: OnInstanceFragmentListener) {
        AppMethodBeat.i(267244)
        initListener = initFragment
        AppMethodBeat.o(267244)
    }

    override fun getItem(position: Int): Fragment {
        AppMethodBeat.i(267242)
        // The fragment is built with the context held by the pager items, so a null constructor
        // context does not block page creation.
        val fragment = getPagerItem(position).instantiate(pages.getContext(), position)
        initListener?.onInstanceFragment(fragment, position)
        AppMethodBeat.o(267242)
        return fragment
    }

    override fun getItemPosition(o: Any): Int {
        AppMethodBeat.i(267243)
        // Returns the Int stored in the page view's tag; anything that is not a View keeps the
        // default position.
        if (o !is View) {
            AppMethodBeat.o(267243)
            return super.getItemPosition(o)
        }
        val tag = o.tag
        if (tag == null) {
            // A page view with no tag counts as an error; with a null context the exception
            // carries no message.
            val exception = NullPointerException(context?.getString(R.string.string_hint_no_tag))
            AppMethodBeat.o(267243)
            throw exception
        }
        // A tag that is not an Int makes this cast throw ClassCastException.
        val result = tag as Int
        AppMethodBeat.o(267243)
        return result
    }
}
