/*
 * Binds live_top_effect_fragment: sViewsWithIds tells mapBindings to put the view with id
 * liveTopFloatView in slot 1 of a two-slot array, with the root in slot 0. The three-argument
 * constructor casts those slots into the base fields. The layout has no variables or observed
 * fields, so mDirtyFlags under the instance lock is the only state. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.base.view.LiveTopFloatView;

import me.daltavia.R;

public class LiveTopEffectFragmentBindingImpl extends LiveTopEffectFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Paired AppMethodBeat.i and AppMethodBeat.o calls with the same id bracket this block and the
    // method bodies below for tracing.
    AppMethodBeat.i(309892);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.liveTopFloatView, 1);
    AppMethodBeat.o(309892);
  }

  public long mDirtyFlags;

  public LiveTopEffectFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309893);
    AppMethodBeat.o(309893);
  }

  public LiveTopEffectFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (LiveTopFloatView) bindings[1]
        );
    AppMethodBeat.i(309894);
    this.mDirtyFlags = -1L;
    this.layoutRoot.setTag(null);
    // The layout's own tag on the root is cleared first, then this binding is recorded on the root
    // so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309894);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309895);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309895);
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
}
