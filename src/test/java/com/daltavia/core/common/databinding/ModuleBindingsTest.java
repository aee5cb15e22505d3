/*
 * Checks the two ways a module's layout gets its binding object under Robolectric. The gift
 * dialog's generated view binding is inflated into a parent, and it is also bound to a view from
 * another layout, which it refuses. The toast layout goes through the core module's
 * DataBinderMapperImpl, which turns the root's layout tag into a layout id and a binding, and
 * refuses a root whose tag names another layout. Each test inflates fresh views from the
 * application's inflater.
 */
package com.daltavia.core.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.daltavia.business.gift.view.panel.databinding.GiftSendDialogBinding;
import com.daltavia.core.common.DataBinderMapperImpl;
import com.daltavia.core.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The modules' layouts through their bindings: a view binding, and a data binding found by its module's mapper. */
@RunWith(RobolectricTestRunner.class)
public class ModuleBindingsTest {

    /**
     * Every view here is inflated with the application context, so no activity has to be started.
     */
    private static LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void giftSendDialogBindsItsViews() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Passing true adds the root to parent at inflation. Each field must then be the very view
        // instance that an id lookup on the root finds.
        GiftSendDialogBinding binding = GiftSendDialogBinding.inflate(inflater(), parent, true);
        assertSame(parent, binding.getRoot().getParent());
        assertSame(binding.getRoot().findViewById(com.daltavia.business.gift.view.panel.R.id.gift_checkBox), binding.checkBox);
        assertSame(binding.getRoot().findViewById(com.daltavia.business.gift.view.panel.R.id.gift_titleText), binding.titleText);
    }

    @Test
    public void giftSendDialogBindFailsOnAnotherLayout() {
        View other = inflater().inflate(R.layout.core_common_toast, null, false);
        try {
            // The toast layout has none of the dialog's required ids, so bind() gives up with a
            // NullPointerException whose message names a missing id.
            GiftSendDialogBinding.bind(other);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().startsWith("Missing required view with ID: "));
        }
    }

    @Test
    public void toastLayoutBindsThroughTheModuleMapper() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = inflater().inflate(R.layout.core_common_toast, null, false);
        // The tag on the inflated root is the mapper's key: "layout/core_common_toast_0" must
        // resolve to the toast's layout id.
        assertEquals(R.layout.core_common_toast, mapper.getLayoutId("layout/core_common_toast_0"));
        // Building the binding also registers it on the root, so DataBindingUtil.getBinding
        // returns this same object.
        CoreCommonToastBinding binding = (CoreCommonToastBinding) mapper.getDataBinder(null, root, R.layout.core_common_toast);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(root.findViewById(R.id.tv_toast_text), binding.tvToastText);
        assertSame(root.findViewById(R.id.iv_toast_icon), binding.ivToastIcon);
        // A layout this module does not map is left to the other mappers.
        assertEquals(null, mapper.getDataBinder(null, root, 0));
    }

    @Test
    public void toastMapperRejectsAWrongTag() {
        View root = inflater().inflate(R.layout.core_common_toast, null, false);
        // A replaced tag makes the layout id and the root's tag disagree; the mapper rejects the
        // pair and names the expected layout in its message.
        root.setTag("layout/other_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.core_common_toast);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("core_common_toast"));
        }
    }
}
