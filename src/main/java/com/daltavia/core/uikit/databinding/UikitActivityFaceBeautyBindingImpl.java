/*
 * Builds the concrete binding for the uikit_activity_face_beauty layout. The static table maps
 * each layout view id to a slot, mapBindings fills a nine-slot array from the inflated tree, and
 * the constructor hands the typed slots to the parent fields. The binding has no variables or
 * observed fields, so its dirty-flag cycle is minimal: invalidateAll sets one bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Those three
 * methods touch the flags under the binding's own lock.
 */
package com.daltavia.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.R;

public class UikitActivityFaceBeautyBindingImpl extends UikitActivityFaceBeautyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(259265);
        sIncludes = null;
        // Slot 0 is left for the root ConstraintLayout, and ids map to slots 1 to 8, which the
        // constructor casts by index; for example back_btn lands in bindings[1] and becomes
        // backBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.preview_textureview, 2);
        sViewsWithIds.put(R.id.camera_photo_iv, 3);
        sViewsWithIds.put(R.id.control_barrier, 4);
        sViewsWithIds.put(R.id.take_photo_btn, 5);
        sViewsWithIds.put(R.id.cancel_btn, 6);
        sViewsWithIds.put(R.id.confirm_btn, 7);
        sViewsWithIds.put(R.id.confirm_group, 8);
        AppMethodBeat.o(259265);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public UikitActivityFaceBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root slot plus the eight id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(259266);
        AppMethodBeat.o(259266);
    }
    public UikitActivityFaceBeautyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageView) bindings[3]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[7]
            , (Group) bindings[8]
            , (Barrier) bindings[4]
            , (TextureView) bindings[2]
            , (Button) bindings[5]
            );
        AppMethodBeat.i(259267);
        // Starts with every bit set; invalidateAll then narrows the flags to bit 0.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapBindings has run.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(259267);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(259268);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
        AppMethodBeat.o(259268);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
