/*
 * Binds the video player layout into a binding that has no variables. A static table maps eight
 * view ids to array slots. mapBindings fills a nine-slot array from that table, and the
 * constructor casts slot 0 to the RelativeLayout root and hands the other slots to the superclass
 * fields. dirtyFlags, read and written under the object's lock, records whether a rebind is
 * pending. invalidateAll sets it, and executeBindings clears it without changing any view.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.daltavia.R;

public class DaltaviaViewVideoPlayerBindingImpl extends DaltaviaViewVideoPlayerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(311068);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The entry keyed by a bare number takes slot 1, which the constructor passes on as
        // videoView. The named ids take slots 2 to 8, and slot 0 is the RelativeLayout root, nine
        // slots in all.
        sViewsWithIds.put(2131237676, 1);
        sViewsWithIds.put(R.id.thumbnail_layout, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.icon_play, 4);
        sViewsWithIds.put(R.id.load_layout, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.load_text, 7);
        sViewsWithIds.put(R.id.corner_text, 8);
        com.tencent.matrix.trace.core.AppMethodBeat.o(311068);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DaltaviaViewVideoPlayerBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
        // Java requires this(...) first, so the trace pair can only come after it.
        com.tencent.matrix.trace.core.AppMethodBeat.i(311069);
        com.tencent.matrix.trace.core.AppMethodBeat.o(311069);
    }

    public DaltaviaViewVideoPlayerBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots go in the superclass parameter order: bg is slot 3, cornerText 8, iconPlay 4,
        // loadLayout 5, loadText 7, loading 6, thumbnailLayout 2 and videoView 1.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView)
                        bindings[3],
                (android.widget.TextView)
                        bindings[8],
                (android.widget.ImageView)
                        bindings[4],
                (android.widget.LinearLayout)
                        bindings[5],
                (android.widget.TextView)
                        bindings[7],
                (com.daltavia.view.common.Loading)
                        bindings[6],
                (android.widget.RelativeLayout)
                        bindings[2],
                (com.daltavia.ui.base.view.TextureVideoView)
                        bindings[1]
        );
        com.tencent.matrix.trace.core.AppMethodBeat.i(311070);
        // Every bit stays set until invalidateAll below sets the value to 1.
        this.dirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout)bindings[0];
        // This clears the root's inflation tag, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(311070);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(311071);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(311071);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true after construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (dirtyFlags != 0) {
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
        // This only clears the flags; no view is updated, because there are no variables or
        // observed fields to read.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags;
}
