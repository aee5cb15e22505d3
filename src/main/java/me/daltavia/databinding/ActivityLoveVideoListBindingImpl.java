/*
 * Concrete binding for the love-video list layout. A static table gives each named view id a slot
 * in the array that mapBindings fills from the root view. The constructor casts slots 1 to 5 into
 * the parent's fields and keeps slot 0 as the root ConstraintLayout. The layout has no variables
 * or observed fields, so invalidateAll only sets a flag and requests a rebind, executeBindings
 * clears the flag, and hasPendingBindings reports whether it is still set, each of them
 * synchronized on the binding.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityLoveVideoListBindingImpl extends ActivityLoveVideoListBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings only resolves
     * ids.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o are paired with the same argument around a body and
        // leave binding state untouched.
        AppMethodBeat.i(309454);
        sIncludes = null;
        // Slot numbers must match the indices read in the three-argument constructor and stay
        // below the array size of 6. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.love_video_title_rl, 1);
        sViewsWithIds.put(me.daltavia.R.id.love_video_refresh_layout, 2);
        sViewsWithIds.put(me.daltavia.R.id.love_video_recycler_view, 3);
        sViewsWithIds.put(me.daltavia.R.id.love_video_empty_layout, 4);
        sViewsWithIds.put(me.daltavia.R.id.love_video_loading_view, 5);
        AppMethodBeat.o(309454);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoveVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 slots: the root plus five id-mapped views. mapBindings runs inside the
        // this() call because the fields are filled from its result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309455);
        AppMethodBeat.o(309455);
    }
    public ActivityLoveVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.daltavia.core.uikit.view.UiKitLoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.daltavia.core.uikit.view.UiKitRefreshLayout) bindings[2]
            , (com.daltavia.core.uikit.view.UiKitTitleBar) bindings[1]
            );
        AppMethodBeat.i(309456);
        // Setting -1 marks every bit before invalidateAll narrows the flags to 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that inflation left on the root view, then setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309456);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309457);
        synchronized(this) {
                // 0x1 is the only bit this layout uses. requestRebind schedules executeBindings
                // rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309457);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so this returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
