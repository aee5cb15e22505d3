/*
 * Concrete binding for R.layout.dialog_module_permission_layout with no variables or observed
 * fields. The constructor maps the layout once into a seven-slot array, hands slots 1 to 6 to the
 * parent's final fields and keeps slot 0 as the root ConstraintLayout. The only binding state is
 * the dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.daltavia.core.permission.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.permission.R;
import com.daltavia.core.uikit.view.UiKitSwitchButton;

public class DialogModulePermissionLayoutBindingImpl extends DialogModulePermissionLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(257370);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 1 to 6 are the slots mapBindings fills for these view ids. Slot 0 is the root,
        // so the array size passed below is 7.
        sparseIntArray.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvModulePermissionTitle, 2);
        sViewsWithIds.put(R.id.tvModulePermissionHint, 3);
        sViewsWithIds.put(R.id.item_microphone_permission_layout, 4);
        sViewsWithIds.put(R.id.tvModulePmsTips, 5);
        sViewsWithIds.put(R.id.btnSwitchModulePermission, 6);
        AppMethodBeat.o(257370);
    }

    public DialogModulePermissionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(257371);
        AppMethodBeat.o(257371);
    }

    public DialogModulePermissionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, slot 6
        // (btnSwitchModulePermission) goes first and slot 1 (ivBack) goes third. Changing an index
        // in sViewsWithIds needs the same change here, or a cast fails or the wrong view is bound.
        super(bindingComponent, root, 0, (UiKitSwitchButton) bindings[6], (FrameLayout) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        AppMethodBeat.i(257372);
        // Replaced by 1 in invalidateAll below.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's layout tag after the mapper has used it to pick this class.
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(257372);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(257373);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(257373);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
