/*
 * Builds the concrete media preview binding. The static table maps five view ids to slots 1 to 5,
 * mapBindings fills a six-slot array from the inflated tree, and the constructor casts each slot
 * into the parent's field. Unlike the crop and face beauty bindings it keeps no separate root
 * field, since slot 0 becomes layout2. Binding state is a single dirty bit: invalidateAll sets it
 * and requests a rebind, executeBindings clears it and hasPendingBindings tests it, each under the
 * binding's lock.
 */
package com.daltavia.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.R;
import com.daltavia.core.uikit.view.UiKitVideoView;

public class UikitComponentMediaPreviewBindingImpl extends UikitComponentMediaPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(259277);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daltavia_image_viewer, 1);
        sViewsWithIds.put(R.id.layout_viewPager, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.layout_mark, 4);
        sViewsWithIds.put(R.id.customVideoView, 5);
        AppMethodBeat.o(259277);
    }

    public UikitComponentMediaPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(259278);
        AppMethodBeat.o(259278);
    }
    public UikitComponentMediaPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example customVideoView comes from slot 5
        // and layout2 from slot 0.
        super(bindingComponent, root, 0
            , (UiKitVideoView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ViewPager) bindings[3]
            , (ImageView) bindings[1]
            );
        AppMethodBeat.i(259279);
        this.mDirtyFlags = -1L;
        // Clears the root view's tag after mapBindings has run.
        this.layout2.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(259279);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(259280);
        synchronized(this) {
                // Only bit 0 is used, so hasPendingBindings is true until executeBindings resets
                // the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(259280);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
