/*
 * Concrete binding for fragment_strictly_select. Three view ids get slots 1 to 3, and mapBindings
 * fills a four-slot array from the root. The array constructor gives those slots to the parent's
 * fields and keeps slot 0, a LinearLayout, as the root. Under the instance lock, invalidateAll
 * sets the dirty flag to 1 and requests a rebind, executeBindings sets it back to 0, and
 * hasPendingBindings tests it. The layout has no variables, so a rebind changes no view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class FragmentStrictlySelectBindingImpl extends FragmentStrictlySelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309659);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.stl_cupid, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        AppMethodBeat.o(309659);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentStrictlySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call, before any statement of this constructor
        // body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309660);
        AppMethodBeat.o(309660);
    }
    public FragmentStrictlySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slots 1, 2 and 3 line up with the parameters icBack, stlCupid and viewpager in
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.daltavia.core.uikit.view.UiKitTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        AppMethodBeat.i(309661);
        // Starts at -1, then invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's tag from the root before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309661);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309662);
        synchronized(this) {
                // Only bit 1 exists, since no variable or field adds another bit.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings; hasPendingBindings returns true until it runs.
        requestRebind();
        AppMethodBeat.o(309662);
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
        // Ignores every id and value; no variable exists to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass; the views keep the state the layout gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
