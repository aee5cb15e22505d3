/*
 * Concrete binding for a list row: it finds the row's views once, at construction, and exposes
 * them through the typed fields it inherits from ItemApplyFriendBinding. The public two-argument
 * constructor walks the inflated tree with mapBindings. sViewsWithIds puts each id'd view in a
 * fixed slot, and the three-argument constructor casts those slots into fields. No data is bound,
 * so the dirty-flag methods only record that a rebind was requested and then clear it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemApplyFriendBindingImpl extends ItemApplyFriendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(309687);
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 belongs to the
        // root, so these three views fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230967, 1);
        sViewsWithIds.put(2131236674, 2);
        sViewsWithIds.put(2131236176, 3);
        AppMethodBeat.o(309687);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags;

    public ItemApplyFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 4 is the root slot plus the three ids above. The Matrix i/o markers follow
        // this(...) because Java requires that call to come first.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309688);
        AppMethodBeat.o(309688);
    }

    public ItemApplyFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the map: bindings[1] is the ImageView, and bindings[3] and bindings[2]
        // fill the two TextView parameters in the parent's order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
        );
        AppMethodBeat.i(309689);
        // -1 marks every bit dirty until invalidateAll narrows the mask to the single bit 0x1.
        mDirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then records this binding on the same
        // view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309689);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309690);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309690);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted, although this class has no field to store it in.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that invalidateAll uses makes hasPendingBindings return
            // false until the next invalidation. No view is touched.
            mDirtyFlags = 0;
        }
    }

}
