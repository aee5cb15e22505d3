/*
 * Concrete binding for the title bar layout. A static table assigns eighteen view ids to slots 1
 * to 18, and the constructor fills a nineteen-slot array through mapBindings and passes the slots
 * to the parent in the parent's alphabetical parameter order. The layout has no variables or
 * observed fields, so dirtyFlags only records whether a binding pass is pending. invalidateAll
 * sets one bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * it. Matching AppMethodBeat.i and .o calls wrap the static block and several methods.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaViewTitleBarBindingImpl extends DaltaviaViewTitleBarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(311040);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the bindings indices the constructor casts. Slot 0 is absent here and
        // is read as titleLayout.
        sViewsWithIds.put(R.id.left_layout, 1);
        sViewsWithIds.put(R.id.left_img, 2);
        sViewsWithIds.put(R.id.left_text, 3);
        sViewsWithIds.put(R.id.left_title_layout, 4);
        sViewsWithIds.put(R.id.left_main_title_text, 5);
        sViewsWithIds.put(R.id.left_main_title_second_text, 6);
        sViewsWithIds.put(R.id.left_main_title_icon, 7);
        sViewsWithIds.put(R.id.svga_intimacy, 8);
        sViewsWithIds.put(R.id.left_subtitle_text, 9);
        sViewsWithIds.put(R.id.middle_layout, 10);
        sViewsWithIds.put(R.id.middle_title, 11);
        sViewsWithIds.put(R.id.middle_sub_title, 12);
        sViewsWithIds.put(R.id.right_layout, 13);
        sViewsWithIds.put(R.id.right_text, 14);
        sViewsWithIds.put(R.id.right_img, 15);
        sViewsWithIds.put(R.id.right_button, 16);
        sViewsWithIds.put(R.id.bt_ok_invite_friend, 17);
        sViewsWithIds.put(R.id.bottom_divide, 18);
        AppMethodBeat.o(311040);
    }

    public DaltaviaViewTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the eighteen mapped ids plus slot 0. Adding an id here requires raising
        // this count and adding a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311041);
        AppMethodBeat.o(311041);
    }
    public DaltaviaViewTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's parameters, not by slot. For example, leftImg is
        // read from bindings[2] because left_img was given slot 2, and titleLayout, the last
        // parameter, comes from bindings[0]. A local field count of 0 matches onFieldChange
        // ignoring every change.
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
            , (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        AppMethodBeat.i(311042);
        // Every bit is set before titleLayout's tag is cleared and the root is tagged. Then
        // invalidateAll narrows the mask to 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311042);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311043);
        synchronized(this) {
                // A single bit is enough because nothing else can be dirty. The lock keeps this
                // write apart from the clear in executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(311043);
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
        // Returns true for any variable id and stores nothing.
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
            // There is nothing to push into the views, so a pass only resets the flag.
            // hasPendingBindings then returns false until invalidateAll is called again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
