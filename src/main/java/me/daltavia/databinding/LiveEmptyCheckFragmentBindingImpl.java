/*
 * Concrete binding for live_empty_check_fragment. A static table gives each child view id a slot,
 * and the constructor maps the inflated tree into a six-slot array and casts each slot to the
 * parent's typed fields. It then tags the root with this binding and marks it dirty. With no
 * variables or observable fields, executeBindings only resets the mask and never touches the
 * views.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class LiveEmptyCheckFragmentBindingImpl extends LiveEmptyCheckFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309833);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.presenter_empty_play_avart, 2);
        sViewsWithIds.put(R.id.presenter_empty_play_title, 3);
        sViewsWithIds.put(R.id.presenter_empty_play_hint, 4);
        sViewsWithIds.put(R.id.presenter_empty_play_button, 5);
        AppMethodBeat.o(309833);
    }

    public LiveEmptyCheckFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309834);
        AppMethodBeat.o(309834);
    }
    public LiveEmptyCheckFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent constructor: presenterEmptyPlayTitle is
        // slot 3 but the last argument, and the button (slot 5) comes before the hint (slot 4).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(309835);
        this.mDirtyFlags = -1L;
        // Only layoutRoot is reset here; the other five views were located by id through
        // sViewsWithIds.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309835);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309836);
        synchronized(this) {
                // 0x1 is the only flag bit this binding sets, and requestRebind then schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309836);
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
    public long mDirtyFlags;
}
