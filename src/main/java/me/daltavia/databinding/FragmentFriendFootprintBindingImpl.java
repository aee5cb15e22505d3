/*
 * Concrete binding for the footprint layout. It maps the root and five id'd views into a six-slot
 * array, passes the five to the parent in parameter order, and keeps the root as rootLayout. A
 * view model is accepted through setVariable with id 3 or through setViewModel, and either way it
 * is only stored. The flag word stays nonzero from construction until executeBindings clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.home.viewmodel.FriendFootprintViewModel;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;
import com.daltavia.view.common.TitleBar2;

public class FragmentFriendFootprintBindingImpl extends FragmentFriendFootprintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309650);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the id'd views; slot 0 is the root, giving 6 slots in all.
        sViewsWithIds.put(2131235978, 1);
        sViewsWithIds.put(2131234857, 2);
        sViewsWithIds.put(2131231759, 3);
        sViewsWithIds.put(2131234841, 4);
        sViewsWithIds.put(2131234087, 5);
        AppMethodBeat.o(309650);
    }
    /**
     * The root view from bindings[0]; the parent class has no field for it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags;

    public FragmentFriendFootprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids in sViewsWithIds. The tracing marks
        // follow this(...) because the delegating call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309651);
        AppMethodBeat.o(309651);
    }
    public FragmentFriendFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not the parameters: for example emptyView comes from
        // bindings[3] and titleBar from bindings[1]. The 0 means no local observable fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (Loading) bindings[5]
            , (RecyclerView) bindings[4]
            , (RefreshLayout) bindings[2]
            , (TitleBar2) bindings[1]
            );
        AppMethodBeat.i(309652);
        // -1L is replaced by 0x2 when invalidateAll runs below.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root view
        // instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309652);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309653);
        synchronized(this) {
                // Assigns 0x2 outright, discarding any earlier bits, and calls requestRebind only
                // after leaving the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(309653);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and within this class only executeBindings sets
            // it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With id 3, null clears the model, while a non-null object that is not a
        // FriendFootprintViewModel throws ClassCastException. Any other id returns false with
        // nothing stored.
        AppMethodBeat.i(309654);
        boolean variableSet = true;
        // 3 is the view model variable id
        if (3 == variableId) {
            setViewModel((FriendFootprintViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(309654);
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendFootprintViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
}
