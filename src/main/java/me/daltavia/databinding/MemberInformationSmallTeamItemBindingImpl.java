/*
 * Fills the small-team item binding's fields from its inflated layout and tracks pending rebinds
 * in dirtyFlags. Seven view ids map to slots 1 to 7 and the root takes slot 0. mapBindings
 * collects the views into an 8-slot array, and the array constructor casts them into the
 * superclass fields. With no variables or observable fields, a rebind only clears the flag set by
 * invalidateAll.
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

public class MemberInformationSmallTeamItemBindingImpl extends MemberInformationSmallTeamItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    // view id -> index in the bound views array
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309914);
        includedLayouts = null;
        // Slot 0 is kept for the root, so the ids are numbered from 1.
        SparseIntArray sp = new SparseIntArray();
        viewIdToIndex = sp;
        sp.put(2131233570, 1);
        sp.put(2131232562, 2);
        sp.put(2131236885, 3);
        sp.put(2131235926, 4);
        sp.put(2131235922, 5);
        sp.put(2131235925, 6);
        sp.put(2131237733, 7);
        AppMethodBeat.o(309914);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flag makes hasPendingBindings return false until the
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
        AppMethodBeat.i(309917);
        synchronized(this) {
            try {
                // The flag is set under the lock, and requestRebind runs after the lock is
                // released.
                this.dirtyFlags = 1;
            } catch (Throwable throwable) {
                AppMethodBeat.o(309917);
                throw throwable;
            }
        }
        requestRebind();
        AppMethodBeat.o(309917);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public MemberInformationSmallTeamItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 8 is the array size: the root in slot 0 plus seven mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309915);
        AppMethodBeat.o(309915);
    }

    public MemberInformationSmallTeamItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0, the root, becomes layoutTeam, and each other index must match its id's slot in
        // viewIdToIndex. A mismatch throws ClassCastException here.
        super(component, view, 0, (ImageView) bindings[2], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[7]);
        AppMethodBeat.i(309916);
        // -1 marks every bit dirty until invalidateAll sets the flag to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1;
        // The root's tag was used for mapping and is cleared before setRootTag stores this binding
        // on the view.
        this.layoutTeam.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309916);
    }
}
