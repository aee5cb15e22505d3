/*
 * Finds a LinearLayout root and its ImageView and TextView children and passes the children to
 * BindBoxLlImageBinding. It declares no variables and no observed fields. mapBindings fills a
 * three-slot array from the id table, and the constructor casts slots 1 and 2 into the superclass.
 * invalidateAll then sets the single 0x1 dirty bit, which executeBindings clears without touching
 * any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindBoxLlImageBindingImpl extends BindBoxLlImageBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309482);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One id comes from the R class and the other is written as a literal; they map to slots 1
        // and 2, with slot 0 left for the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(2131236978, 2);
        AppMethodBeat.o(309482);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public BindBoxLlImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309483);
        AppMethodBeat.o(309483);
    }
    public BindBoxLlImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(309484);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(309484);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309485);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309485);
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
        // Returns true for any variableId, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
