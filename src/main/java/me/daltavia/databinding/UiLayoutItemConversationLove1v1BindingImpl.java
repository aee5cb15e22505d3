/*
 * Builds the concrete binding for the conversation row by looking up its views once and passing
 * them to the abstract parent's constructor. The static map gives each view id a slot in the array
 * that mapBindings fills, and the three-argument constructor reads those slots back in the
 * parent's parameter order. The layout has no variables or expressions, so the dirty flag is the
 * only state: construction and invalidateAll set it, and executeBindings clears it.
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

import me.daltavia.R;

public class UiLayoutItemConversationLove1v1BindingImpl extends UiLayoutItemConversationLove1v1Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // AppMethodBeat.i and o mark entry and exit of this block for tracing and must stay paired
        // with the same argument.
        AppMethodBeat.i(310126);
        // Slot 0 is not listed because the root is found through its layout tag rather than by id;
        // slots 1 to 10 follow, making the 11 entries counted below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 1);
        sViewsWithIds.put(R.id.layout_avatar_bg, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.image_love_video, 4);
        sViewsWithIds.put(R.id.layout_information, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_preview, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_unread, 9);
        sViewsWithIds.put(R.id.group_end, 10);
        AppMethodBeat.o(310126);
    }

    public long mDirtyFlags;

    public UiLayoutItemConversationLove1v1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root plus ten mapped ids; a smaller count would leave bindings[10] past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310127);
        AppMethodBeat.o(310127);
    }

    public UiLayoutItemConversationLove1v1BindingImpl(DataBindingComponent dataBindingComponent, 
            View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException; R.id.tv_name was mapped to 6, so bindings[6] becomes tvName.
        super(dataBindingComponent, root, 0
            , (Barrier) bindings[10]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (UiKitEmojiconTextView) bindings[7]
            , (TextView) bindings[9]
            );
        AppMethodBeat.i(310128);
        // All bits start set; invalidateAll below overwrites this with 0x1, which is the value
        // hasPendingBindings then sees.
        this.mDirtyFlags = -1L;
        // Clears the plain tag mapBindings read from the root, before setRootTag records this
        // binding on the root view.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310128);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310129);
        // The flag is written under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which ends in executeBindings clearing the
        // flag.
        requestRebind();
        AppMethodBeat.o(310129);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count passed up is 0, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into the views; clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
