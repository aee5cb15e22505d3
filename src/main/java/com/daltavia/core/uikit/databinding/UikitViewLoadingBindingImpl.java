/*
 * Concrete loading-view binding. A static table maps six child ids to slots in the array that
 * mapBindings fills from the inflated tree. The constructors pass those slots to the base class
 * and keep slot 0 as the root FrameLayout. The layout has no variables or observed fields, so
 * binding work amounts to raising and clearing a dirty flag under this object's lock.
 */
package com.daltavia.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.R;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;

@SuppressWarnings("unchecked")
public class UikitViewLoadingBindingImpl extends UikitViewLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(259380);
        sIncludes = null;
        // The values 1 to 6 are indices into the bindings array, and slot 0 is reserved for the
        // root, which is why mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uikit_loading_circle_bg, 1);
        sViewsWithIds.put(R.id.uikit_loading_circle_iv, 2);
        sViewsWithIds.put(R.id.uikit_loading_circle_group, 3);
        sViewsWithIds.put(R.id.uikit_loading_svga_view, 4);
        sViewsWithIds.put(R.id.uikit_loading_anim_bottom, 5);
        sViewsWithIds.put(R.id.uikit_loading_tv, 6);
        AppMethodBeat.o(259380);
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public UikitViewLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-element array using sViewsWithIds; sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(259381);
        AppMethodBeat.o(259381);
    }
    public UikitViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor: 5 barrier, 1 background, 3 group,
        // 2 image, 4 SVGA view, 6 text. Changing a number in the static table requires changing
        // the matching index here.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (View) bindings[1]
            , (Group) bindings[3]
            , (ImageView) bindings[2]
            , (UiKitSVGAImageView) bindings[4]
            , (TextView) bindings[6]
            );
        AppMethodBeat.i(259382);
        // -1 sets every flag bit until invalidateAll narrows it to 0x1, so the binding counts as
        // pending from construction onward.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // This clears the root's plain view tag, and setRootTag then attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(259382);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(259383);
        synchronized(this) {
            // The flag is written under this object's lock, the same lock that hasPendingBindings
            // and executeBindings take, and requestRebind then schedules the pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(259383);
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
        // Any variableId is accepted and true is returned without storing anything.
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
            // executeBindings only clears the flags, so hasPendingBindings reports false after it
            // runs until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
