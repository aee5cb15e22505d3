/*
 * Concrete binding for the item: a static table gives each view id a slot, mapBindings fills the
 * slots, and the views go up to the abstract parent. A single long of dirty flags tracks pending
 * work. With no variables or observed fields, binding passes just clear that flag. The constructor
 * finishes with invalidateAll, which sets the flag and asks for a rebind; executeBindings later
 * zeroes it, which is what hasPendingBindings checks.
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

public class UiLayoutItemConversationBeLikedListBindingImpl extends UiLayoutItemConversationBeLikedListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array, with slot 0 reserved for the root. For
     * example, the id put with value 2 fills bindings[2], which becomes the ImageView ivHead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat i and o calls carry the same number around the traced body.
        AppMethodBeat.i(310086);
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
        AppMethodBeat.o(310086);
    }

    public UiLayoutItemConversationBeLikedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root at slot 0 and the eight ids of sViewsWithIds at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310087);
        AppMethodBeat.o(310087);
    }
    /**
     * bindings[0] is the root and becomes itemLayout; a local field count of 0 means nothing is
     * observed, which matches onFieldChange returning false.
     */
    public UiLayoutItemConversationBeLikedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        AppMethodBeat.i(310088);
        // Must follow super, which assigns itemLayout; the tag is cleared before setRootTag stores
        // this binding on root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings clears it.
        invalidateAll();
        AppMethodBeat.o(310088);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310089);
        // Reads and writes of the flag share this object's lock, so invalidateAll and
        // executeBindings on different threads cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310089);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is declared to bind: both arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since there are no variable values to push into
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
