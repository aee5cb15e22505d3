/*
 * Collects the views of one layout into the typed fields of its parent binding and tracks whether
 * a rebind is pending. The two-argument constructor gathers views from the root into an 11-slot
 * array using sViewsWithIds. The three-argument constructor then casts each slot to its field type
 * and passes it up. After construction, invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings then only clears that mark, since the class holds no variables or
 * observed fields to copy into views.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogVideoGiftWallLayoutBindingImpl extends DialogVideoGiftWallLayoutBinding {

    /**
     * Stays null, so mapBindings resolves no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The i and o calls with the same argument bracket the enclosed work for the Matrix method
        // tracer.
        AppMethodBeat.i(309629);
        sIncludes = null;
        // Each entry pairs a view id with the slot that view fills in the bindings array. Slot 0
        // is kept for the root, so the ten entries use slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131233221, 1);
        sViewsWithIds.put(2131237753, 2);
        sViewsWithIds.put(2131232767, 3);
        sViewsWithIds.put(2131233143, 4);
        sViewsWithIds.put(2131235214, 5);
        sViewsWithIds.put(2131236561, 6);
        sViewsWithIds.put(2131236557, 7);
        sViewsWithIds.put(2131237440, 8);
        sViewsWithIds.put(2131235213, 9);
        sViewsWithIds.put(2131235215, 10);
        AppMethodBeat.o(309629);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoGiftWallLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 11 is the array length: the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309630);
        AppMethodBeat.o(309630);
    }
    public DialogVideoGiftWallLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, the view put with slot 3 arrives as
        // the first ImageView, and slot 2 is passed last as a plain View. The 0 declares no local
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        AppMethodBeat.i(309631);
        // Sets every bit until invalidateAll narrows the mask to a single bit two lines on.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so a later
        // lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309631);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309632);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, and hasPendingBindings reports true until that
        // run clears the mask.
        requestRebind();
        AppMethodBeat.o(309632);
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
        // No variable fields exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written. Zeroing the mask is the whole effect, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
