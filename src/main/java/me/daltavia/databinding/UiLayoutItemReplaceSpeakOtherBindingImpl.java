/*
 * Binds a ConstraintLayout root, the date-time and head-other includes, and five views found by
 * id, keeping one dirty bit per include plus a bit for the whole binding. The static block fixes
 * the slot for each piece in the eight-slot array from mapBindings, and the constructor casts
 * those slots in the same order. Child changes come in through onFieldChange to the two handlers,
 * executeBindings resets the flags and runs both children, and invalidateAll, hasPendingBindings
 * and setLifecycleOwner each act on the children as well. Each exit calls AppMethodBeat.o with the
 * id of its i call.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemReplaceSpeakOtherBindingImpl extends UiLayoutItemReplaceSpeakOtherBinding {
   @Nullable
   public static final IncludedLayouts includedLayouts;
   @Nullable
   public static final SparseIntArray sparseViewIds;
   // bit 0: includeDateTime, bit 1: includeHead, bit 2: everything
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      AppMethodBeat.i(310505);
      // setIncludes places the two layouts included under the root (slot 0) into slots 1 and 2,
      // which the constructor casts to the two nested binding types.
      IncludedLayouts layouts = new IncludedLayouts(8);
      includedLayouts = layouts;
      layouts.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_other"}, new int[]{1, 2}, new int[]{2131428491, 2131428493});
      SparseIntArray viewIds = new SparseIntArray();
      sparseViewIds = viewIds;
      // The view ids fill slots 3 to 7. For example, the id mapped to 7 becomes btnMedalGet and
      // the id mapped to 6 becomes ivMedalGift.
      viewIds.put(2131231008, 3);
      viewIds.put(2131235052, 4);
      viewIds.put(2131236612, 5);
      viewIds.put(2131233004, 6);
      viewIds.put(2131231175, 7);
      AppMethodBeat.o(310505);
   }

   public UiLayoutItemReplaceSpeakOtherBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      // The array returned by mapBindings is handed straight to the three-argument constructor,
      // which does all field setup.
      this(component, view, mapBindings(component, view, 8, includedLayouts, sparseViewIds));
      AppMethodBeat.i(310506);
      AppMethodBeat.o(310506);
   }

   public UiLayoutItemReplaceSpeakOtherBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 2, (Barrier)bindings[3], (TextView)bindings[7], (UiPartLayoutDateTimeBinding)bindings[1], (UiPartLayoutHeadOtherBinding)bindings[2], (ImageView)bindings[6], (RelativeLayout)bindings[4], (TextView)bindings[5]);
      AppMethodBeat.i(310507);
      // The value -1 holds only until invalidateAll at the end of this constructor sets the flags
      // to 4.
      this.mDirtyFlags = -1L;
      // Registers each include as a child binding of this one.
      this.setContainedBinding(this.includeDateTime);
      this.setContainedBinding(this.includeHead);
      ConstraintLayout rootView = (ConstraintLayout)bindings[0];
      this.rootLayout = rootView;
      // Drops the tag the root carried and stores this binding on the view through setRootTag.
      rootView.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
      AppMethodBeat.o(310507);
   }

   /**
    * For local field 0, only fieldId 0 marks bit 0 and returns true; other field ids return false
    * with the flags untouched.
    */
   public final boolean onDateTimeChanged(UiPartLayoutDateTimeBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 1 on fieldId 0 for local field 1. Flags of 1 become 3, and a second call leaves
    * them at 3.
    */
   public final boolean onHeadChanged(UiPartLayoutHeadOtherBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      AppMethodBeat.i(310508);
      // Flags are reset before the children execute, so a child change reported during that work
      // keeps its bit for the next pass.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.includeDateTime);
      ViewDataBinding.executeBindingsOn(this.includeHead);
      AppMethodBeat.o(310508);
   }

   @Override
   public boolean hasPendingBindings() {
      AppMethodBeat.i(310509);
      synchronized(this) {
         // A nonzero value here short-circuits the result to true without asking either child.
         if (this.mDirtyFlags != 0L) {
            AppMethodBeat.o(310509);
            return true;
         }
      }

      if (this.includeDateTime.hasPendingBindings()) {
         AppMethodBeat.o(310509);
         return true;
      } else if (this.includeHead.hasPendingBindings()) {
         AppMethodBeat.o(310509);
         return true;
      } else {
         AppMethodBeat.o(310509);
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      AppMethodBeat.i(310510);
      synchronized(this) {
         // Overwrites rather than ORs, so any per-include bits are replaced by bit 2. The children
         // are then invalidated and a rebind is requested.
         this.mDirtyFlags = 4L;
      }

      this.includeDateTime.invalidateAll();
      this.includeHead.invalidateAll();
      this.requestRebind();
      AppMethodBeat.o(310510);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      AppMethodBeat.i(310511);
      boolean changed;
      // Only ids 0 and 1 are routed; any other localFieldId returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            AppMethodBeat.o(310511);
            changed = false;
         } else {
            changed = this.onHeadChanged((UiPartLayoutHeadOtherBinding)object, fieldId);
            AppMethodBeat.o(310511);
         }
      } else {
         changed = this.onDateTimeChanged((UiPartLayoutDateTimeBinding)object, fieldId);
         AppMethodBeat.o(310511);
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id and stores nothing.
      return true;
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      AppMethodBeat.i(310512);
      // Propagates the owner to both includes after setting it on this binding.
      super.setLifecycleOwner(lifecycleOwner);
      this.includeDateTime.setLifecycleOwner(lifecycleOwner);
      this.includeHead.setLifecycleOwner(lifecycleOwner);
      AppMethodBeat.o(310512);
   }
}
