/*
 * Abstract typed handle for one inflated row layout. It holds final references to its ten views,
 * so callers reach them without lookups. Instances come only from the static inflate and bind
 * factories. Those factories pass a single layout resource id into ViewDataBinding, and the
 * generated subclass supplies the actual views. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one, so
 * each path ends in inflateInternal or the library's bind.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public abstract class ItemApplyHelpCupidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVideoType;

  @NonNull
  public final StateConstraintLayout layoutInfo;

  @NonNull
  public final StateConstraintLayout scApplyHelpBlind;

  @NonNull
  public final StateTextView tvAgree;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final StateTextView tvContact;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final StateTextView tvRefuse;

  @NonNull
  public final TextView tvWish;

  /**
   * Each field is assigned exactly once, in parameter order. The subclass decides which mapped
   * view goes to each parameter, so swapping two arguments of the same type would put the wrong
   * view in a field without any cast failing.
   */
  public ItemApplyHelpCupidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivVideoType, StateConstraintLayout layoutInfo,
      StateConstraintLayout scApplyHelpBlind, StateTextView tvAgree, TextView tvCardInfo,
      StateTextView tvContact, TextView tvNickname, StateTextView tvRefuse, TextView tvWish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivVideoType = ivVideoType;
    this.layoutInfo = layoutInfo;
    this.scApplyHelpBlind = scApplyHelpBlind;
    this.tvAgree = tvAgree;
    this.tvCardInfo = tvCardInfo;
    this.tvContact = tvContact;
    this.tvNickname = tvNickname;
    this.tvRefuse = tvRefuse;
    this.tvWish = tvWish;
  }

  @NonNull
  public static ItemApplyHelpCupidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root's layout params from the XML are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyHelpCupidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached. The caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemApplyHelpCupidBinding>inflateInternal(inflater, 2131427788, null, false, component);
  }

  @NonNull
  public static ItemApplyHelpCupidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends its layout params to the root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyHelpCupidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyHelpCupidBinding>inflateInternal(inflater, 2131427788, root, attachToRoot, component);
  }

  public static ItemApplyHelpCupidBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyHelpCupidBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated binding to build for this view. The cast
    // assumes the view really was inflated from that layout.
    return (ItemApplyHelpCupidBinding)bind(component, view, 2131427788);
  }
}
