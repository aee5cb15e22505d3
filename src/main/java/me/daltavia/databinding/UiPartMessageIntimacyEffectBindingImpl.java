/*
 * Hooks the intimacy-effect layout, mapped to a single UiKitSVGAImageView, into the binding
 * lifecycle with nothing to bind. Construction runs mapBindings, clears the view's tag, stores the
 * binding on the root and calls invalidateAll. From then on, mDirtyFlags flips between 1 and 0
 * through invalidateAll and executeBindings.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;

public class UiPartMessageIntimacyEffectBindingImpl extends UiPartMessageIntimacyEffectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public UiPartMessageIntimacyEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the view used in the three-argument
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, UiPartMessageIntimacyEffectBindingImpl.sIncludes, UiPartMessageIntimacyEffectBindingImpl.sViewsWithIds));
        AppMethodBeat.i(310655);
        AppMethodBeat.o(310655);
    }

    public UiPartMessageIntimacyEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (UiKitSVGAImageView) bindings[0]);
        AppMethodBeat.i(310656);
        // Set to -1 first; invalidateAll below replaces it with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.layoutIntimacyEffect.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310656);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310657);
        synchronized (this) {
            // The flag is set first and requestRebind comes after, so a pending check made before
            // the pass already returns true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310657);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered and the super call reserved 0 local
        // fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
