/*
 * Binds the hobby card layout, which has no variables and observes no fields, so its whole binding
 * cycle depends on one dirty bit. The two-argument constructor maps the inflated views into a
 * five-slot array and passes it to the three-argument one. That constructor hands the views to the
 * superclass, tags the root and marks everything dirty. invalidateAll sets the bit and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemHobbyCardBindingImpl extends UiLayoutItemHobbyCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        AppMethodBeat.i(310301);
        viewsWithIds = new android.util.SparseIntArray();
        // Keys are resolved by mapBindings, and each value is the bindings-array slot the
        // constructor later casts, so slots 1 to 4 here must line up with those casts.
        viewsWithIds.put(2131232780, 1);
        viewsWithIds.put(2131236771, 2);
        viewsWithIds.put(2131236772, 3);
        viewsWithIds.put(2131237716, 4);
        AppMethodBeat.o(310301);
    }

    public UiLayoutItemHobbyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
        AppMethodBeat.i(310302);
        AppMethodBeat.o(310302);
    }
    public UiLayoutItemHobbyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltavia.ui.message.view.TagsQuestionTextView) bindings[2]
            , (com.daltavia.ui.message.view.TagsQuestionTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        AppMethodBeat.i(310303);
        this.layoutTagsQuestion.setTag(null);
        setRootTag(root);
        // The field initializer runs after super returns and sets every bit of mDirtyFlags; this
        // call then narrows it to the single 0x1 bit.
        invalidateAll();
        AppMethodBeat.o(310303);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // Erasure makes the cast unchecked, so any Throwable leaves without being declared; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T)throwable;
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310304);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        } finally {
            AppMethodBeat.o(310304);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
