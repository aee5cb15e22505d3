/*
 * Typed view references for the activity_uploading_card layout. It holds a title bar, a name
 * title, two groups of a RelativeLayout, an ImageView and a LinearLayout, a submit TextView and a
 * loading view. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with the activity_uploading_card layout id and casts the result to this type.
 * When the caller gives no component, DataBindingUtil's default component is used. A subclass
 * finds the views and passes them to the constructor.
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

import com.daltavia.view.common.Loading;
import com.daltavia.view.common.TitleBar2;

import me.daltavia.R;

public abstract class ActivityUploadingCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIdCardBg;

  @NonNull
  public final ImageView ivNationalEmblem;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llNationalEmblem;

  @NonNull
  public final Loading loading;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlNationalEmblem;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Ten views arrive in the order of the parameters, which is not their slot order in the layout,
   * and each is stored as given.
   */
  public ActivityUploadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIdCardBg, ImageView ivNationalEmblem, LinearLayout llIdCard,
      LinearLayout llNationalEmblem, Loading loading, TextView nameTitle, RelativeLayout rlIdCard,
      RelativeLayout rlNationalEmblem, TitleBar2 titleBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdCardBg = ivIdCardBg;
    this.ivNationalEmblem = ivNationalEmblem;
    this.llIdCard = llIdCard;
    this.llNationalEmblem = llNationalEmblem;
    this.loading = loading;
    this.nameTitle = nameTitle;
    this.rlIdCard = rlIdCard;
    this.rlNationalEmblem = rlNationalEmblem;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns a binding, with the default component, for a view already inflated from
   * activity_uploading_card.
   */
  public static ActivityUploadingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated hierarchy to root; false only uses root's layout
   * parameters.
   */
  @NonNull
  public static ActivityUploadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component do the actual work, and the other overloads reach the
   * layout through them.
   */
  @Deprecated
  public static ActivityUploadingCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadingCardBinding)bind(component, view, R.layout.activity_uploading_card);
  }

  @Deprecated
  @NonNull
  public static ActivityUploadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUploadingCardBinding)inflateInternal(inflater, R.layout.activity_uploading_card, root, attachToRoot, component
        );
  }

  /**
   * Inflates without a parent through the two-argument overload below.
   */
  @NonNull
  public static ActivityUploadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUploadingCardBinding)inflateInternal(inflater, R.layout.activity_uploading_card, null, false, component)
        ;
  }
}
