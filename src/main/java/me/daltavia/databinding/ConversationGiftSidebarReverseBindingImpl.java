/*
 * Builds the sidebar binding by having mapBindings collect six views: the root RelativeLayout at
 * slot 0 and five views located through the viewIds table at slots 1 to 5. The second constructor
 * casts those slots to the superclass fields in a non-sequential order, keeps the root in its own
 * field and starts one bind. There are no variables or observed fields, so the only state is a
 * single dirty bit.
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

import me.daltavia.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ConversationGiftSidebarReverseBindingImpl extends ConversationGiftSidebarReverseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        AppMethodBeat.i(309500);
        // No includes: every bound view is found by id or is the root.
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 5 go to views found by id; slot 0 is the root and needs no entry.
        sparseIntArray.put(2131237498, 1);
        viewIds.put(R.id.content, 2);
        viewIds.put(2131237499, 3);
        viewIds.put(2131232528, 4);
        viewIds.put(2131232346, 5);
        AppMethodBeat.o(309500);
    }

    public ConversationGiftSidebarReverseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
        AppMethodBeat.i(309501);
        AppMethodBeat.o(309501);
    }

    public ConversationGiftSidebarReverseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: content comes from 2, iconRose from 5, imgAvatar from 4,
        // txtRoseCount from 1 and txtToNick from 3, matching the viewIds table above.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        AppMethodBeat.i(309502);
        this.dirtyFlags = -1;
        // The root RelativeLayout is kept apart from content, which sits at slot 2.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clearing the tag keeps the root from being mapped again; setRootTag then ties it to this
        // binding.
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309502);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id is accepted, its value dropped, and true returned.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all there is to do, since none of the five views has a bound
            // expression.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309503);
        synchronized (this) {
            try {
                // Bit 1 stays set until executeBindings runs, so hasPendingBindings reports true
                // in between.
                this.dirtyFlags = 1;
            } catch (Throwable th) {
                AppMethodBeat.o(309503);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(309503);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so every change is ignored.
        return false;
    }
}
