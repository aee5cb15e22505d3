/*
 * Concrete binding for video_call_dialog_count_down that resolves every view once and gives it to
 * the parent. Six ids are mapped to slots 1 through 6. mapBindings builds a seven-element array
 * with the RelativeLayout root at index 0, and the array constructor casts the slots into the
 * parent's fields. No variables exist, so the dirty flag only marks a pending rebind, which
 * executeBindings clears.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.daltavia.R;

public class VideoCallDialogCountDownBindingImpl extends VideoCallDialogCountDownBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310697);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, desc_text takes slot 3, so bindings[3] becomes descText; the numbers here
        // and the indexes below must stay in step.
        sViewsWithIds.put(R.id.double_line_content, 1);
        sViewsWithIds.put(R.id.theme_text, 2);
        sViewsWithIds.put(R.id.desc_text, 3);
        sViewsWithIds.put(R.id.mi_dialog_bottom_line, 4);
        sViewsWithIds.put(R.id.negative_btn, 5);
        sViewsWithIds.put(R.id.positive_btn, 6);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310697);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public VideoCallDialogCountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot 0 plus six mapped ids. An id given slot 7 without raising this count
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(310698);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310698);
    }
    public VideoCallDialogCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slots 3, 1, 4, 5, 6, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(310699);
        this.mDirtyFlags = -1L;
        // Index 0 always holds the root, here a RelativeLayout. Its tag, already read by
        // mapBindings, is cleared before setRootTag attaches this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310699);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310700);
        synchronized(this) {
                // Only bit 0x1 is ever used; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310700);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing a value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, because no expressions update the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
