/*
 * Concrete binding for activity_base_live_room that finds its views through a static table and
 * holds no variables, so a rebind only clears its dirty state. The two-argument constructor has
 * mapBindings fill a five-slot array from the root and sViewsWithIds. The three-argument
 * constructor then casts each slot to the matching field. invalidateAll sets the single dirty bit
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseLiveRoomBindingImpl extends ActivityBaseLiveRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309402);
        // There are no included layouts, so mapBindings has no child bindings to create.
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the bindings array, with
        // slot 0 kept for the root. From the constructor casts, slot 1 becomes videoBg, 2
        // recyclerView, 3 slideGuideBg and 4 svgaVideoSlideGuide.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131237678, 1);
        sViewsWithIds.put(2131234841, 2);
        sViewsWithIds.put(2131235467, 3);
        sViewsWithIds.put(2131235635, 4);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309402);
    }

    public ActivityBaseLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309403);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309403);
    }
    public ActivityBaseLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltavia.ui.base.view.CustomSlideRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[4]
            , (com.daltavia.ui.live.video.widget.view.VideoBackgroundView) bindings[1]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309404);
        // Clears the tag on the root layout once its slot has been read. setRootTag then links the
        // root view back to this binding.
        this.baseLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so the all-ones start value of mDirtyFlags
        // is already set here and is replaced by 0x1 before the first rebind.
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309404);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309405);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309405);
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
        // Accepts every variable id and stores nothing, because this binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since this binding has no expressions and no child bindings to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
