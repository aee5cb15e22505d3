/*
 * Concrete binding for the vertical viewpager item layout. Its root FrameLayout is exposed
 * directly as flViewpageBoots instead of through a separate root field. The three other views are
 * found by ID and handed to the parent. The layout has no variables or observed fields, so the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutBoostCupidVerticalViewpagerItemBindingImpl extends LayoutBoostCupidVerticalViewpagerItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309735);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the views with IDs; slot 0 is the root.
        sViewsWithIds.put(me.daltavia.R.id.base_layout, 1);
        sViewsWithIds.put(me.daltavia.R.id.iv_gift_img, 2);
        sViewsWithIds.put(me.daltavia.R.id.iv_lottery_red, 3);
        AppMethodBeat.o(309735);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public LayoutBoostCupidVerticalViewpagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus three IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309736);
        AppMethodBeat.o(309736);
    }
    public LayoutBoostCupidVerticalViewpagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flViewpageBoots receives bindings[0], the root itself, and baseLayout receives slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        AppMethodBeat.i(309737);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared through flViewpageBoots because that field is the root;
        // setRootTag then links this binding to it.
        this.flViewpageBoots.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309737);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309738);
        synchronized(this) {
                // One bit is enough since no variables are tracked separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309738);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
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
            // Nothing is bound to the views, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
