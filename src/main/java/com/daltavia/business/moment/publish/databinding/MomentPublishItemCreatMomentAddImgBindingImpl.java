/*
 * Concrete binding for the add-image item. A static table gives each view with an id a slot in the
 * binding array, and the constructor casts those slots into the base-class fields and the root
 * layout. No layout variables are bound, so the dirty flag only records whether a rebind is
 * pending: invalidateAll raises it and requests a rebind, and executeBindings clears it.
 */
package com.daltavia.business.moment.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.publish.R;

public class MomentPublishItemCreatMomentAddImgBindingImpl extends MomentPublishItemCreatMomentAddImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(252090);
        sIncludes = null;
        // Slot numbers are the array indexes read in the three-argument constructor, with slot 0
        // kept for the root. For example, R.id.cardView maps to 3 and is read back as bindings[3],
        // the first view argument to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_publish_item_first_block, 1);
        sViewsWithIds.put(R.id.layout_photos, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.img_photo, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
        sViewsWithIds.put(R.id.v_publish_item_last_block, 7);
        AppMethodBeat.o(252090);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public MomentPublishItemCreatMomentAddImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(252091);
        AppMethodBeat.o(252091);
    }
    public MomentPublishItemCreatMomentAddImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[5]
            , (View) bindings[1]
            , (View) bindings[7]
            );
        AppMethodBeat.i(252092);
        // -1 is set first, and invalidateAll below then resets the flag to 1 and schedules the
        // first executeBindings.
        this.dirtyFlags = -1L;
        // The cast requires the layout's root to be a LinearLayout; any other root type fails here
        // with ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(252092);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(252093);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(252093);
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
            // No view is written. Clearing the flag is what makes hasPendingBindings return false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    public long dirtyFlags;
}
