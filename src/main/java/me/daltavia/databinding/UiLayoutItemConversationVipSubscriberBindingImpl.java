/*
 * Concrete binding for the conversation row. It maps the inflated tree into nine slots and passes
 * them to the parent constructor. The layout binds no variables or observables, so dirtyFlags only
 * records whether a rebind is queued, and executeBindings just clears it without setting any view
 * values. Construction ends with invalidateAll, which marks the flag and asks the library to
 * schedule a rebind.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;

public class UiLayoutItemConversationVipSubscriberBindingImpl extends UiLayoutItemConversationVipSubscriberBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts layoutIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is not listed here because
     * it belongs to the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Nonzero means a rebind is pending: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings. Every read and write happens under this object's lock.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310189);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock. The library decides when executeBindings actually runs.
        requestRebind();
        AppMethodBeat.o(310189);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false because no observable field is ever registered; the parent was given a
        // local field count of 0.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    public UiLayoutItemConversationVipSubscriberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root at slot 0 plus the eight ids in viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, layoutIncludes, viewIdIndexes));
        AppMethodBeat.i(310187);
        AppMethodBeat.o(310187);
    }

    static {
        AppMethodBeat.i(310186);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // These slot numbers must match the casts in the three-argument constructor. For example,
        // the id put at slot 8 becomes groupEnd.
        sparseIntArray.put(2131233401, 1);
        viewIdIndexes.put(2131232922, 2);
        viewIdIndexes.put(2131233418, 3);
        viewIdIndexes.put(2131236674, 4);
        viewIdIndexes.put(2131236755, 5);
        viewIdIndexes.put(2131236319, 6);
        viewIdIndexes.put(2131237443, 7);
        viewIdIndexes.put(2131232241, 8);
        AppMethodBeat.o(310186);
    }

    public UiLayoutItemConversationVipSubscriberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 itemLayout, 1 layoutHead, 2 ivHead, 3 layoutInformation, 4 tvName, 5
        // tvPreview, 6 tvDate, 7 tvUnread, 8 groupEnd. A mismatch throws ClassCastException, or
        // silently swaps two views of the same type.
        super(bindingComponent, root, 0, (Barrier) bindings[8], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (UiKitEmojiconTextView) bindings[5], (TextView) bindings[7]);
        AppMethodBeat.i(310188);
        this.dirtyFlags = -1;
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view, so a later bind on that view can find it.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Moving from -1 to the invalidated state guarantees that executeBindings runs once after
        // construction.
        invalidateAll();
        AppMethodBeat.o(310188);
    }
}
