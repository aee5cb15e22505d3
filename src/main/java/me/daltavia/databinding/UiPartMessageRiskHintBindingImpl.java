/*
 * Binds a layout whose root ConstraintLayout holds a TextView and an ImageButton found by id, with
 * no variables or observable fields. mapBindings fills a three-slot array, and the second
 * constructor passes the slots to the base class by type. It then clears the root's tag, stores
 * this binding on the root and marks it dirty. hasPendingBindings is true from then until
 * executeBindings zeroes the flag.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiPartMessageRiskHintBindingImpl extends UiPartMessageRiskHintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310665);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes tvRisk and slot 2 becomes btRiskClose; slot 0 is left for the root.
        sViewsWithIds.put(2131236819, 1);
        sViewsWithIds.put(2131231129, 2);
        AppMethodBeat.o(310665);
    }

    public long mDirtyFlags = -1L;

    public UiPartMessageRiskHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310666);
        AppMethodBeat.o(310666);
    }
    public UiPartMessageRiskHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is exposed as layoutRisk, so the setTag(null) below acts on the root
        // view itself before setRootTag puts this binding on it.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(310667);
        this.layoutRisk.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310667);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310668);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310668);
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
        // With no variables, the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables; only the dirty flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
