/*
 * Implements the auth input fragment binding: it collects the layout's views into an array and
 * keeps one dirty-flag word for rebinds. sViewsWithIds assigns each view id a slot, mapBindings
 * fills the slots by walking the root, and the constructor casts each slot into the parent's
 * fields. Construction ends by marking the binding dirty and requesting a rebind. With no
 * variables or observed fields, executeBindings just zeroes the flags, which hasPendingBindings
 * then reports as nothing pending.
 */
package com.daltavia.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.auth.R;

public class AuthApiFragmentAuthInputBindingImpl extends AuthApiFragmentAuthInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(261189);
        sIncludes = null;
            // The root takes slot 0 and the ids fill slots 1 to 12. For example, commit_btn maps
            // to 12, so bindings[12] becomes the Button in commitBtn, and start maps to 2, the
            // Guideline in start.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.auth_tip_tv, 1);
            sViewsWithIds.put(R.id.start, 2);
            sViewsWithIds.put(R.id.end, 3);
            sViewsWithIds.put(R.id.auth_input_name_tv, 4);
            sViewsWithIds.put(R.id.auth_input_name_etv, 5);
            sViewsWithIds.put(R.id.divider_1, 6);
            sViewsWithIds.put(R.id.auth_input_id_tv, 7);
            sViewsWithIds.put(R.id.auth_input_id_etv, 8);
            sViewsWithIds.put(R.id.divider_2, 9);
            sViewsWithIds.put(R.id.privacy_layout, 10);
            sViewsWithIds.put(R.id.cb_privacy, 11);
            sViewsWithIds.put(R.id.commit_btn, 12);
        AppMethodBeat.o(261189);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthApiFragmentAuthInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: one for the root plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(261190);
        AppMethodBeat.o(261190);
    }
    public AuthApiFragmentAuthInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, in line with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        AppMethodBeat.i(261191);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes any tag on the root ConstraintLayout before setRootTag links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already filled dirtyFlags with all ones. This call reduces it
        // to 0x1 and queues the first rebind.
        invalidateAll();
        AppMethodBeat.o(261191);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(261192);
        // The flags are set while holding the instance lock shared with hasPendingBindings and
        // executeBindings; requestRebind is called after the lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(261192);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word, including the initial all-ones value, means a rebind is still
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Nothing is bound from expressions here, so this only zeroes the flags until
            // invalidateAll sets them again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
