/*
 * Concrete binding for the tab layout, which declares no variables and no expressions. The
 * constructor gathers views through mapBindings using the slot indexes in sViewsWithIds and passes
 * them to the superclass's typed fields. mDirtyFlags records whether a rebind is pending: the
 * constructor sets it to -1, invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it to 0, and hasPendingBindings reports any nonzero value. Access to the flag in these
 * methods goes through the instance's own lock.
 */
package com.daltavia.feature.moment.guest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.feature.moment.guest.R;

public class MomentGuestFragmentTabMomentBindingImpl extends MomentGuestFragmentTabMomentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(261804);
        sIncludes = null;
        // Each view id maps to a slot in the bindings array; slot 0 is the root, so six ids plus
        // the root give the array size of 7 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 1);
        sViewsWithIds.put(R.id.moment_friend_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.friend_moments_notification_view, 4);
        sViewsWithIds.put(R.id.message_notification_view, 5);
        sViewsWithIds.put(R.id.fragment_list_container, 6);
        AppMethodBeat.o(261804);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MomentGuestFragmentTabMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[7] by the slot numbers in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(261805);
        AppMethodBeat.o(261805);
    }
    public MomentGuestFragmentTabMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched. Each cast reads the slot assigned in
        // the static block, for example bindings[6] for fragment_list_container.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (StateTextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        AppMethodBeat.i(261806);
        // Setting all bits marks everything dirty before invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag from the root ConstraintLayout before setRootTag records this
        // binding on root.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(261806);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(261807);
            // Uses the same lock as hasPendingBindings and executeBindings, so the flag is never
            // read while another thread is half way through writing it.
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(261807);
        } catch (Throwable __throwableFromMethod) {
            throw __throwableFromMethod;
        }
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
        // Returns true for any variable id and stores nothing, since the layout declares no
        // variables.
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
            // There are no expressions to apply, so running the bindings only marks them as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
