/*
 * Connects a popup layout that has no data variables to its views. The static tables tell
 * mapBindings which views to collect into an array of 9 slots. The two-argument constructor must
 * build that array first, because the base class takes every view through its constructor, and the
 * second constructor then casts each slot to the type the base class expects. The remaining
 * methods only track whether a rebind is pending, and each AppMethodBeat.i call is paired with an
 * o call carrying the same number, including on the exception path.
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
import me.daltavia.R;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutSharePopupFemaleBindingImpl extends LayoutSharePopupFemaleBinding {

    /**
     * Null because this layout includes no other layouts, so there are no nested bindings to
     * create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is not in the table and holds the
     * root, so the eight ids fill slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is the only flag and means a rebind is pending; the constructor's -1 sets every bit
     * until invalidateAll narrows it to 1.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309806);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231140, 1);
        sViewsWithIds.put(2131231141, 2);
        // For example, R.id.title goes to slot 3, which the constructor casts to TextView and
        // passes to the base class as its sixth view argument.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131234422, 4);
        sViewsWithIds.put(2131237492, 5);
        sViewsWithIds.put(2131237489, 6);
        sViewsWithIds.put(2131237512, 7);
        sViewsWithIds.put(2131231090, 8);
        AppMethodBeat.o(309806);
    }

    public LayoutSharePopupFemaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root plus the eight ids in sViewsWithIds, so it
        // must grow if a slot is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309807);
        AppMethodBeat.o(309807);
    }

    public LayoutSharePopupFemaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, so each cast must match the view type found at
        // that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (TextView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7]);
        AppMethodBeat.i(309808);
        this.mDirtyFlags = -1L;
        // Clears the tag on the view that came from slot 0 once mapping is done.
        this.female.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309808);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309809);
        try {
            synchronized (this) {
                // Plain assignment is enough because bit 0 is the only flag; requestRebind below
                // then schedules executeBindings.
                this.mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            // Closes the trace mark before rethrowing so the entry and exit marks stay paired.
            AppMethodBeat.o(309809);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(309809);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observed field exists to
        // report a change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no view expressions, so clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }
}
