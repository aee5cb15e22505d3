/*
 * Binds R.layout.ui_layout_item_conversation_fast_video_match, which has no includes, no variables
 * and no observed fields. mapBindings fills nine slots, with the root at 0 and the id'd views at 1
 * to 8, and the constructor casts them into the inherited fields. A single dirty bit only records
 * that a pass is pending, and executeBindings clears it without setting any view.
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

public class UiLayoutItemConversationFastVideoMatchBindingImpl extends UiLayoutItemConversationFastVideoMatchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310110);
        // Null because nothing is included; every view besides the root is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 1);
        // For example, R.id.iv_head goes to slot 2, which the constructor casts to ImageView for
        // ivHead.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.layout_information, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_preview, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_unread, 7);
        sViewsWithIds.put(R.id.group_end, 8);
        AppMethodBeat.o(310110);
    }

    public UiLayoutItemConversationFastVideoMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310111);
        AppMethodBeat.o(310111);
    }
    @SuppressWarnings("unchecked")
    public UiLayoutItemConversationFastVideoMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts match the sViewsWithIds order, with the root at slot 0
        // becoming itemLayout.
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
        AppMethodBeat.i(310112);
        // All bits are set first, then invalidateAll narrows them to 0x1.
        this.dirtyFlags = -1;
        // Clears the mapping tag on the root, which is itemLayout here.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310112);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310113);
        synchronized(this) {
                // This is the only bit; it marks a pass as pending although nothing is bound.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310113);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No local field ids exist, so every change returns false and never requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. hasPendingBindings then returns false until the next
            // invalidateAll, because no other shown method sets the bit.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
