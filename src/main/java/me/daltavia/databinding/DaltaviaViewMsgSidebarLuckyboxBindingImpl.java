/*
 * Builds the binding from an inflated view with no variables. mapBindings fills a six-slot array,
 * with the root ConstraintLayout in slot 0 and five id-mapped views after it, and the constructor
 * casts the slots into the base class fields. The only state is a dirty flag: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaViewMsgSidebarLuckyboxBindingImpl extends DaltaviaViewMsgSidebarLuckyboxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(311016);
        sIncludes = null;
        // Ids map to slots 1 to 5, and the constructor must read the same indices. For example,
        // the id put at 5 comes back as bindings[5] and is cast to Button for btnJump.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131237714, 1);
        sViewsWithIds.put(2131232402, 2);
        sViewsWithIds.put(2131232994, 3);
        sViewsWithIds.put(2131236846, 4);
        sViewsWithIds.put(2131231169, 5);
        AppMethodBeat.o(311016);
    }

    public long dirtyFlags = -1L;

    public DaltaviaViewMsgSidebarLuckyboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot 0 for the root plus indices 1 to 5 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311017);
        AppMethodBeat.o(311017);
    }

    public DaltaviaViewMsgSidebarLuckyboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.daltavia.view.common.MarqueeTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        AppMethodBeat.i(311018);
        // Here the root itself is baseLayout, so clearing its tag and then calling setRootTag act
        // on the same view. No separate root field is kept.
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311018);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311019);
        // The lock keeps this write from interleaving with hasPendingBindings and executeBindings
        // running on other threads.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(311019);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
