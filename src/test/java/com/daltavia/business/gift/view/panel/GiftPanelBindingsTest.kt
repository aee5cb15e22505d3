/*
 * Follows the data-binding mappers from the gift API module down to the panel module, and checks
 * that the gift cell's layout binds to GiftItemViewBindingImpl. The first test reaches the panel
 * mapper through the API mapper's collected dependencies. The second builds the panel mapper
 * directly, then drives the cell's effect view with a file that does not exist. Both tests inflate
 * a fresh cell root through giftItemRoot.
 */
package com.daltavia.business.gift.view.panel

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.daltavia.business.gift.view.panel.databinding.GiftItemViewBindingImpl
import com.daltavia.core.uikit.view.effect.IEffectView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The gift panel's cell through the gift modules' mappers, and the effect view it holds. */
@RunWith(RobolectricTestRunner::class)
class GiftPanelBindingsTest {

    /**
     * The root is inflated with no parent and is not attached, so each call gives a new, unbound
     * cell.
     */
    private fun giftItemRoot() =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.gift_item_view, null, false)

    @Test
    fun giftApiMapperReachesThePanelMapperThatBindsTheGiftCell() {
        // single fails the test if the API mapper's dependencies hold no panel
        // DataBinderMapperImpl, or more than one.
        val panelMapper = com.daltavia.business.gift.api.DataBinderMapperImpl().collectDependencies()
            .single { it is DataBinderMapperImpl }
        val root = giftItemRoot()
        val binding = panelMapper.getDataBinder(null, root, R.layout.gift_item_view)
        assertTrue(binding is GiftItemViewBindingImpl)
        binding as GiftItemViewBindingImpl
        // The binding must also be registered on the root, so DataBindingUtil.getBinding returns
        // the same instance.
        assertSame(binding, DataBindingUtil.getBinding(root))
        assertSame(root.findViewById(R.id.gift_effect_view), binding.giftEffectView)
        // The mapper also turns the layout's tag key back into the layout id.
        assertEquals(R.layout.gift_item_view, panelMapper.getLayoutId("layout/gift_item_view_0"))
    }

    @Test
    fun effectViewReportsAMissingFileAsAnError() {
        val binding = DataBinderMapperImpl().getDataBinder(null, giftItemRoot(), R.layout.gift_item_view) as GiftItemViewBindingImpl
        var errors = 0
        binding.giftEffectView.showEffectWithFile(File("/no/such/gift.svga"), callback = object : IEffectView.Callback {
            override fun onError() {
                errors++
            }
        })
        // The count is read right after the call returns, so the test needs onError to have run
        // once, synchronously, before showEffectWithFile returns.
        assertEquals(1, errors)
    }
}
