/*
 * Collects the 23 views of one preview screen into the typed fields of its parent binding and
 * tracks whether a rebind is pending. The two-argument constructor uses sViewsWithIds to place
 * each view in a 24-slot array. The three-argument constructor then casts each slot to its field
 * type and passes it up. invalidateAll sets the dirty mark and requests a rebind. executeBindings
 * only clears it, since the class has no variables or observed fields to apply to views.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentBeautyPreviewBindingImpl extends FragmentBeautyPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These paired i and o calls bracket the static setup for the Matrix method tracer.
        AppMethodBeat.i(309637);
        sIncludes = null;
        // Twenty-three ids map to slots 1 to 23; slot 0 is kept for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131235956, 1);
        sViewsWithIds.put(2131237740, 2);
        sViewsWithIds.put(2131232401, 3);
        sViewsWithIds.put(2131235760, 4);
        sViewsWithIds.put(2131235910, 5);
        sViewsWithIds.put(2131233334, 6);
        sViewsWithIds.put(2131233426, 7);
        sViewsWithIds.put(2131235859, 8);
        sViewsWithIds.put(2131233507, 9);
        sViewsWithIds.put(2131233375, 10);
        sViewsWithIds.put(2131235799, 11);
        sViewsWithIds.put(2131235798, 12);
        sViewsWithIds.put(2131233446, 13);
        sViewsWithIds.put(2131235827, 14);
        sViewsWithIds.put(2131235826, 15);
        sViewsWithIds.put(2131235333, 16);
        sViewsWithIds.put(2131233353, 17);
        sViewsWithIds.put(2131235649, 18);
        sViewsWithIds.put(2131237696, 19);
        sViewsWithIds.put(2131233525, 20);
        sViewsWithIds.put(2131232484, 21);
        sViewsWithIds.put(2131235875, 22);
        sViewsWithIds.put(2131232400, 23);
        AppMethodBeat.o(309637);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBeautyPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 24 is the array length: the root plus 23 mapped ids. sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309638);
        AppMethodBeat.o(309638);
    }
    public FragmentBeautyPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. For example, slot 23 becomes imageBack,
        // the first argument, slot 1 becomes texturePreview, and slot 2 is passed last as a plain
        // View. Any id-to-slot change above must be mirrored here, or a cast fails or a field gets
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.daltavia.core.uikit.view.stateview.StateConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (com.daltavia.core.uikit.view.stateview.StateRelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (com.daltavia.core.uikit.view.UiKitTabLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[5]
            , (android.view.TextureView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.view.View) bindings[2]);
        AppMethodBeat.i(309639);
        // Every bit is set until invalidateAll reduces the mask to one.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so a later
        // lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309639);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309640);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings reports true until it runs.
        requestRebind();
        AppMethodBeat.o(309640);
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
        // There are no variable fields, so each id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the mask is the whole effect. No view receives data, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
