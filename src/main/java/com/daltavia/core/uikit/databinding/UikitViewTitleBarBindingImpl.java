/*
 * Fills the title-bar binding's nineteen view fields from the inflated view tree and keeps one
 * dirty flag. A static table assigns eighteen view ids to slots 1 to 18. mapBindings collects the
 * views into a nineteen-slot array with the root in slot 0, and the array constructor casts each
 * slot to the type its field needs. Nothing is observed and no variables are bound, so a rebind
 * only clears the flag.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UikitViewTitleBarBindingImpl extends UikitViewTitleBarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Built once at class load and shared by all instances; an id added to the layout needs a
        // new slot here and a larger array size below.
        AppMethodBeat.i(259400);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.leftLayout, 1);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.leftImg, 2);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.leftText, 3);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.leftTitleLayout, 4);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.leftMainTitleText, 5);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.leftMainTitleSecondText, 6);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.leftMainTitleIcon, 7);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.svga_intimacy, 8);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.leftSubtitleText, 9);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.middleLayout, 10);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.middleTitle, 11);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.middleSubTitle, 12);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.rightLayout, 13);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.rightText, 14);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.rightImg, 15);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.rightButton, 16);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.bt_ok_invite_friend, 17);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.bottomDivide, 18);
        AppMethodBeat.o(259400);
    }


    public UikitViewTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 mapped ids; the delegated call must come first, so
        // tracing covers only the empty body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        AppMethodBeat.i(259401);
        AppMethodBeat.o(259401);
    }
    public UikitViewTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: svga_intimacy maps to slot 8,
        // which is cast to UiKitSVGAImageView and passed eighteenth, and slot 0, the root, becomes
        // titleLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.daltavia.core.uikit.view.UiKitSVGAImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        AppMethodBeat.i(259402);
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping; titleLayout is the root because it came from slot
        // 0.
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start value with 1 and asks for the first rebind.
        invalidateAll();
        AppMethodBeat.o(259402);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(259403);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(259403);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, since this binding holds no variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
