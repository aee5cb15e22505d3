/*
 * Implements the choose-picture binding by locating six identified views plus the root in an
 * inflated tree, and tracks whether a rebind is pending. mapBindings fills an array indexed by the
 * static id table. The three-argument constructor hands the view slots to the superclass and keeps
 * the root itself in rootConstraintLayout. executeBindings has nothing to apply and only clears
 * mDirtyFlags.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiChoosePicDialogBindingImpl extends UiChoosePicDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310005);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root, so ids run 1 to 6; rootLayout at 1 is a child of that root, not the
        // root itself.
        sViewsWithIds.put(me.daltavia.R.id.rootLayout, 1);
        sViewsWithIds.put(me.daltavia.R.id.viewLook, 2);
        sViewsWithIds.put(me.daltavia.R.id.tvTakePhoto, 3);
        sViewsWithIds.put(me.daltavia.R.id.viewTakePhoto, 4);
        sViewsWithIds.put(me.daltavia.R.id.tvObtainSdcard, 5);
        sViewsWithIds.put(me.daltavia.R.id.tvCancel, 6);
        AppMethodBeat.o(310005);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    public long mDirtyFlags;

    public UiChoosePicDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310006);
        AppMethodBeat.o(310006);
    }
    public UiChoosePicDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in superclass parameter order. For example, tvCancel was put at 6,
        // so bindings[6] is the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[6]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[5]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        AppMethodBeat.i(310007);
        // -1L marks all bits dirty until invalidateAll sets the single flag 0x1L.
        this.mDirtyFlags = -1L;
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The ConstraintLayout at index 0 is the real root; its tag is cleared before setRootTag
        // ties this binding to it.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310007);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310008);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310008);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set while storing nothing.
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
}
