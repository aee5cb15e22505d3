/*
 * Concrete binding for the item: views are found through a static table of ids and slots, then
 * handed to the abstract parent, and one dirty-flag long records pending work. No variables or
 * observed fields exist, so a binding pass only clears the flag. The constructor ends in
 * invalidateAll, which sets the flag and requests a rebind; executeBindings sets it back to zero,
 * which is the state hasPendingBindings returns.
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

public class UiLayoutItemConversationChatmatchBindingImpl extends UiLayoutItemConversationChatmatchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Associates each view id with a slot in the bindings array, with slot 0 left for the root.
     * For example, the id put with value 5 fills bindings[5], which is cast to the
     * UiKitEmojiconTextView tvPreview.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The i and o calls bracket the traced body using the same number.
        AppMethodBeat.i(310090);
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
        AppMethodBeat.o(310090);
    }

    public UiLayoutItemConversationChatmatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310091);
        AppMethodBeat.o(310091);
    }
    /**
     * bindings[0] is the root and becomes itemLayout; a local field count of 0 matches
     * onFieldChange returning false.
     */
    public UiLayoutItemConversationChatmatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        AppMethodBeat.i(310092);
        // Has to run after super has assigned itemLayout; the root's tag is cleared before
        // setRootTag records this binding there.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 1 and requests a rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310092);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310093);
        // The flag is guarded by this object's lock, so invalidateAll and executeBindings from
        // different threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310093);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are defined: both arguments are ignored and true is returned.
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
            // Only zeroes the flag, because no variable values exist to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
