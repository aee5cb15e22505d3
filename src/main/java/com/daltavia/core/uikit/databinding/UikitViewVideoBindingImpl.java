/*
 * Binds the video layout's views into UikitViewVideoBinding and keeps the root, which the base
 * class has no field for, in its own field. A static table maps four ids to slots 1 to 4;
 * mapBindings fills a five-slot array with the root in slot 0, and the array constructor casts the
 * slots. With nothing observed, a rebind only clears the dirty flag.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UikitViewVideoBindingImpl extends UikitViewVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Set from slot 0 after super returns; it is the only place this binding keeps the root
     * layout.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    static {
        AppMethodBeat.i(259404);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.videoView, 1);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.image_bg, 2);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.icon_play, 3);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.loading, 4);
        AppMethodBeat.o(259404);
    }


    public UikitViewVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(259405);
        AppMethodBeat.o(259405);
    }
    public UikitViewVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order differs from slot order: slot 3 (icon_play) goes first and slot 1
        // (videoView) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.daltavia.core.uikit.view.UiKitLoadingView) bindings[4]
            , (android.widget.VideoView) bindings[1]
            );
        AppMethodBeat.i(259406);
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag must follow the assignment above, which supplies the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 1 and schedules a rebind.
        invalidateAll();
        AppMethodBeat.o(259406);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(259407);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(259407);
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
            // Only resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
