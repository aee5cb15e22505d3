/*
 * Fills the fields of the input-edit binding from the inflated layout and tracks pending rebinds
 * in dirtyFlags. The static table maps nine view ids to slots 1 to 9, mapBindings puts the views
 * into a 10-slot array, and the array constructor casts each slot into its field. No variables or
 * observable fields are handled. executeBindings therefore only clears the flag that the
 * constructor and invalidateAll set.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiHintView;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText;

public class LiveViewInputEditCpBindingImpl extends LiveViewInputEditCpBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    // view id -> index in the bound views array
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Nonzero means a rebind is pending; it is accessed only under this object's lock.
     */
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309907);
        includedLayouts = null;
        SparseIntArray sp = new SparseIntArray();
        viewIdToIndex = sp;
        // Slot 0 is left for the root view, so the mapped ids start at 1.
        sp.put(2131233510, 1);
        sp.put(2131233511, 2);
        sp.put(2131233710, 3);
        sp.put(2131233707, 4);
        sp.put(2131233706, 5);
        sp.put(2131233708, 6);
        sp.put(2131233711, 7);
        sp.put(2131233713, 8);
        sp.put(2131233709, 9);
        AppMethodBeat.o(309907);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flag makes hasPendingBindings return false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309910);
        synchronized(this) {
            try {
                // The flag is set under the lock, and the rebind request is made after the lock is
                // released.
                this.dirtyFlags = 1;
            } catch (Throwable throwable) {
                AppMethodBeat.o(309910);
                throw throwable;
            }
        }
        requestRebind();
        AppMethodBeat.o(309910);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value while storing nothing.
        return true;
    }

    public LiveViewInputEditCpBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 10 is the array size: the root in slot 0 plus the nine mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309908);
        AppMethodBeat.o(309908);
    }

    public LiveViewInputEditCpBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0, the root, becomes liveInputBaseLayout; the other indices must match the slots in
        // viewIdToIndex, or the casts throw ClassCastException.
        super(component, view, 0, (HorizontalScrollView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (UiKitEmojiconEditText) bindings[5], (LinearLayout) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[9], (UiKitEmojiHintView) bindings[3], (ImageView) bindings[7], (Button) bindings[8]);
        AppMethodBeat.i(309909);
        // -1 marks every flag bit dirty until invalidateAll, below, sets the flag to 1.
        this.dirtyFlags = -1;
        // The root's tag was used for mapping and is cleared before setRootTag stores this binding
        // on the view.
        this.liveInputBaseLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309909);
    }
}
