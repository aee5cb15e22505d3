/*
 * Implements the auth start activity binding: it locates the layout's views and tracks pending
 * work with a single dirty-flag word. The static table maps each view id to a slot in the array
 * that mapBindings fills from the root. The constructor casts those slots, passes them to the
 * parent class, then marks the binding dirty and requests a rebind. The layout has no variables or
 * observed fields, so executeBindings only clears the flags, and hasPendingBindings reports
 * whether that has happened yet.
 */
package com.daltavia.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.auth.R;

public class AuthApiActivityAuthStartBindingImpl extends AuthApiActivityAuthStartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(261185);
        sIncludes = null;
            // Slot 0 is left for the root view and the ids take slots 1 to 11. For example,
            // back_btn maps to 2, so the constructor reads bindings[2] as the ImageView for
            // backBtn.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.title_bar, 1);
            sViewsWithIds.put(R.id.back_btn, 2);
            sViewsWithIds.put(R.id.title_tv, 3);
            sViewsWithIds.put(R.id.input_container, 4);
            sViewsWithIds.put(R.id.loading_group, 5);
            sViewsWithIds.put(R.id.loading_overlay, 6);
            sViewsWithIds.put(R.id.loading_progressbar, 7);
            sViewsWithIds.put(R.id.loading_hint_tv, 8);
            sViewsWithIds.put(R.id.error_group, 9);
            sViewsWithIds.put(R.id.retry_btn, 10);
            sViewsWithIds.put(R.id.error_hint_tv, 11);
        AppMethodBeat.o(261185);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthApiActivityAuthStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(261186);
        AppMethodBeat.o(261186);
    }
    public AuthApiActivityAuthStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.daltavia.core.uikit.view.UikitProgressBar) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(261187);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root ConstraintLayout before setRootTag associates this
        // binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones. It narrows the flags to
        // 0x1 and schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(261187);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(261188);
        // The flags are written under the instance lock, which hasPendingBindings and
        // executeBindings also take, while requestRebind runs outside it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(261188);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones word.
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
            // There are no expressions to evaluate, so binding only clears the flags.
            // hasPendingBindings then stays false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
