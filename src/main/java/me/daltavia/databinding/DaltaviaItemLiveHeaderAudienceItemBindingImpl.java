/*
 * Links the views of daltavia_item_live_header_audience_item to the binding's fields. The static
 * block maps two view ids to slots 1 and 2. mapBindings fills a three-slot array whose slot 0 is
 * the root, and that root becomes itemLayout. No variables or observed fields exist, so the only
 * state is dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaItemLiveHeaderAudienceItemBindingImpl extends DaltaviaItemLiveHeaderAudienceItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310846);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.consume_record, 2);
        AppMethodBeat.o(310846);
    }

    public DaltaviaItemLiveHeaderAudienceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus img_avatar and consume_record.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310847);
        AppMethodBeat.o(310847);
    }
    public DaltaviaItemLiveHeaderAudienceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // consume_record was mapped to 2 and img_avatar to 1, which is why bindings[2] comes first
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        AppMethodBeat.i(310848);
        this.dirtyFlags = -1;
        // itemLayout is the root itself, so no separate root field is kept. Its tag is cleared
        // before setRootTag stores this binding on root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310848);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310849);
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AppMethodBeat.o(310849);
        }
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
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags;
}
