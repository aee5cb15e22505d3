/*
 * Concrete binding for the dialog layout: it first maps the view tree into an array indexed by
 * slot, then hands each slot to the abstract parent's constructor. A static table maps view ids to
 * slots 1 to 52; slot 0 is the root, which makes the 53 slots requested from mapBindings. The
 * layout has no variables or observable fields, so binding only moves a dirty flag. invalidateAll
 * sets the flag and requestRebind schedules executeBindings, which clears it to zero;
 * hasPendingBindings reports that state. Paired AppMethodBeat i/o calls with matching numbers
 * bracket several blocks for method tracing.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomPromptBubbleView;
import com.daltavia.view.common.CustomAvatarWithRole;
import com.daltavia.view.common.Loading;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

public class DaltaviaLiveDialogManageViewGravitationBindingImpl
  extends DaltaviaLiveDialogManageViewGravitationBinding
{
  /**
   * Null because there are no included layouts, so mapBindings has no include slots to fill.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Filled once in the static block; each key is a view id and each value is a slot in the
   * bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * A bit field of pending work; only the value 1 is ever set after construction, and every access
   * outside the constructor happens under synchronized(this).
   */
  public long mDirtyFlags;
  
  static
  {
    AppMethodBeat.i(310941);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, the first id here lands in slot 1, and the constructor later casts bindings[1]
    // to RelativeLayout for daltaviaDialogManageLayout.
    sViewsWithIds.put(2131237940, 1);
    sViewsWithIds.put(2131234540, 2);
    sViewsWithIds.put(2131234436, 3);
    sViewsWithIds.put(2131236347, 4);
    sViewsWithIds.put(2131237929, 5);
    sViewsWithIds.put(2131237934, 6);
    sViewsWithIds.put(2131236103, 7);
    sViewsWithIds.put(2131232709, 8);
    sViewsWithIds.put(2131237937, 9);
    sViewsWithIds.put(2131237936, 10);
    sViewsWithIds.put(2131232256, 11);
    sViewsWithIds.put(2131234767, 12);
    sViewsWithIds.put(2131235867, 13);
    sViewsWithIds.put(2131232584, 14);
    sViewsWithIds.put(2131237942, 15);
    sViewsWithIds.put(2131232993, 16);
    sViewsWithIds.put(2131237932, 17);
    sViewsWithIds.put(2131235000, 18);
    sViewsWithIds.put(2131232884, 19);
    sViewsWithIds.put(2131236436, 20);
    sViewsWithIds.put(2131234539, 21);
    sViewsWithIds.put(2131230953, 22);
    sViewsWithIds.put(2131237949, 23);
    sViewsWithIds.put(2131237948, 24);
    sViewsWithIds.put(2131237947, 25);
    sViewsWithIds.put(2131237925, 26);
    sViewsWithIds.put(2131237938, 27);
    sViewsWithIds.put(2131237945, 28);
    sViewsWithIds.put(2131237944, 29);
    sViewsWithIds.put(2131237943, 30);
    sViewsWithIds.put(2131237939, 31);
    sViewsWithIds.put(2131235048, 32);
    sViewsWithIds.put(2131233204, 33);
    sViewsWithIds.put(2131236959, 34);
    sViewsWithIds.put(2131236955, 35);
    sViewsWithIds.put(2131236673, 36);
    sViewsWithIds.put(2131237953, 37);
    sViewsWithIds.put(2131232197, 38);
    sViewsWithIds.put(2131232196, 39);
    sViewsWithIds.put(2131232407, 40);
    sViewsWithIds.put(2131231144, 41);
    sViewsWithIds.put(2131237930, 42);
    sViewsWithIds.put(2131237941, 43);
    sViewsWithIds.put(2131233606, 44);
    sViewsWithIds.put(2131235364, 45);
    sViewsWithIds.put(2131235365, 46);
    sViewsWithIds.put(2131237933, 47);
    sViewsWithIds.put(2131237928, 48);
    sViewsWithIds.put(2131237926, 49);
    sViewsWithIds.put(2131237935, 50);
    sViewsWithIds.put(2131237927, 51);
    sViewsWithIds.put(2131234758, 52);
    AppMethodBeat.o(310941);
  }
  
  public DaltaviaLiveDialogManageViewGravitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Scans root once to fill the 53 slots, then delegates to the array constructor; the
    // AppMethodBeat pair runs only after that delegation, because this() must come first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310942);
    AppMethodBeat.o(310942);
  }
  
  public DaltaviaLiveDialogManageViewGravitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // localFieldCount is 0 because nothing is observed. Slot numbers do not follow field order:
    // authIcon takes bindings[22], and the root in slot 0 becomes
    // daltaviaLivingBottomDialogLayout.
    super(bindingComponent, root, 0, (ImageView)bindings[22], (LinearLayout)bindings[41], (RecyclerView)bindings[39], (HorizontalScrollView)bindings[38], (TextView)bindings[11], (CustomPromptBubbleView)bindings[40], (RelativeLayout)bindings[14], (ImageView)bindings[8], (ImageView)bindings[19], (ImageView)bindings[16], (ImageView)bindings[33], (LinearLayout)bindings[44], (TextView)bindings[3], (ImageView)bindings[21], (ImageView)bindings[2], (Loading)bindings[52], (TextView)bindings[12], (RelativeLayout)bindings[18], (RelativeLayout)bindings[32], (TextView)bindings[45], (TextView)bindings[46], (TextView)bindings[13], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[20], (TextView)bindings[36], (TextView)bindings[35], (TextView)bindings[34], (TextView)bindings[26], (Button)bindings[49], (CustomAvatarWithRole)bindings[51], (LinearLayout)bindings[48], (TextView)bindings[5], (TextView)bindings[42], (LinearLayout)bindings[17], (View)bindings[47], (TextView)bindings[6], (Button)bindings[50], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[27], (TextView)bindings[31], (RelativeLayout)bindings[1], (TextView)bindings[43], (TextView)bindings[15], (TextView)bindings[30], (ImageView)bindings[29], (StateLinearLayout)bindings[28], (ImageView)bindings[25], (StateLinearLayout)bindings[24], (ImageView)bindings[23], (TextView)bindings[37], (RelativeLayout)bindings[0]);
    AppMethodBeat.i(310943);
    // -1 sets every bit as the starting state; invalidateAll a few lines below replaces it with 1.
    this.mDirtyFlags = -1L;
    // Clears the tag that mapBindings read from the root view.
    this.daltaviaLivingBottomDialogLayout.setTag(null);
    // Stores this binding on root, which lets DataBindingUtil.getBinding(root) return it later.
    setRootTag(root);
    // Schedules the first executeBindings; until that runs, hasPendingBindings returns true.
    invalidateAll();
    AppMethodBeat.o(310943);
  }
  
  @Override
  public void executeBindings()
  {
    // With no variables there are no view updates, so clearing the flag under the lock is all that
    // marks the rebind as done.
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(310944);
    synchronized (this)
    {
      // The flag is assigned rather than OR-ed, because 1 is the only bit in use.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(310944);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered (localFieldCount is 0), so no change ever asks for a
    // rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Any variableId is answered with true, and the value is neither stored nor bound.
    return true;
  }
}
