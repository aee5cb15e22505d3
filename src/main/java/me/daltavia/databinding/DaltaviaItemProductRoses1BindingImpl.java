/*
 * Concrete binding for the roses product item that copies a Product's fields into the views.
 * setModel stores the product, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the object lock. If either bit was set, it
 * reads the product once, works out visibilities from whether title and original_cost are empty,
 * and writes texts, image, price and visibilities in one pass. The image and the buy button's
 * price go through PermissionUtils.loadImage and PermissionUtils.bindPrice.
 */
package me.daltavia.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.pay.bean.Product;

import app.core.ui.binding.adapter.PermissionUtils;
import me.daltavia.R;

public class DaltaviaItemProductRoses1BindingImpl extends DaltaviaItemProductRoses1Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(310874);
    sIncludes = null;
    // Only slots 8 and 9 come from view ids; the constructor also reads slots 0 to 7 and calls
    // setTag on each of them, so those slots must hold views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_products_layout, 8);
    sViewsWithIds.put(R.id.item_products_roses_content_top_layout, 9);
    AppMethodBeat.o(310874);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public DaltaviaItemProductRoses1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the slot count, one more than the highest slot index, 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310875);
    AppMethodBeat.o(310875);
  }

  public DaltaviaItemProductRoses1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is not passed up; it is kept below as mboundView0.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[8]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[3]
        , (Button) bindings[1]
        , (TextView) bindings[7]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    AppMethodBeat.i(310876);
    // -1L keeps every bit pending during construction until invalidateAll narrows it to 0x2.
    this.mDirtyFlags = -1L;
    this.itemProductsRosesContentBottomLayout.setTag(null);
    // init mboundView0
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.daltaviaRosesAmount.setTag(null);
    this.daltaviaRosesBuyBtn.setTag(null);
    this.daltaviaRosesDescTv.setTag(null);
    this.daltaviaRosesItemIcon.setTag(null);
    this.daltaviaRosesNameTagTv.setTag(null);
    this.daltaviaRosesOriginPriceTv.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings writes every view even before a model
    // is set.
    invalidateAll();
    AppMethodBeat.o(310876);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 2; a value of another type with that id throws
        // ClassCastException in the cast, while null is accepted.
        boolean variableSet = true;
        AppMethodBeat.i(310880);
        // 2 is the variable id of "model"
        if (2 == variableId) {
            setModel((Product) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(310880);
            return variableSet;
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310878);
    synchronized(this) {
            // Replaces rather than ORs, dropping a pending model bit; 0x2 alone still passes the
            // 0x3 mask in executeBindings, so every view is rewritten anyway.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
    AppMethodBeat.o(310878);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setModel(@Nullable Product Model) {
    AppMethodBeat.i(310879);
    // The field is written before the bit is set, so the rebind that the bit triggers reads this
    // model.
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 2 matches the id accepted by setVariable, so listeners on that property are told of the
    // change.
    notifyPropertyChanged(2);
    super.requestRebind();
    AppMethodBeat.o(310879);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    AppMethodBeat.i(310877);
    synchronized(this) {
            // Snapshot and clear under the lock, so a setModel arriving during the pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
    }
    // The model is read once into a local, so one pass uses a single product even if setModel runs
    // meanwhile.
    Product model = mModel;
    String modelBadge = null;
    boolean modelOrigin_costIsEmpty = false;
    String modelTitle = null;
    boolean modelTitleIsEmpty = false;
    String modelPrice = null;
    String modelImage = null;
    String modelOrigin_cost = null;
    int itemProductsRosesContentBottomLayoutAndroidVisibilityVISIBLEItemProductsRosesContentBottomLayoutAndroidVisibilityVISIBLE = 0;
    String modelExtra = null;
    String modelName = null;
    int daltaviaRosesDescTvAndroidVisibilityVISIBLEDaltaviaRosesNameTagTvAndroidVisibilityVISIBLE = 0;
    String modelNameJavaLangString1 = null;
    boolean modelTitleAndOrigin_costIsEmpty = false;
    int daltaviaRosesOriginPriceTvAndroidVisibilityVISIBLEItemProductsRosesContentBottomLayoutAndroidVisibilityVISIBLE = 0;

    // 0x3 covers both the model bit and the full-rebind bit, so either one rewrites every view;
    // with neither, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model every string stays null, so TextUtils.isEmpty is true for both
            // title and original_cost, and the description, badge, original price and bottom
            // layout all become GONE.
            if (model != null) {
                // read model.image
                modelImage = model.image;
                // read model.name
                modelName = model.name;
                // read model.extra
                modelExtra = model.extra;
                // read model.price
                modelPrice = model.price;
                // read model.badge
                modelBadge = model.badge;
                // read model.title
                modelTitle = model.title;
                // read model.original_cost
                modelOrigin_cost = model.original_cost;
            }


            // read String.valueOf(model.name)
            modelNameJavaLangString1 = String.valueOf(modelName);
            // read TextUtils.isEmpty(model.title)
            modelTitleIsEmpty = TextUtils.isEmpty(modelTitle);
            // read TextUtils.isEmpty(model.original_cost)
            modelOrigin_costIsEmpty = TextUtils.isEmpty(modelOrigin_cost);
        if((dirtyFlags & 0x3L) != 0) {
            if(modelTitleIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelOrigin_costIsEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }


            // read TextUtils.isEmpty(model.title) ? View.GONE : View.VISIBLE
            daltaviaRosesDescTvAndroidVisibilityVISIBLEDaltaviaRosesNameTagTvAndroidVisibilityVISIBLE = ((modelTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(model.original_cost) ? View.GONE : View.VISIBLE
            daltaviaRosesOriginPriceTvAndroidVisibilityVISIBLEItemProductsRosesContentBottomLayoutAndroidVisibilityVISIBLE = ((modelOrigin_costIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Example: an empty title with original_cost "9.99" gives false here, so the bottom layout
    // stays visible, the original price shows, and description and badge are hidden.
    if ((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(model.title) && TextUtils.isEmpty(model.original_cost)
            modelTitleAndOrigin_costIsEmpty = modelTitleIsEmpty && modelOrigin_costIsEmpty;
        if((dirtyFlags & 0x3L) != 0) {
            if(modelTitleAndOrigin_costIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // the bottom layout is hidden only when both title and original cost are empty
            itemProductsRosesContentBottomLayoutAndroidVisibilityVISIBLEItemProductsRosesContentBottomLayoutAndroidVisibilityVISIBLE = ((modelTitleAndOrigin_costIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.itemProductsRosesContentBottomLayout.setVisibility(itemProductsRosesContentBottomLayoutAndroidVisibilityVISIBLEItemProductsRosesContentBottomLayoutAndroidVisibilityVISIBLE);
        // String.valueOf turns a null name into the text "null", unlike the other text fields,
        // which pass null straight to setText.
        TextViewBindingAdapter.setText(this.daltaviaRosesAmount, modelNameJavaLangString1);
        // The button's content is left to PermissionUtils.bindPrice, which gets extra first and
        // price second.
        PermissionUtils.bindPrice(this.daltaviaRosesBuyBtn, modelExtra, modelPrice);
        TextViewBindingAdapter.setText(this.daltaviaRosesDescTv, modelTitle);
        this.daltaviaRosesDescTv.setVisibility(daltaviaRosesDescTvAndroidVisibilityVISIBLEDaltaviaRosesNameTagTvAndroidVisibilityVISIBLE);
        PermissionUtils.loadImage(this.daltaviaRosesItemIcon, modelImage);
        TextViewBindingAdapter.setText(this.daltaviaRosesNameTagTv, modelBadge);
        // The badge shares the title's visibility, so a badge without a title stays hidden.
        this.daltaviaRosesNameTagTv.setVisibility(daltaviaRosesDescTvAndroidVisibilityVISIBLEDaltaviaRosesNameTagTvAndroidVisibilityVISIBLE);
        TextViewBindingAdapter.setText(this.daltaviaRosesOriginPriceTv, modelOrigin_cost);
        this.daltaviaRosesOriginPriceTv.setVisibility(daltaviaRosesOriginPriceTvAndroidVisibilityVISIBLEItemProductsRosesContentBottomLayoutAndroidVisibilityVISIBLE);
    }
    AppMethodBeat.o(310877);
  }

  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
