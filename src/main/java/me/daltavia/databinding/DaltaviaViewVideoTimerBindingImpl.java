/*
 * Binds a layout of fourteen views that declares no binding variables. The static block maps
 * thirteen view ids to slots 1 to 13 of the bindings array. The public constructor has mapBindings
 * fill a 14-slot array from the view tree and passes it to the array constructor, which casts each
 * slot and hands it to the superclass in the order that constructor declares. Binding state lives
 * only in mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it without changing any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.widget.view.VideoLiveApplyButtonView;

public class DaltaviaViewVideoTimerBindingImpl extends DaltaviaViewVideoTimerBinding  {

    /**
     * Null, so mapBindings has no included binding layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(311072);
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not in this map; it holds the root view, which the array constructor passes on
        // as rootLayout.
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131230895, 2);
        sViewsWithIds.put(2131230899, 3);
        sViewsWithIds.put(2131232296, 4);
        sViewsWithIds.put(2131235970, 5);
        sViewsWithIds.put(2131234748, 6);
        sViewsWithIds.put(2131234489, 7);
        sViewsWithIds.put(2131231084, 8);
        sViewsWithIds.put(2131232294, 9);
        sViewsWithIds.put(2131232297, 10);
        sViewsWithIds.put(2131233284, 11);
        sViewsWithIds.put(2131231225, 12);
        sViewsWithIds.put(2131235729, 13);
        AppMethodBeat.o(311072);
    }

    public DaltaviaViewVideoTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the 13 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311073);
        AppMethodBeat.o(311073);
    }
    public DaltaviaViewVideoTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 2 comes before
        // slot 1. A layout change means updating both the id map and these casts.
        super(bindingComponent, root, 0
            , (VideoLiveApplyButtonView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            );
        AppMethodBeat.i(311074);
        // -1 marks every flag bit dirty, and invalidateAll below then overwrites it with 1.
        this.mDirtyFlags = -1L;
        // Clearing the root's own tag before setRootTag lets the root view carry this binding as
        // its tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311074);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311075);
        synchronized(this) {
                // The write happens under the lock so that hasPendingBindings and executeBindings
                // see a consistent value.
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(311075);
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
            // Every variable id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; with no variables there is nothing to write to
            // the views.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
