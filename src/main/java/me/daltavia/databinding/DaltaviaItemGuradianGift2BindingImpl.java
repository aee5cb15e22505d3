/*
 * Concrete binding for the gift layout, whose root RelativeLayout doubles as the layoutGift field,
 * so no separate root field is kept. mapBindings fills a three-slot array, using sViewsWithIds to
 * place the image and count views. The three-argument constructor casts those slots into the
 * parent's fields. Construction finishes with invalidateAll, which marks the single dirty flag and
 * asks for a rebind. executeBindings only clears the flag, because there are no expressions.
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

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemGuradianGift2BindingImpl extends DaltaviaItemGuradianGift2Binding  {

    /**
     * Null because no included layouts need binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310822);
        sIncludes = null;
        // Two entries take indices 1 and 2, and slot 0 is the root, so mapBindings is asked for 3
        // slots.
        sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    sViewsWithIds.put(2131232434,1);
    sViewsWithIds.put(2131235779,2);
        AppMethodBeat.o(310822);
    }

    public long mDirtyFlags;


    public DaltaviaItemGuradianGift2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // this(...) must come first, so the trace markers run only after the mapping is done.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310823);
        AppMethodBeat.o(310823);
    }

    /**
     * Clears the flag, which is all a pass does here, and hasPendingBindings reports false
     * afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Overwrites the flag with 1, then requestRebind has the library schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310825);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310825);
    }

    public DaltaviaItemGuradianGift2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 becomes imageGift, slot 0 (the root) becomes layoutGift and slot 2 becomes
        // textCount. Changing an index in the table needs a matching change here.
        super(bindingComponent, root,0, (ImageView)bindings[1],(RelativeLayout)bindings[0],(TextView)bindings[2]
            );
        AppMethodBeat.i(310824);
        // All bits are set until invalidateAll below writes 1.
        this.mDirtyFlags = -1L;
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.layoutGift.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310824);
    }

    /**
     * Returning false leaves the dirty flag untouched, since no fields are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
