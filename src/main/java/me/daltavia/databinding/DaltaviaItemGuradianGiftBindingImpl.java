/*
 * Concrete binding for this gift layout. It keeps one dirty flag and applies no expressions.
 * mapBindings fills three slots, using sViewsWithIds for the image and count views, with the root
 * at slot 0. The three-argument constructor casts them into the parent's fields, with the root
 * serving as layoutGift. Construction ends in invalidateAll, which sets the flag and requests a
 * rebind, and executeBindings clears it again. The view id table is identical to the one in
 * DaltaviaItemGuradianGift2BindingImpl.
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

public class DaltaviaItemGuradianGiftBindingImpl extends DaltaviaItemGuradianGiftBinding  {

    /**
     * Null because no included layouts need binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310826);
        sIncludes = null;
        // Indices 1 and 2 are taken here, and slot 0 is the root, hence the 3 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    sViewsWithIds.put(2131232434,1);
    sViewsWithIds.put(2131235779,2);
        AppMethodBeat.o(310826);
    }

    public long mDirtyFlags;


    public DaltaviaItemGuradianGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The trace markers follow this(...) because it must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310827);
        AppMethodBeat.o(310827);
    }

    /**
     * With no expressions to run, a pass only resets the flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Writes 1 over any earlier value, then asks the library for a rebind.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310829);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310829);
    }

    public DaltaviaItemGuradianGiftBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 goes to imageGift, slot 0 to layoutGift and slot 2 to textCount, in line with the
        // table above.
        super(bindingComponent, root,0, (ImageView)bindings[1],(RelativeLayout)bindings[0],(TextView)bindings[2]
            );
        AppMethodBeat.i(310828);
        // Set to all bits, then replaced with 1 by invalidateAll below.
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag records this binding on it.
        this.layoutGift.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310828);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The value is dropped, and true is returned for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
