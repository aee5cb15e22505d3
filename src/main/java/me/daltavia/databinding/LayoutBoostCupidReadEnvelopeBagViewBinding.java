/*
 * Holds typed references to the ten views of the layout_boost_cupid_read_envelope_bag_view layout
 * and offers static bind and inflate entry points. The entry points either fill in
 * DataBindingUtil's default component or take one explicitly, then hand the layout resource id to
 * ViewDataBinding, which builds the concrete binding that is cast back to this type. The
 * constructor only stores the views it is given, so a subclass must find them first and pass them
 * in parameter order.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class LayoutBoostCupidReadEnvelopeBagViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBronzeMedal;

  @NonNull
  public final ImageView ivGoldMedal;

  @NonNull
  public final ImageView ivReadIcon;

  @NonNull
  public final ImageView ivSilverMedal;

  @NonNull
  public final LinearLayout llContribution;

  @NonNull
  public final RelativeLayout rlBronzeMedal;

  @NonNull
  public final RelativeLayout rlGoldMedal;

  @NonNull
  public final RelativeLayout rlSilverMedal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views unchanged. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields it should track. Views must arrive in this exact order, which follows the field names
   * rather than their position in the layout.
   */
  public LayoutBoostCupidReadEnvelopeBagViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBronzeMedal, ImageView ivGoldMedal, ImageView ivReadIcon,
      ImageView ivSilverMedal, LinearLayout llContribution, RelativeLayout rlBronzeMedal,
      RelativeLayout rlGoldMedal, RelativeLayout rlSilverMedal, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBronzeMedal = ivBronzeMedal;
    this.ivGoldMedal = ivGoldMedal;
    this.ivReadIcon = ivReadIcon;
    this.ivSilverMedal = ivSilverMedal;
    this.llContribution = llContribution;
    this.rlBronzeMedal = rlBronzeMedal;
    this.rlGoldMedal = rlGoldMedal;
    this.rlSilverMedal = rlSilverMedal;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static LayoutBoostCupidReadEnvelopeBagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBoostCupidReadEnvelopeBagViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // assumes that binding is of this type.
    return (LayoutBoostCupidReadEnvelopeBagViewBinding)bind(component, view, R.layout.layout_boost_cupid_read_envelope_bag_view);
  }

  @NonNull
  public static LayoutBoostCupidReadEnvelopeBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBoostCupidReadEnvelopeBagViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBoostCupidReadEnvelopeBagViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutBoostCupidReadEnvelopeBagViewBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_read_envelope_bag_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBoostCupidReadEnvelopeBagViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and the caller must
    // add the root view itself.
    return (LayoutBoostCupidReadEnvelopeBagViewBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_read_envelope_bag_view, null, false, component);
  }
}
