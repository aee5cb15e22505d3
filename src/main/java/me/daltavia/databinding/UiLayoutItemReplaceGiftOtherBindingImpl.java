/*
 * Binds a view tree made of a ConstraintLayout root, two included sub-layouts and five plain
 * views, and tracks in one bit field which parts still need binding. The static block says where
 * each piece sits in the array that mapBindings fills. The constructors cast those slots into
 * fields and then call invalidateAll. Changes from the two included bindings arrive through
 * onFieldChange and set their own dirty bits. executeBindings clears the bits and runs both
 * children, and hasPendingBindings and setLifecycleOwner also reach both children. On every exit
 * path, AppMethodBeat.o is called with the same id as the matching i call.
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

public class UiLayoutItemReplaceGiftOtherBindingImpl extends UiLayoutItemReplaceGiftOtherBinding {
   @Nullable
   public static final IncludedLayouts includedLayouts;
   @Nullable
   public static final SparseIntArray sparseViewIds;
   // bit 0: includeDateTime, bit 1: includeHead, bit 2: everything
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      AppMethodBeat.i(310497);
      // The array has eight slots, matching the count given to mapBindings. Slot 0 is the root,
      // slots 1 and 2 are the two includes found inside it, and slots 3 to 7 are the views listed
      // below.
      IncludedLayouts layouts = new IncludedLayouts(8);
      includedLayouts = layouts;
      layouts.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_other"}, new int[]{1, 2}, new int[]{2131428491, 2131428493});
      SparseIntArray viewIds = new SparseIntArray();
      sparseViewIds = viewIds;
      // Each put maps a view id to a slot number. The constructor's casts rely on these numbers,
      // so a slot changed here must change there too.
      viewIds.put(2131231008, 3);
      viewIds.put(2131235087, 4);
      viewIds.put(2131236429, 5);
      viewIds.put(2131232876, 6);
      viewIds.put(2131231164, 7);
      AppMethodBeat.o(310497);
   }

   public UiLayoutItemReplaceGiftOtherBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      // mapBindings walks the view tree once and returns the filled slot array, which the
      // three-argument constructor unpacks.
      this(component, view, mapBindings(component, view, 8, includedLayouts, sparseViewIds));
      AppMethodBeat.i(310498);
      AppMethodBeat.o(310498);
   }

   public UiLayoutItemReplaceGiftOtherBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 2, (Barrier)bindings[3], (TextView)bindings[7], (UiPartLayoutDateTimeBinding)bindings[1], (UiPartLayoutHeadOtherBinding)bindings[2], (ImageView)bindings[6], (RelativeLayout)bindings[4], (TextView)bindings[5]);
      AppMethodBeat.i(310499);
      // The value -1 is short-lived: invalidateAll, called at the end of this constructor,
      // replaces it with 4.
      this.mDirtyFlags = -1L;
      // Marks both includes as children of this binding, before anything asks them to rebind.
      this.setContainedBinding(this.includeDateTime);
      this.setContainedBinding(this.includeHead);
      ConstraintLayout rootView = (ConstraintLayout)bindings[0];
      this.rootLayout = rootView;
      // Clears the root's tag, and setRootTag then records this binding on the root view.
      rootView.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
      AppMethodBeat.o(310499);
   }

   /**
    * Reached from onFieldChange for local field 0. A report with fieldId 0 sets bit 0 and returns
    * true; any other fieldId returns false and leaves the flags unchanged.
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
    * Follows the same rule for local field 1, setting bit 1; for example, flags of 4 become 6.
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
      AppMethodBeat.i(310500);
      // The flags are zeroed under the lock before the children run, so a change that lands while
      // they execute sets a fresh bit instead of being wiped out.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.includeDateTime);
      ViewDataBinding.executeBindingsOn(this.includeHead);
      AppMethodBeat.o(310500);
   }

   @Override
   public boolean hasPendingBindings() {
      AppMethodBeat.i(310501);
      // This binding's own flags are checked first; the children are asked only if it is clean,
      // and pending work in either child makes the answer true.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            AppMethodBeat.o(310501);
            return true;
         }
      }

      if (this.includeDateTime.hasPendingBindings()) {
         AppMethodBeat.o(310501);
         return true;
      } else if (this.includeHead.hasPendingBindings()) {
         AppMethodBeat.o(310501);
         return true;
      } else {
         AppMethodBeat.o(310501);
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      AppMethodBeat.i(310502);
      synchronized(this) {
         // Assigning 4 instead of OR-ing drops bits 0 and 1, because bit 2 already covers the
         // whole binding. The children are invalidated separately before requestRebind schedules
         // the pass.
         this.mDirtyFlags = 4L;
      }

      this.includeDateTime.invalidateAll();
      this.includeHead.invalidateAll();
      this.requestRebind();
      AppMethodBeat.o(310502);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      AppMethodBeat.i(310503);
      boolean changed;
      // localFieldId 0 routes to the date-time handler and 1 to the head handler; any other id
      // reports no change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            AppMethodBeat.o(310503);
            changed = false;
         } else {
            changed = this.onHeadChanged((UiPartLayoutHeadOtherBinding)object, fieldId);
            AppMethodBeat.o(310503);
         }
      } else {
         changed = this.onDateTimeChanged((UiPartLayoutDateTimeBinding)object, fieldId);
         AppMethodBeat.o(310503);
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as set while storing nothing.
      return true;
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      AppMethodBeat.i(310504);
      // Passes the same owner down, so both includes observe under the same lifecycle as this
      // binding.
      super.setLifecycleOwner(lifecycleOwner);
      this.includeDateTime.setLifecycleOwner(lifecycleOwner);
      this.includeHead.setLifecycleOwner(lifecycleOwner);
      AppMethodBeat.o(310504);
   }
}
