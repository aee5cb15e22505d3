/*
 * Concrete binding for the normal conversation item that finds its thirty-one views once and
 * writes no data into them. The static map turns view ids into array slots, mapBindings fills a
 * 31-slot array from the root, and the constructor passes each slot to the parent at the position
 * of its field. The one piece of state, mDirtyFlags, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, each under a lock on this object.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemConversationNormalBindingImpl extends UiLayoutItemConversationNormalBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310142);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root, which the constructor reads as layoutRoot.
        sViewsWithIds.put(2131231397, 1);
        sViewsWithIds.put(2131233401, 2);
        sViewsWithIds.put(2131237767, 3);
        sViewsWithIds.put(2131233325, 4);
        sViewsWithIds.put(2131232922, 5);
        sViewsWithIds.put(2131233340, 6);
        sViewsWithIds.put(2131232788, 7);
        sViewsWithIds.put(2131235597, 8);
        sViewsWithIds.put(2131233054, 9);
        sViewsWithIds.put(2131233556, 10);
        sViewsWithIds.put(2131235604, 11);
        sViewsWithIds.put(2131232763, 12);
        sViewsWithIds.put(2131233418, 13);
        sViewsWithIds.put(2131231455, 14);
        sViewsWithIds.put(2131236674, 15);
        sViewsWithIds.put(2131235485, 16);
        sViewsWithIds.put(2131236725, 17);
        sViewsWithIds.put(2131232482, 18);
        sViewsWithIds.put(2131233243, 19);
        sViewsWithIds.put(2131232472, 20);
        sViewsWithIds.put(2131236680, 21);
        sViewsWithIds.put(2131236422, 22);
        sViewsWithIds.put(2131236414, 23);
        sViewsWithIds.put(2131235484, 24);
        sViewsWithIds.put(2131237460, 25);
        sViewsWithIds.put(2131236409, 26);
        sViewsWithIds.put(2131236755, 27);
        sViewsWithIds.put(2131236319, 28);
        sViewsWithIds.put(2131237443, 29);
        sViewsWithIds.put(2131232241, 30);
        AppMethodBeat.o(310142);
    }

    public UiLayoutItemConversationNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots hold the root at 0 plus the thirty mapped ids; the AppMethodBeat calls follow
        // this(...) because Java requires the delegating call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310143);
        AppMethodBeat.o(310143);
    }
    public UiLayoutItemConversationNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example slot 1
        // becomes checkboxItem, slot 30 groupEnd and slot 3 viewWave, so a new view needs its slot
        // inserted at the matching parameter position.
        super(bindingComponent, root, 0
            , (com.daltavia.ui.message.view.CustomCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Space) bindings[24]
            , (android.widget.Space) bindings[16]
            , (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[8]
            , (com.daltavia.view.common.LiveVideoSvgView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (com.daltavia.ui.gift.widget.ShapeableTextView) bindings[21]
            , (com.daltavia.ui.me.view.MemberOnlineStatusTextView) bindings[17]
            , (com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (com.daltavia.core.uikit.view.UiKitWaveView) bindings[3]
            );
        AppMethodBeat.i(310144);
        this.mDirtyFlags = -1L;
        // Clears the plain tag on the root once mapBindings has read it; setRootTag then links
        // this binding to the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310144);
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock and asks for a rebind; the same lock guards the
        // reads in hasPendingBindings and the reset in executeBindings.
        AppMethodBeat.i(310145);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310145);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the parent was given zero observed fields, so any field
        // change is ignored with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags: no view is updated, so callers set each view's content
        // themselves.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
