/*
 * Hands the views of one inflated layout to its base binding as typed arguments, and keeps a
 * single dirty bit for a rebind cycle that writes nothing. mapBindings fills an array from the
 * static id map. The three-argument constructor casts its slots, tags the root and calls
 * invalidateAll, and executeBindings later clears the bit that hasPendingBindings reads.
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

public class UiLayoutItemConversationNotificationBindingImpl extends UiLayoutItemConversationNotificationBinding {

    @SuppressWarnings("unused")
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310146);
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 holds the root and is not listed,
        // so seven entries need the size 8 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233401, 1);
        sViewsWithIds.put(2131232922, 2);
        sViewsWithIds.put(2131233418, 3);
        sViewsWithIds.put(2131236674, 4);
        sViewsWithIds.put(2131236755, 5);
        sViewsWithIds.put(2131236319, 6);
        sViewsWithIds.put(2131232241, 7);
        AppMethodBeat.o(310146);
    }

    public UiLayoutItemConversationNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, a view with id 2131232241 lands in slot 7, which the next constructor casts
        // to Barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        // Comes after this(...) because Java requires the delegating call first.
        AppMethodBeat.i(310147);
        AppMethodBeat.o(310147);
    }
    public UiLayoutItemConversationNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (UiKitEmojiconTextView) bindings[5]
            );
        AppMethodBeat.i(310148);
        this.itemLayout.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310148);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310149);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310149);
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, since the field starts with all bits set, until executeBindings
        // resets it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the bit; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
