/*
 * Holds the four views of one layout, with three in the base fields and the root in its own field,
 * and has nothing to bind. mapBindings fills a slot array from the static id table, and the
 * three-argument constructor casts each slot into place. A lock-guarded dirty flag tracks whether
 * the empty binding pass is still due.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomSVGAImageView;

@SuppressWarnings("unchecked")
public class VideoRoomRedEnvelopeViewBindingImpl extends VideoRoomRedEnvelopeViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(310705);
        sIncludes = null;
        // The three id entries take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131235602, 1);
        sViewsWithIds.put(2131235601, 2);
        sViewsWithIds.put(2131235603, 3);
        AppMethodBeat.o(310705);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public VideoRoomRedEnvelopeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the three table entries plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310706);
        AppMethodBeat.o(310706);
    }
    public VideoRoomRedEnvelopeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base fields in the order 2, 1, 3, which follows its parameter order and
        // not the table's.
        super(bindingComponent, root, 0
            , (CustomSVGAImageView) bindings[2]
            , (CustomSVGAImageView) bindings[1]
            , (CustomSVGAImageView) bindings[3]
            );
        AppMethodBeat.i(310707);
        // Set after super, since Java requires the superclass call first; slot 0 has no table
        // entry.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root so that a lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310707);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310708);
            synchronized(this) {
                    // Only bit 0 is used, so every invalidation writes 1.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
                AppMethodBeat.o(310708);
        } catch(Throwable __fatalThrowable) {
            throw __fatalThrowable;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because invalidateAll left the flag at 1.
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
        // No fields are observed, so field changes never force a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
