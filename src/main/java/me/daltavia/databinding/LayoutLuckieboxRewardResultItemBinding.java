/*
 * Gives typed access to the views of one reward-result item layout and static factories to inflate
 * it or bind to an existing view. The short overloads supply DataBindingUtil's default component
 * and forward to deprecated overloads. Those pass the layout id to ViewDataBinding and cast the
 * returned binding to this type. Views are injected once through the constructor and kept in final
 * fields.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLuckieboxRewardResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivRewardBg;

  @NonNull
  public final ImageView ivRewardGift;

  /**
   * Declared as a TextView despite its prefix, so callers set text on it, not an image.
   */
  @NonNull
  public final TextView ivRosePrice;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameters map one-to-one onto the final fields; a subclass must supply each view in its
   * matching slot.
   */
  public LayoutLuckieboxRewardResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivRewardBg,
      ImageView ivRewardGift, TextView ivRosePrice, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivRewardBg = ivRewardBg;
    this.ivRewardGift = ivRewardGift;
    this.ivRosePrice = ivRosePrice;
    this.tvCount = tvCount;
  }

  public static LayoutLuckieboxRewardResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckieboxRewardResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckieboxRewardResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as both inflateInternal calls, so bound and inflated items come from
    // one layout.
    return (LayoutLuckieboxRewardResultItemBinding)bind(component, view, 2131427928);
  }

  @NonNull
  @Deprecated
  public static LayoutLuckieboxRewardResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLuckieboxRewardResultItemBinding)inflateInternal(inflater, 2131427928, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLuckieboxRewardResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLuckieboxRewardResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which suits creating item views before a
    // container adds them.
    return (LayoutLuckieboxRewardResultItemBinding)inflateInternal(inflater, 2131427928, null, false, component);
  }
}
