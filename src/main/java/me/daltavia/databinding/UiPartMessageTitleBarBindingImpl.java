/*
 * Binds a layout with a ConstraintLayout root plus thirteen child views found by id, none of them
 * driven by variables. The static id map tells mapBindings which slot of a fourteen-entry array
 * each child fills. The second constructor casts each slot to the type the base class field
 * expects and hands them over in the base constructor's parameter order. Afterwards the root is
 * tagged with this binding and invalidateAll sets the dirty flag, which executeBindings later
 * clears.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.gift.widget.ShapeableTextView;
import com.daltavia.ui.me.view.MemberOnlineStatusTextView;

public class UiPartMessageTitleBarBindingImpl extends UiPartMessageTitleBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310669);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 13 in order; for instance slot 13 is cast to a plain View for
        // bottomDivide and slot 9 to MemberOnlineStatusTextView for tvOnlineHint.
        sViewsWithIds.put(2131232767, 1);
        sViewsWithIds.put(2131233401, 2);
        sViewsWithIds.put(2131232922, 3);
        sViewsWithIds.put(2131235598, 4);
        sViewsWithIds.put(2131233054, 5);
        sViewsWithIds.put(2131236302, 6);
        sViewsWithIds.put(2131233580, 7);
        sViewsWithIds.put(2131236674, 8);
        sViewsWithIds.put(2131236725, 9);
        sViewsWithIds.put(2131236944, 10);
        sViewsWithIds.put(2131232482, 11);
        sViewsWithIds.put(2131236511, 12);
        sViewsWithIds.put(2131231082, 13);
        AppMethodBeat.o(310669);
    }

    public long mDirtyFlags = -1L;

    public UiPartMessageTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 is the root's slot 0 plus thirteen mapped entries, and any slot in the map
        // must stay below this length.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310670);
        AppMethodBeat.o(310670);
    }
    public UiPartMessageTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to ConstraintLayout and becomes parentView, so
        // parentView.setTag(null) below clears the root's own tag.
        super(bindingComponent, root, 0
            , (View) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (CustomSVGAImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (MemberOnlineStatusTextView) bindings[9]
            , (ShapeableTextView) bindings[10]
            );
        AppMethodBeat.i(310671);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310671);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310672);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310672);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so the
        // answer matches the last completed write.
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
        // localFieldCount is 0 in the super call, so no observable fields are registered and no
        // change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables; only the dirty flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
