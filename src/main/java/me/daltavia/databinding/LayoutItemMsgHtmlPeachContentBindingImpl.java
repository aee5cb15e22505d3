/*
 * Builds the peach content binding from a three-slot array. Slot 0 is the StateRelativeLayout
 * root, and slots 1 and 2 come from the label and content ids. The second constructor routes those
 * slots to the parent fields, keeps the root in rootLayout, then marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the object's lock.
 * With no variables or observed fields, a binding pass only resets the flag.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public class LayoutItemMsgHtmlPeachContentBindingImpl extends LayoutItemMsgHtmlPeachContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309746);
        sIncludes = null;
        // tv_msg_label goes to slot 1 and tv_msg_content to slot 2. Slot 0 has no entry because
        // the root fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg_label, 1);
        sViewsWithIds.put(R.id.tv_msg_content, 2);
        AppMethodBeat.o(309746);
    }
    @NonNull
    public final StateRelativeLayout rootLayout;

    public LayoutItemMsgHtmlPeachContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2. A smaller size would leave no room for the view mapped to slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309747);
        AppMethodBeat.o(309747);
    }
    public LayoutItemMsgHtmlPeachContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the parent takes the content view before the label.
        super(bindingComponent, root, 0
            , (StateTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        AppMethodBeat.i(309748);
        this.dirtyFlags = -1;
        // Assigned after super because the parent has no field for the root.
        this.rootLayout = (StateRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and requests the first pass.
        invalidateAll();
        AppMethodBeat.o(309748);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309749);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309749);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view depends on data.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
