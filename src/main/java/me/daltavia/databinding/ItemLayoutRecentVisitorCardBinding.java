/*
 * Abstract typed handle for a recent-visitor card. It gives callers nine final view references,
 * mostly TextViews plus the live-status containers and a head image. The static inflate and bind
 * factories all resolve the same layout resource id through ViewDataBinding. A generated subclass
 * provides the concrete views. Overloads without a component insert DataBindingUtil's default
 * component and forward to the deprecated variants that do the inflation or binding.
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

public abstract class ItemLayoutRecentVisitorCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final RelativeLayout layoutLiveStatus;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineStatus;

  /**
   * Assigns each view once in parameter order. Seven of the nine parameters are TextViews, so an
   * argument swap in the subclass would compile and pass the casts while mislabeling fields.
   */
  public ItemLayoutRecentVisitorCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, LinearLayout layoutLive,
      RelativeLayout layoutLiveStatus, TextView tvAge, TextView tvBack, TextView tvLiveStatus,
      TextView tvLocation, TextView tvNickname, TextView tvOnlineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutLive = layoutLive;
    this.layoutLiveStatus = layoutLiveStatus;
    this.tvAge = tvAge;
    this.tvBack = tvBack;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  @NonNull
  public static ItemLayoutRecentVisitorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutRecentVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the card root detached and without parent-derived layout params.
    return ViewDataBinding.<ItemLayoutRecentVisitorCardBinding>inflateInternal(inflater, 2131427817, null, false, component);
  }

  @NonNull
  public static ItemLayoutRecentVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent here lets its layout params apply to the card root even when not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutRecentVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutRecentVisitorCardBinding>inflateInternal(inflater, 2131427817, root, attachToRoot, component);
  }

  public static ItemLayoutRecentVisitorCardBinding bind(@NonNull View view) {
    // Wraps an existing inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutRecentVisitorCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the generated binding; the cast assumes the view was inflated from
    // this layout.
    return (ItemLayoutRecentVisitorCardBinding)bind(component, view, 2131427817);
  }
}
