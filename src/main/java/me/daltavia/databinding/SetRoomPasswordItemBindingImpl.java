/*
 * Concrete binding for the password dialog: it maps five child views plus the root in one pass and
 * keeps a flag for a pending rebind. The layout declares no variables or observed fields, so
 * executing the bindings only clears the flag. The two-argument constructor has mapBindings fill a
 * six-slot array and passes it on. The array constructor hands five slots to the parent, keeps the
 * root LinearLayout in its own field, then invalidates to schedule the first pass.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateButton;

import me.daltavia.R;

public class SetRoomPasswordItemBindingImpl extends SetRoomPasswordItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Layout order of the child views; slot 0 is the root, so the ids occupy 1 to 5.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Accessed only under synchronized(this); nonzero means a rebind is pending.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        AppMethodBeat.i(309989);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        viewIdToIndex.put(R.id.et_password, 2);
        viewIdToIndex.put(R.id.tv_clear, 3);
        viewIdToIndex.put(R.id.bt_negative, 4);
        viewIdToIndex.put(R.id.bt_positive, 5);
        AppMethodBeat.o(309989);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Never marks the binding dirty, since no observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every id as set and ignores the value; there are no variables to hold.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309992);
        synchronized (this) {
            try {
                this.dirtyFlags = 1;
            } catch (Throwable th) {
                // Ends the trace bracket before rethrowing so the entry is never left open.
                AppMethodBeat.o(309992);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(309992);
    }

    public SetRoomPasswordItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root plus the five ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309990);
        AppMethodBeat.o(309990);
    }

    public SetRoomPasswordItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order differs from parameter order: btNegative takes objArr[4] and btPositive
        // objArr[5], as registered above, while objArr[0] is kept here for rootLayout.
        super(dataBindingComponent, view, 0, (StateButton) objArr[4], (StateButton) objArr[5], (EditText) objArr[2], (ImageView) objArr[3], (TextView) objArr[1]);
        AppMethodBeat.i(309991);
        // All bits set, then narrowed to 1 by invalidateAll; pending in both states until
        // executeBindings.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag now that mapBindings has read it; setRootTag then links this
        // binding to the view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309991);
    }
}
