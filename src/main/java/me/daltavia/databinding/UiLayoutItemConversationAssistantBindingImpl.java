/*
 * Concrete binding for the item: it locates the views through a static table that maps ids to
 * slots, passes them to the abstract parent, and tracks pending work in one dirty-flag long. There
 * are no variables and no observed fields, so a binding pass only clears the flag and never writes
 * to views. Construction ends with invalidateAll, which sets the flag and requests a rebind;
 * executeBindings resets it to zero, and hasPendingBindings reports that state.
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

public class UiLayoutItemConversationAssistantBindingImpl extends UiLayoutItemConversationAssistantBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the id
     * put with value 8 fills bindings[8], which the second constructor casts to the Barrier
     * groupEnd.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The paired AppMethodBeat i and o calls bracket the traced body with the same number.
        AppMethodBeat.i(310082);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233401, 1);
        sViewsWithIds.put(2131232922, 2);
        sViewsWithIds.put(2131233418, 3);
        sViewsWithIds.put(2131236674, 4);
        sViewsWithIds.put(2131236755, 5);
        sViewsWithIds.put(2131236319, 6);
        sViewsWithIds.put(2131237443, 7);
        sViewsWithIds.put(2131232241, 8);
        AppMethodBeat.o(310082);
    }

    public UiLayoutItemConversationAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310083);
        AppMethodBeat.o(310083);
    }
    /**
     * bindings[0] is the root and becomes itemLayout; a local field count of 0 fits onFieldChange
     * always returning false.
     */
    public UiLayoutItemConversationAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (UiKitEmojiconTextView) bindings[5]
            , (TextView) bindings[7]
            );
        AppMethodBeat.i(310084);
        // Runs after super so that itemLayout is already assigned; it clears the root's tag before
        // setRootTag records this binding on root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310084);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310085);
        // Flag reads and writes share this object's lock, so threads calling invalidateAll and
        // executeBindings do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310085);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: both arguments are ignored and true is returned.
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
            // Only resets the flag; there are no variables whose values could be applied to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
