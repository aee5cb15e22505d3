/*
 * Concrete binding for the laughter layout. Its root RelativeLayout is exposed directly as
 * laughterLayout, so no separate mboundView0 field is kept. The id table places the text view in
 * slot 1 and imageGift in slot 2. The constructor casts the slots from mapBindings into the
 * superclass fields and marks the binding dirty. Since there are no variables, executeBindings
 * only resets the flag.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import me.daltavia.R;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaViewLaughterBindingImpl extends DaltaviaViewLaughterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310989);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.text takes slot 1 and the numeric id takes slot 2, which the constructor turns into
        // imageGift.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(2131232434, 2);
        AppMethodBeat.o(310989);
    }

    public DaltaviaViewLaughterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 means the root in slot 0 and the two ids in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310990);
        AppMethodBeat.o(310990);
    }
    public DaltaviaViewLaughterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the laughterLayout field and the binding root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(310991);
        this.mDirtyFlags = -1;
        // The tag is cleared on laughterLayout because that field is the root view; setRootTag
        // then stores this binding on the same view.
        this.laughterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310991);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310992);
        try {
            // Setting 1 inside the lock makes hasPendingBindings return true until executeBindings
            // sets 0.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(310992);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(310992);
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
        // Returns true whatever id and value arrive, and ignores both.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist to evaluate, so only the dirty flag changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
