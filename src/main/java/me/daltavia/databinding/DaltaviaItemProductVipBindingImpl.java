/*
 * Concrete binding for the daltavia_item_product_vip layout. The constructor sorts the inflated
 * tree into an eight-slot array, passes seven child views to the parent and keeps the LinearLayout
 * root in rootLayout. With no variables or observable fields, the other methods only manage one
 * dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings reports whether it
 * is set, and executeBindings clears it without touching any view.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemProductVipBindingImpl extends DaltaviaItemProductVipBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310885);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 come from this table and slot 0 holds the root, giving the 8 passed to
        // mapBindings. Adding an id here means raising that count.
        sViewsWithIds.put(2131232662, 1);
        sViewsWithIds.put(me.daltavia.R.id.text_price_layout, 2);
        sViewsWithIds.put(me.daltavia.R.id.text_time, 3);
        sViewsWithIds.put(me.daltavia.R.id.desc, 4);
        sViewsWithIds.put(me.daltavia.R.id.text_extra, 5);
        sViewsWithIds.put(me.daltavia.R.id.text_price, 6);
        sViewsWithIds.put(me.daltavia.R.id.root, 7);
        AppMethodBeat.o(310885);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DaltaviaItemProductVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310886);
        AppMethodBeat.o(310886);
    }
    public DaltaviaItemProductVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order: 4, 1, 7, 5, 6, 2, 3. For example,
        // R.id.root maps to slot 7, and slot 7 becomes the TextView field named root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(310887);
        // Starts with every bit set. invalidateAll below narrows it to the single bit 1, and that
        // bit is all executeBindings has to clear.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
        AppMethodBeat.o(310887);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310888);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310888);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, and the parent was given a
        // local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
