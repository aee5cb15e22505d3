/*
 * Setters store a variable, mark its dirty bit and ask for a rebind; executeBindings later takes
 * and clears the bits under the lock and rewrites only the views whose variable changed.
 * invalidateAll sets a separate bit that matches both update groups, so the first pass after
 * construction fills every view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltavia.ui.pay.bean.Product;

import me.daltavia.BR;
import me.daltavia.R;

/**
 * Fills a rose product row from its two variables: the product's name, unit and price from model,
 * and the selection (the row's selected state and its stroke) from isSelected. The badge labels
 * tvFirstCharge and tvRecommended are set by the adapter, so they are only looked up by id.
 */
public class DaltaviaItemChooseRoseBindingImpl extends DaltaviaItemChooseRoseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids but no binding expression, mapped to their slot in the bindings array; the
    // two badge labels get slots 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_first_charge, 6);
    sViewsWithIds.put(R.id.tv_recommended, 7);
  }

  @NonNull
  public final FrameLayout mboundView0;

  public DaltaviaItemChooseRoseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0, the five bound views at 1 to 5, the badges at 6 and 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DaltaviaItemChooseRoseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.roseItemCountTv.setTag(null);
    this.roseItemCountUnitTv.setTag(null);
    this.roseItemPriceTv.setTag(null);
    this.roseItemRootLayout.setTag(null);
    this.roseItemStrokeIv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of or-ing is enough: bit 0x4 alone makes executeBindings refresh both
      // groups.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.isSelected == variableId) {
      setIsSelected((Boolean) variable);
    } else if (BR.model == variableId) {
      setModel((Product) variable);
    } else {
      // Any other id, such as BR.viewModel, is refused with false so the caller knows this layout
      // has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable Product Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No variable here is observable, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock so a setter running meanwhile marks a new pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    Boolean isSelected = mIsSelected;
    Product model = mModel;
    boolean selected = false;
    int strokeVisibility = View.GONE;
    String modelName = null;
    String modelUnit = null;
    String modelPrice = null;

    // 0x5 is isSelected or invalidate-all; e.g. setting only the model leaves flags 0x2, so
    // selection and stroke stay untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null selection counts as not selected.
      selected = isSelected != null && isSelected;
      strokeVisibility = selected ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null model leaves the three texts null, which clears them.
      if (model != null) {
        modelName = model.name;
        modelUnit = model.unit;
        modelPrice = model.price;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.roseItemRootLayout.setSelected(selected);
      this.roseItemStrokeIv.setVisibility(strokeVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.roseItemCountTv, modelName);
      TextViewBindingAdapter.setText(this.roseItemCountUnitTv, modelUnit);
      TextViewBindingAdapter.setText(this.roseItemPriceTv, modelPrice);
    }
  }

  /**
   * All bits start set; the constructor's invalidateAll then narrows this to 0x4, which still
   * selects both update groups.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelected
      flag 1 (0x2L): model
      flag 2 (0x4L): null
  flag mapping end*/
}
