/*
 * Holds typed references to the fourteen views of the dialog_type_item layout and offers the
 * static ways to obtain them. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.dialog_type_item, and both bind overloads funnel into ViewDataBinding.bind with
 * the same id, so each path names the layout exactly once. The view fields are final and written
 * only by the constructor, so a subclass must locate the view instances in the inflated tree
 * before calling it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DialogTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alImageIcon;

  @NonNull
  public final ImageView aliIcon;

  @NonNull
  public final TextView aliTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView leaveAli;

  @NonNull
  public final TextView leaveWechat;

  @NonNull
  public final View payLine;

  @NonNull
  public final Button payMethodsBuy;

  @NonNull
  public final RelativeLayout rlAil;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView wechatImageIcon;

  /**
   * Stores each passed view as-is in its final field; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  public DialogTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alImageIcon, ImageView aliIcon, TextView aliTv, ImageView ivClose,
      TextView leaveAli, TextView leaveWechat, View payLine, Button payMethodsBuy,
      RelativeLayout rlAil, RelativeLayout rlWechat, TextView tvPay, TextView tvWechat,
      ImageView wechatIcon, ImageView wechatImageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alImageIcon = alImageIcon;
    this.aliIcon = aliIcon;
    this.aliTv = aliTv;
    this.ivClose = ivClose;
    this.leaveAli = leaveAli;
    this.leaveWechat = leaveWechat;
    this.payLine = payLine;
    this.payMethodsBuy = payMethodsBuy;
    this.rlAil = rlAil;
    this.rlWechat = rlWechat;
    this.tvPay = tvPay;
    this.tvWechat = tvWechat;
    this.wechatIcon = wechatIcon;
    this.wechatImageIcon = wechatImageIcon;
  }

  @NonNull
  public static DialogTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the two-argument overload, inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to it; both values go straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTypeItemBinding>inflateInternal(inflater, R.layout.dialog_type_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTypeItemBinding>inflateInternal(inflater, R.layout.dialog_type_item, null, false, component);
  }

  public static DialogTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from dialog_type_item; the cast narrows the
    // ViewDataBinding result to this type.
    return (DialogTypeItemBinding)bind(component, view, R.layout.dialog_type_item);
  }
}
