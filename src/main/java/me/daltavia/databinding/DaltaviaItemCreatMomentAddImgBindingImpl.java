/*
 * Concrete binding for the moment image item. Five view ids map to slots 1 to 5, mapBindings fills
 * a six-slot array from the root view, and the constructor casts each slot to the type its parent
 * field expects. The LinearLayout root sits in slot 0. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flag.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemCreatMomentAddImgBindingImpl extends DaltaviaItemCreatMomentAddImgBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(310802);
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must agree with the casts in the array constructor below.
    sViewsWithIds.put(me.daltavia.R.id.layout_photos, 1);
    sViewsWithIds.put(me.daltavia.R.id.cardView, 2);
    sViewsWithIds.put(me.daltavia.R.id.imgPhoto, 3);
    sViewsWithIds.put(me.daltavia.R.id.play, 4);
    sViewsWithIds.put(me.daltavia.R.id.img_delete, 5);
    AppMethodBeat.o(310802);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public DaltaviaItemCreatMomentAddImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: five ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310803);
    AppMethodBeat.o(310803);
  }
  public DaltaviaItemCreatMomentAddImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] becomes cardView because R.id.cardView maps to 2. If this table and these casts
    // disagree, a cast can throw ClassCastException during construction.
    super(bindingComponent, root, 0
        , (CardView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[4]
        );
    AppMethodBeat.i(310804);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    AppMethodBeat.o(310804);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310805);
    synchronized(this) {
            // Only bit 0 is used. This replaces the all-ones initial value, and requestRebind then
            // schedules executeBindings.
            dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(310805);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings resets the flag to 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted and nothing is kept, since there are no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; nothing is pushed to the views, so callers fill them through the
      // public fields.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
