/*
 * Concrete binding for dialog_uploading_card_item whose root is a LinearLayout rather than a
 * ConstraintLayout. The static block gives tv_photo, tv_camera and tv_cancel slots 1 to 3, and
 * mapBindings fills a four-slot array. The array constructor casts the slots into the base fields,
 * ties the binding to the root and marks it dirty. Binding state is a single flag guarded by this:
 * invalidateAll sets it and requests a rebind, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DialogUploadingCardItemBindingImpl extends DialogUploadingCardItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309625);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_photo, 1);
    sViewsWithIds.put(R.id.tv_camera, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    AppMethodBeat.o(309625);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags;

  public DialogUploadingCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309626);
    AppMethodBeat.o(309626);
  }

  public DialogUploadingCardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor: slot 2 (tv_camera) goes to tvCamera, slot 3 (tv_cancel)
    // to tvCancel and slot 1 (tv_photo) to tvPhoto.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    AppMethodBeat.i(309627);
    this.mDirtyFlags = -1L;
    // Slot 0 is the root; the cast throws ClassCastException if the layout's root is not a
    // LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309627);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309628);
    synchronized(this) {
      try {
        mDirtyFlags = 0x1L;
      } catch (Throwable ex) {
        AppMethodBeat.o(309628);
        throw ex;
      }
    }
    requestRebind();
    AppMethodBeat.o(309628);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, matching the zero local fields given to the base, so nothing observed can
    // trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
