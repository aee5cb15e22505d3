/*
 * Binds a layout made of a root FrameLayout and five child views to the fields of
 * ActivityUploadingCardCameraBinding. It declares no variables and observes no fields, so its
 * binding cycle only sets and clears one dirty bit. sViewsWithIds tells mapBindings which slot of
 * a six-entry array each found view goes into. The second constructor casts slots 1 to 5 into the
 * superclass and keeps slot 0 as the root. invalidateAll sets bit 0x1, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitLoadingView;
import com.daltavia.ui.wallet.view.CameraSurfaceView;
import com.daltavia.ui.wallet.view.CameraTopRectView;

public class ActivityUploadingCardCameraBindingImpl extends ActivityUploadingCardCameraBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309470);
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array. Slot 0 belongs to the root,
        // so the slots run from 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231253, 1);
        sViewsWithIds.put(2131234837, 2);
        sViewsWithIds.put(2131232767, 3);
        sViewsWithIds.put(2131231212, 4);
        sViewsWithIds.put(2131234087, 5);
        AppMethodBeat.o(309470);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ActivityUploadingCardCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to fill the array before the other constructor runs, which is why it is
        // passed as the argument to this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309471);
        AppMethodBeat.o(309471);
    }
    public ActivityUploadingCardCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the id
        // table; for example, slot 4 must hold the Button.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CameraSurfaceView) bindings[1]
            , (ImageView) bindings[3]
            , (UiKitLoadingView) bindings[5]
            , (CameraTopRectView) bindings[2]
            );
        AppMethodBeat.i(309472);
        // Every bit starts set, so the binding counts as dirty until invalidateAll narrows the
        // flags to the single 0x1 bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309472);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309473);
        // invalidateAll, hasPendingBindings and executeBindings all lock the same monitor when
        // they touch mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309473);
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
        // No variables exist, yet the method returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply to views, so this only resets the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
