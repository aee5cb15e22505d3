/*
 * Concrete binding for ui_wait_reception_preview that finds each view once by id and hands it to
 * the abstract parent. A static table maps each view id to a slot index. The two-argument
 * constructor has mapBindings fill an eight-slot array, with slot 0 for the root and slots 1 to 7
 * for the views, then passes it to the array constructor, which casts every slot to its view type.
 * No variables or expressions exist here, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.daltavia.R;

public class UiWaitReceptionPreviewBindingImpl extends UiWaitReceptionPreviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The AppMethodBeat.i and .o calls carry the same number and bracket this block; keep them
        // paired and put any new code between them.
        com.tencent.matrix.trace.core.AppMethodBeat.i(310689);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the array constructor reads. For example,
        // iv_avatar goes to slot 5, and bindings[5] becomes ivAvatar.
        sViewsWithIds.put(R.id.tv_next, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.texture_preview, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_count_down, 6);
        sViewsWithIds.put(R.id.loading, 7);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310689);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiWaitReceptionPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at index 0 plus the seven ids in sViewsWithIds. A new id
        // with a higher slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(310690);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310690);
    }
    public UiWaitReceptionPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.daltavia.view.common.Loading) bindings[7]
            , (android.view.TextureView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(310691);
        // Sets every dirty bit; invalidateAll below narrows the value to the single bit 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, then setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310691);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310692);
        synchronized(this) {
                // One dirty bit is enough because nothing is bound. requestRebind then schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310692);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use. After construction this returns
            // true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing, since this class has no variable fields.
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
    public  long mDirtyFlags;
}
