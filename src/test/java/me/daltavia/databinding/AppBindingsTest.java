/*
 * Inflates the product layouts, builds their generated binding classes by hand, sets models, and
 * checks texts and visibilities after executePendingBindings, which applies pending changes at
 * once. The last test goes through DataBindingUtil and the app's mapper to check layout lookup by
 * tag.
 */
package me.daltavia.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.pay.bean.Product;

import me.daltavia.BR;
import me.daltavia.DataBinderMapperImpl;
import me.daltavia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's product cards through their generated bindings: bound views, variables and their rules. */
@RunWith(RobolectricTestRunner.class)
public class AppBindingsTest {

    /**
     * A plain inflater creates no binding, so each test constructs its binding over the returned
     * root.
     */
    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false);
    }

    /**
     * Builds a product with only the fields these cards are checked on; empty or null title and
     * original cost drive the hidden labels.
     */
    private static Product product(String name, String price, String title, String originalCost) {
        Product product = new Product();
        product.name = name;
        product.price = price;
        product.title = title;
        product.original_cost = originalCost;
        return product;
    }

    @Test
    public void roseCardShowsItsModelAndHidesEmptyLabels() {
        View root = inflate(R.layout.daltavia_item_product_roses_1);
        // Constructing the binding ties it to the root, which is why DataBindingUtil.getBinding
        // returns the same object.
        DaltaviaItemProductRoses1BindingImpl binding = new DaltaviaItemProductRoses1BindingImpl(null, root);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(root.findViewById(R.id.daltavia_roses_amount), binding.daltaviaRosesAmount);

        // setVariable returns true for a variable this layout declares and false for one it lacks:
        // the layout has model but not viewModel.
        assertTrue(binding.setVariable(BR.model, product("520", "52", "", "")));
        assertFalse(binding.setVariable(BR.viewModel, null));
        binding.executePendingBindings();
        assertEquals("520", binding.daltaviaRosesAmount.getText().toString());
        // The price gains a yuan sign, so "52" shows as "¥52".
        assertEquals("¥52", binding.daltaviaRosesBuyBtn.getText().toString());
        // No title and no original cost: both labels and the bottom row go.
        assertEquals(View.GONE, binding.daltaviaRosesDescTv.getVisibility());
        assertEquals(View.GONE, binding.daltaviaRosesOriginPriceTv.getVisibility());
        assertEquals(View.GONE, binding.itemProductsRosesContentBottomLayout.getVisibility());

        // A non-empty title shows its label and the bottom row, while the empty original cost
        // keeps its label hidden.
        binding.setModel(product("1314", "131", "hot", ""));
        binding.executePendingBindings();
        assertEquals("1314", binding.daltaviaRosesAmount.getText().toString());
        assertEquals("hot", binding.daltaviaRosesDescTv.getText().toString());
        assertEquals(View.VISIBLE, binding.daltaviaRosesDescTv.getVisibility());
        assertEquals(View.VISIBLE, binding.itemProductsRosesContentBottomLayout.getVisibility());
        assertEquals(View.GONE, binding.daltaviaRosesOriginPriceTv.getVisibility());
    }

    @Test
    public void aNullModelShowsTheTextNull() {
        DaltaviaItemProductRoses1BindingImpl binding =
                new DaltaviaItemProductRoses1BindingImpl(null, inflate(R.layout.daltavia_item_product_roses_1));
        binding.setModel(null);
        binding.executePendingBindings();
        // The amount is String.valueOf(model.name), so a missing model reads "null".
        assertEquals("null", binding.daltaviaRosesAmount.getText().toString());
        // Without a model, the bottom row is hidden as well.
        assertEquals(View.GONE, binding.itemProductsRosesContentBottomLayout.getVisibility());
    }

    @Test
    public void roseChoiceMarksTheSelectedRowOnTheNextFrame() {
        View root = inflate(R.layout.daltavia_item_choose_rose);
        DaltaviaItemChooseRoseBinding binding = new DaltaviaItemChooseRoseBindingImpl(null, root);
        binding.setModel(product("99", "9.9", null, null));
        binding.setIsSelected(true);
        // Not yet bound: the rebind waits for the main looper and for the row to be attached.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertEquals("99", binding.roseItemCountTv.getText().toString());
        assertEquals("9.9", binding.roseItemPriceTv.getText().toString());
        assertTrue(binding.roseItemRootLayout.isSelected());
        assertEquals(View.VISIBLE, binding.roseItemStrokeIv.getVisibility());

        // A null flag counts as not selected: the row loses its selected state and the stroke
        // hides.
        binding.setIsSelected(null);
        // Runs whatever the change posted to the main looper before the explicit
        // executePendingBindings.
        ShadowLooper.idleMainLooper();
        binding.executePendingBindings();
        assertFalse(binding.roseItemRootLayout.isSelected());
        assertEquals(View.GONE, binding.roseItemStrokeIv.getVisibility());
    }

    @Test
    public void theAppMapperBindsItsLayoutsByTag() {
        // DataBindingUtil reaches the app's mapper through the root mapper, as the screens do.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.daltavia_item_product_roses_1, null, false);
        assertTrue(binding instanceof DaltaviaItemProductRoses1BindingImpl);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Tags take the form layout/<name>_0; a known tag maps to its layout id, and an unknown
        // one maps to 0.
        assertEquals(R.layout.daltavia_item_product_roses_1, mapper.getLayoutId("layout/daltavia_item_product_roses_1_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        View root = inflate(R.layout.daltavia_item_product_roses_1);
        root.setTag("layout/other_0");
        // A root tagged for another layout fails the mapper's tag check, which throws rather than
        // binding a layout it does not match.
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, root, R.layout.daltavia_item_product_roses_1));
    }
}
