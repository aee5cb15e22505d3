/*
 * Holds the views of the cupid-closed layout for the data binding library and tracks whether a
 * rebind is pending. The static block lists which view IDs go into which slot of a bindings array.
 * The public constructor has mapBindings fill that array from the inflated root, and the array
 * constructor hands the views to the superclass. The dirty flag is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. No variable values are ever applied to views.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveCupidClosedViewBindingImpl extends LiveCupidClosedViewBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings only resolves plain views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its slot in the bindings array. Slot 0 is left for the root,
     * so these 22 entries fill slots 1 through 22.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The Matrix trace calls i and o mark method entry and exit under a numeric ID and bracket
        // the whole body.
        AppMethodBeat.i(58393);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_matchmaker_bg, 1);
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(R.id.layout_live_info, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_info, 5);
        sViewsWithIds.put(R.id.layout_live_match, 6);
        sViewsWithIds.put(R.id.match_count_ll, 7);
        sViewsWithIds.put(R.id.text_match_count, 8);
        sViewsWithIds.put(R.id.like_count_ll, 9);
        sViewsWithIds.put(R.id.text_like_count, 10);
        sViewsWithIds.put(R.id.audience_count_ll, 11);
        sViewsWithIds.put(R.id.text_audience_count, 12);
        sViewsWithIds.put(R.id.add_count_ll, 13);
        sViewsWithIds.put(R.id.text_add_count, 14);
        sViewsWithIds.put(R.id.layout_live_title, 15);
        sViewsWithIds.put(R.id.view_divider, 16);
        sViewsWithIds.put(R.id.layout_live_day, 17);
        sViewsWithIds.put(R.id.layout_live_mouth, 18);
        sViewsWithIds.put(R.id.layout_live_gust, 19);
        sViewsWithIds.put(R.id.layout_team_expire, 20);
        sViewsWithIds.put(R.id.expire_num, 21);
        sViewsWithIds.put(R.id.image_avatar, 22);
        AppMethodBeat.o(58393);
    }

    public LiveCupidClosedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the view tree under root into a 23-slot array, one slot for the
            // root plus 22 for the IDs listed above. It must run before the delegated constructor,
            // which reads every slot.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58394);
        AppMethodBeat.o(58394);
    }
    public LiveCupidClosedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass parameter order, not slot order. For example, image_close
        // sits in slot 2 but is passed fifth, right after bindings[22]. The 0 is the count of
        // observed local fields, which matches onFieldChange ignoring all changes.
        super(bindingComponent, root, 0
            ,(android.widget.LinearLayout) bindings[13]
            ,(android.widget.LinearLayout) bindings[11]
            ,(android.widget.TextView) bindings[21]
            ,(android.widget.ImageView) bindings[22]
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.RelativeLayout) bindings[17]
            ,(android.widget.RelativeLayout) bindings[19]
            ,(android.widget.RelativeLayout) bindings[3]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            ,(android.widget.RelativeLayout) bindings[18]
            ,(android.widget.TextView) bindings[15]
            ,(android.widget.RelativeLayout) bindings[0]
            ,(android.widget.RelativeLayout) bindings[20]
            ,(android.widget.LinearLayout) bindings[9]
            ,(android.widget.LinearLayout) bindings[7]
            ,(android.widget.TextView) bindings[14]
            ,(android.widget.TextView) bindings[12]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[10]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.ImageView) bindings[1]
            ,(android.view.View) bindings[16]
            );
        AppMethodBeat.i(58395);
        // All bits are set here, but invalidateAll below overwrites the flag with 1 before any
        // rebind can read it.
        this.mDirtyFlags = -1L;

        // Clears the view tag on the root layout, which is slot 0, before setRootTag attaches this
        // binding to root.
        this.layoutRoot.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
        AppMethodBeat.o(58395);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58396);
        synchronized(this) {
                // Only bit 0 is used because there are no variables. Writes happen under the
                // instance lock so they do not race with executeBindings clearing the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(58396);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to views, so this only clears the flag, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
