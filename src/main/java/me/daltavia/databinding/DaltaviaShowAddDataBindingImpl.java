/*
 * Concrete binding for its parent's layout. A static table maps child view ids to slots,
 * mapBindings fills an array from the inflated tree, and the three-argument constructor passes
 * slots 1 to 15 to the parent's fields while keeping slot 0, the root, here. The layout has no
 * variables and no observed fields, so only the dirty-flag cycle remains. invalidateAll marks the
 * binding dirty and requests a rebind, executeBindings clears the mark, and hasPendingBindings
 * reports whether that clear has happened.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaShowAddDataBindingImpl extends DaltaviaShowAddDataBinding  {

    /**
     * Null because the layout includes no other layouts, so mapping resolves plain ids only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310949);
        sIncludes = null;
        // Keys are view ids and values are slot indexes. For example, the view with id 2131230831
        // goes to slot 5, which the constructor casts to LinearLayout and passes as addDataItem.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233424, 1);
        sViewsWithIds.put(2131233363, 2);
        sViewsWithIds.put(2131235791, 3);
        sViewsWithIds.put(2131235792, 4);
        sViewsWithIds.put(2131230831, 5);
        sViewsWithIds.put(2131230832, 6);
        sViewsWithIds.put(2131231574, 7);
        sViewsWithIds.put(2131231572, 8);
        sViewsWithIds.put(2131233472, 9);
        sViewsWithIds.put(2131230833, 10);
        sViewsWithIds.put(2131230835, 11);
        sViewsWithIds.put(2131231573, 12);
        sViewsWithIds.put(2131230834, 13);
        sViewsWithIds.put(2131235815, 14);
        sViewsWithIds.put(2131235789, 15);
        AppMethodBeat.o(310949);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DaltaviaShowAddDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen table entries, so it must exceed the largest index,
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310950);
        AppMethodBeat.o(310950);
    }
    public DaltaviaShowAddDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot indexes from the table, not the field order. A table change
        // therefore needs the matching index changed here, and 0 tells the superclass there are no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        AppMethodBeat.i(310951);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag and then records this binding on the root view so a later lookup
        // for that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A new binding starts dirty and stays pending until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310951);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310952);
        // The flag is written under this object's monitor so calls from different threads do not
        // interleave on it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310952);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 set during construction if it
            // has not yet been replaced.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the only effect, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
