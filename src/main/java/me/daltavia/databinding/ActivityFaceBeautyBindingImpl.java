/*
 * Concrete binding for activity_face_beauty, built by the data binding runtime. A static table
 * assigns each view id a slot. mapBindings fills a nine-slot array from the inflated tree, with
 * the root ConstraintLayout in slot 0, and the second constructor casts each slot into the
 * parent's fields. No variables or observables exist, so the flag methods only record whether a
 * rebind is pending, and executeBindings just clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class ActivityFaceBeautyBindingImpl extends ActivityFaceBeautyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The matching AppMethodBeat.i and AppMethodBeat.o calls share one number so a method tracer
    // can time the block.
    AppMethodBeat.i(309426);
    sIncludes = null;
    // Maps view id to slot; slot 0 is reserved for the root and has no entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.preview_textureview, 2);
    sViewsWithIds.put(R.id.camera_photo_iv, 3);
    sViewsWithIds.put(R.id.control_barrier, 4);
    sViewsWithIds.put(R.id.take_photo_btn, 5);
    sViewsWithIds.put(R.id.cancel_btn, 6);
    sViewsWithIds.put(R.id.confirm_btn, 7);
    sViewsWithIds.put(R.id.confirm_group, 8);
    AppMethodBeat.o(309426);
  }

  public long mDirtyFlags;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityFaceBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are the eight mapped ids plus the root.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9,
            sIncludes,
            sViewsWithIds));
    AppMethodBeat.i(309427);
    AppMethodBeat.o(309427);
  }

  public ActivityFaceBeautyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order rather than slot order; cancelBtn, for
    // example, is third but comes from bindings[6] because R.id.cancel_btn maps to 6.
    super(bindingComponent, root, 0
       ,(android.widget.ImageButton) bindings[1]
        ,(android.widget.ImageView) bindings[3]
        ,(androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        ,(androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        ,(androidx.constraintlayout.widget.Group) bindings[8]
        ,(androidx.constraintlayout.widget.Barrier) bindings[4]
        ,(android.view.TextureView) bindings[2]
        ,(android.widget.Button) bindings[5]
        );
    AppMethodBeat.i(309428);
    // -1 marks every flag bit dirty until invalidateAll below replaces it with 0x1.
    this.mDirtyFlags = -1;

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root element after mapping.
    this.mboundView0.setTag(null);
    // Lets the runtime find this binding from the root view later.
    setRootTag(root);
    // Comes last so the requested rebind sees all fields assigned.
    invalidateAll();
    AppMethodBeat.o(309428);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309429);
    synchronized(this) {
        // The single flag bit is written under the lock that hasPendingBindings and
        // executeBindings also take.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
    AppMethodBeat.o(309429);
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
    // Accepts any id and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
