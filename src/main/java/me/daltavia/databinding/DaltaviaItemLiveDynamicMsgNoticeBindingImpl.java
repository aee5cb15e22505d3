/*
 * Links the views of the daltavia_item_live_dynamic_msg_notice layout to the binding's fields. The
 * static block maps each view id to a slot. The two-argument constructor has mapBindings fill a
 * four-slot array from the inflated tree, and the array constructor casts those slots into the
 * fields. The layout has no variables or observed fields, so dirtyFlags is the only state:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaItemLiveDynamicMsgNoticeBindingImpl extends DaltaviaItemLiveDynamicMsgNoticeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310842);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root view, so the three ids take slots 1 to 3. That is why
        // mapBindings below is given a count of 4.
        sViewsWithIds.put(R.id.layout_welcome, 1);
        sViewsWithIds.put(R.id.text_welcome_live, 2);
        sViewsWithIds.put(R.id.text_welcome_audio, 3);
        AppMethodBeat.o(310842);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DaltaviaItemLiveDynamicMsgNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310843);
        AppMethodBeat.o(310843);
    }
    public DaltaviaItemLiveDynamicMsgNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the map, not the parameter order: text_welcome_audio was put at 3, so
        // bindings[3] becomes textWelcomeAudio.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(310844);
        this.dirtyFlags = -1;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so a later bind on
        // the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1, but invalidateAll overwrites it with 1 at once, so a new
        // binding has pending bindings until its first executeBindings.
        invalidateAll();
        AppMethodBeat.o(310844);
    }

    @Override
    public void invalidateAll() {
        // The finally makes sure AppMethodBeat.o runs with the same id as the i call, even if
        // requestRebind throws.
        try {
            AppMethodBeat.i(310845);
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AppMethodBeat.o(310845);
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags;
}
