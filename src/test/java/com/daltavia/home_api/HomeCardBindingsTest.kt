/*
 * Inflates the home card layout and resolves its binding through the module's generated
 * DataBinderMapperImpl. It then exercises the CustomSwipeCardView container that the binding
 * exposes. A recording listener captures each card added and the reported count. Data is bound
 * before views: with three items and two content views, only the first two items get cards, while
 * the count reports all three.
 */
package com.daltavia.home_api

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.base.cards.listener.SwipeCardsListener
import com.daltavia.home_api.databinding.HomeCardFragmentBindingImpl
import com.daltavia.home_card.CustomSwipeCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home card page through the home_api mapper, and the card stack it holds. */
@RunWith(RobolectricTestRunner::class)
class HomeCardBindingsTest {

    @Test
    fun mapperBindsTheCardPageAndItsStackDealsOneCardPerContentView() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.home_card_fragment, null, false)
        // The mapper picks the binding class from the layout id; the DataBindingComponent argument
        // is passed as null.
        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.home_card_fragment)
        assertTrue(binding is HomeCardFragmentBindingImpl)
        binding as HomeCardFragmentBindingImpl
        // The same instance shows that the binding field refers to the inflated view itself.
        assertSame(root.findViewById(R.id.card_swipe_cl), binding.cardSwipeCl)

        val added = ArrayList<Any?>()
        // The value -1 marks that onCardCountChanged never fired.
        var count = -1
        binding.cardSwipeCl.setSwipeCardsViewListener(object : SwipeCardsListener {
            override fun onInterceptClick() = false
            override fun onCardAdded(view: View, data: Any?) { added.add(data) }
            override fun onCardCountChanged(count0: Int) { count = count0 }
            override fun onScroll(scrollProgressPercent: Float, result: Float) {}
            override fun onCardSwipedLeft(current: Any?, next: Any?) {}
            override fun onCardSwipedRight(current: Any?, next: Any?) {}
            override fun getNextView(): View? = null
        })
        binding.cardSwipeCl.bindingData(arrayListOf("a", "b", "c"))
        binding.cardSwipeCl.bindingView(listOf(TextView(context), TextView(context)), 10, 8f, 300L)

        // Two content views: two cards for the first two members, and all three still to show.
        assertEquals(listOf<Any?>("a", "b"), added)
        assertEquals(3, count)
        // Cards are added to the card_group_fl group inside the container, one child per card.
        val group = binding.cardSwipeCl.findViewById<android.view.ViewGroup>(com.daltavia.home_card.R.id.card_group_fl)
        assertEquals(2, group.childCount)
        assertTrue(group.getChildAt(0) is CustomSwipeCardView)
    }
}
