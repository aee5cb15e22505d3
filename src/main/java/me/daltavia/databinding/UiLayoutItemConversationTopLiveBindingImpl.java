/*
 * Concrete binding for the top-live layout. The static id table maps ten view ids to slots 1 to
 * 10, mapBindings fills an eleven-slot array from the root, and the constructor casts the slots
 * into the superclass fields and keeps slot 0 as rootLayout. After the constructor clears the root
 * tag and calls invalidateAll, the dirty flag holds one bit until executeBindings clears it.
 * Because there are no variables or observable fields, a binding pass changes no view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public class UiLayoutItemConversationTopLiveBindingImpl extends UiLayoutItemConversationTopLiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310174);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233591, 1);
        sViewsWithIds.put(2131233586, 2);
        sViewsWithIds.put(2131233223, 3);
        sViewsWithIds.put(2131237423, 4);
        sViewsWithIds.put(2131235716, 5);
        sViewsWithIds.put(2131233589, 6);
        sViewsWithIds.put(2131233590, 7);
        sViewsWithIds.put(2131233222, 8);
        sViewsWithIds.put(2131235737, 9);
        sViewsWithIds.put(2131233588, 10);
        AppMethodBeat.o(310174);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public UiLayoutItemConversationTopLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus slot 0 for the root. If an id is added to sViewsWithIds,
        // this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310175);
        AppMethodBeat.o(310175);
    }
    public UiLayoutItemConversationTopLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in numeric order: for example,
        // slot 8 becomes ivTopStrictly and slot 3 becomes ivTopTeam.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (StateTextView) bindings[4]
            );
        AppMethodBeat.i(310176);
        mDirtyFlags = -1L;
        // Slot 0 is missing from the id table and holds the root view. It is kept here because the
        // superclass has no field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310176);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310177);
        synchronized(this) {
                // A single bit is enough because nothing is tracked per field; any non-zero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310177);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
