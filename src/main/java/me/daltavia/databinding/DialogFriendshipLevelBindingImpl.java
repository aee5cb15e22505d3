/*
 * Concrete binding for the friendship level layout. mapBindings fills twelve slots: the root
 * ConstraintLayout at 0 and eleven ids at 1 to 11 taken from viewIdToIndex. The second constructor
 * reorders those slots into the parent's parameter list. The only rebind state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DialogFriendshipLevelBindingImpl extends DialogFriendshipLevelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Guarded by this object's monitor; nonzero while a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309544);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Each number here is the slot the second constructor reads for that view, so an edit must
        // also update the matching cast there.
        sparseIntArray.put(R.id.layout_bg, 1);
        sparseIntArray.put(R.id.view_bg, 2);
        sparseIntArray.put(R.id.layout_status_bar, 3);
        sparseIntArray.put(R.id.iv_title, 4);
        sparseIntArray.put(R.id.tv_content, 5);
        sparseIntArray.put(R.id.tv_tag, 6);
        sparseIntArray.put(R.id.iv_intro, 7);
        sparseIntArray.put(R.id.recycler_view, 8);
        sparseIntArray.put(R.id.layout_bottom_cover, 9);
        sparseIntArray.put(R.id.iv_cover_tip, 10);
        sparseIntArray.put(R.id.view_touch, 11);
        AppMethodBeat.o(309544);
    }

    public DialogFriendshipLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309545);
        AppMethodBeat.o(309545);
    }

    public DialogFriendshipLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: for example ivCoverTip comes
        // from slot 10, ivIntro from 7, ivTitle from 4 and viewTouch from 11.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[10], (ImageView) bindings[7], (ImageView) bindings[4], (View) bindings[1], (RelativeLayout) bindings[9], (View) bindings[3], (RecyclerView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[2], (View) bindings[11]);
        AppMethodBeat.i(309546);
        // All bits are set, then invalidateAll narrows the value to 1, so construction always
        // leaves a rebind pending.
        this.mDirtyFlags = -1L;
        // baseLayout is the root at slot 0; its tag is cleared before setRootTag stores this
        // binding on root.
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309546);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309547);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            // Closes the trace before rethrowing, so i and o stay balanced on failure.
            AppMethodBeat.o(309547);
            throw th;
        }
        // Runs outside the lock; the rebind leads to executeBindings, which resets the flag.
        requestRebind();
        AppMethodBeat.o(309547);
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
