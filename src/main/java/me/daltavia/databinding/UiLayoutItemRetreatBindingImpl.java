/*
 * Binds a ConstraintLayout root and three child views found by id, with no included layouts and no
 * observed fields, so its single dirty bit only records that a full pass is pending. invalidateAll
 * sets the bit and requests a rebind, executeBindings clears it and binds nothing else, and
 * hasPendingBindings reads it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemRetreatBindingImpl extends UiLayoutItemRetreatBinding {
   @Nullable
   public static final IncludedLayouts includedLayouts = null;
   @Nullable
   public static final SparseIntArray sparseViewIds;
   // bit 0: everything
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      AppMethodBeat.i(310513);
      SparseIntArray viewIds = new SparseIntArray();
      sparseViewIds = viewIds;
      // These fill slots 1 to 3 of the four-slot array that mapBindings returns; slot 0 holds the
      // root.
      viewIds.put(2131234033, 1);
      viewIds.put(2131236808, 2);
      viewIds.put(2131236807, 3);
      AppMethodBeat.o(310513);
   }

   public UiLayoutItemRetreatBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, mapBindings(component, view, 4, includedLayouts, sparseViewIds));
      AppMethodBeat.i(310514);
      AppMethodBeat.o(310514);
   }

   public UiLayoutItemRetreatBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Zero observed fields are declared, so onFieldChange has nothing to route. Slot 3 becomes
      // tvRetreat and slot 2 becomes tvRetreatHint, so the ids above and these casts must change
      // together.
      super(component, view, 0, (LinearLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
      AppMethodBeat.i(310515);
      // The value -1 lasts only until invalidateAll below sets the flags to 1.
      this.mDirtyFlags = -1L;
      ConstraintLayout rootView = (ConstraintLayout)bindings[0];
      this.rootLayout = rootView;
      rootView.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
      AppMethodBeat.o(310515);
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Returns true from invalidateAll until the next executeBindings resets the flag to 0.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      AppMethodBeat.i(310516);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
      AppMethodBeat.o(310516);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
