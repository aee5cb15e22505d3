/*
 * Concrete guest-info binding that locates the layout's views and keeps a one-flag dirty state but
 * evaluates no expressions. The two-argument constructor asks mapBindings to fill a seven-slot
 * array, placing each view with an id by way of sViewsWithIds. The three-argument constructor then
 * casts those slots into the parent's fields. Construction ends in invalidateAll, which sets the
 * flag and requests a rebind; executeBindings only clears it, and hasPendingBindings reports
 * whether it is set. Every read and write of the flag happens under synchronized(this).
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.BlockListView;
import com.daltavia.view.common.Loading;

public class DaltaviaItemGuestInfoBindingImpl extends DaltaviaItemGuestInfoBinding  {

    /**
     * Null because the layout brings in no included layouts that would need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Entry and exit trace markers with matching numbers bracket the static setup, and the
        // same pairing recurs in the methods below.
        AppMethodBeat.i(310818);
        sIncludes = null;
        // Six entries take indices 1 to 6, and slot 0 holds the root, which is why mapBindings is
        // asked for 7 slots.
        sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    sViewsWithIds.put(2131231015,1);
    sViewsWithIds.put(2131233522,2);
    sViewsWithIds.put(2131231743,3);
    sViewsWithIds.put(2131232013,4);
    sViewsWithIds.put(2131231156,5);
    sViewsWithIds.put(2131234087,6);
        AppMethodBeat.o(310818);
    }

    /**
     * Zero means nothing is pending. invalidateAll writes 1, executeBindings writes 0, and the
     * constructor briefly holds -1.
     */
    public long mDirtyFlags;

    @NonNull
    public final RelativeLayout mboundView0;


    /**
     * this(...) must be the first statement, so the trace markers run only after the mapping has
     * finished.
     */
    public DaltaviaItemGuestInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310819);
        AppMethodBeat.o(310819);
    }

    /**
     * There are no expressions to apply, so clearing the flag is the whole pass, and
     * hasPendingBindings turns false afterwards.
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
     * The flag is overwritten with 1 rather than combined with earlier bits, and requestRebind
     * then has the library schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310821);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310821);
    }

    /**
     * The slot-to-field mapping must match the table: slot 1 becomes baseInfoList, 5 btnCommit, 3
     * editRemark, 4 friendsList, 2 layoutRemark and 6 loading. A local field count of 0 fits
     * onFieldChange having nothing to observe.
     */
    public DaltaviaItemGuestInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,0, (BlockListView)bindings[1],(Button)bindings[5],(EditText)bindings[3],(BlockListView)bindings[4],
            (LinearLayout)bindings[2],(Loading)bindings[6]);
        AppMethodBeat.i(310820);
        // All bits are set for a moment; invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310820);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is stored, yet true comes back for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
