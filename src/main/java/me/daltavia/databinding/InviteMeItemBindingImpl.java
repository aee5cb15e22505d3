/*
 * Concrete binding for the avatar-and-three-texts layout. mapBindings scans the root tree into a
 * five-slot array: slot 0 holds the ConstraintLayout root and slots 1 to 4 come from the id table
 * below. The constructor casts those slots into the parent's fields. There are no variables or
 * observed fields, so mDirtyFlags is the only state: it is non-zero after construction or
 * invalidateAll and zero after executeBindings, which is what hasPendingBindings reports.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class InviteMeItemBindingImpl extends InviteMeItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309683);
    sIncludes = null;
    // view ids mapped to their binding indexes
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131232759, 1);
    // This is the same id, mapped to the same slot 2, as in the open-mic item table. In both
    // bindings, slot 2 becomes tvTitle.
    sViewsWithIds.put(2131237410, 2);
    sViewsWithIds.put(2131236171, 3);
    sViewsWithIds.put(2131236721, 4);
    AppMethodBeat.o(309683);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public InviteMeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309684);
    AppMethodBeat.o(309684);
  }

  public InviteMeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast out of order: bindings[3] becomes tvAge, bindings[4] becomes tvOnWheat and
    // bindings[2] becomes tvTitle, following the static table rather than the field order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]
        );
    AppMethodBeat.i(309685);
    // initialize mDirtyFlags
    mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309685);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309686);
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(309686);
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
  public long mDirtyFlags;
}
