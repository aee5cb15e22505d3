/*
 * Wraps the ui_h5_gift layout, whose single referenced view is a ConversationGiftEffectView. It
 * provides inflate and bind entry points that resolve to the concrete subclass through
 * ViewDataBinding.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.ConversationGiftEffectView;

import me.daltavia.R;

public abstract class UiH5GiftBinding extends ViewDataBinding {
  /**
   * The only view held here. The subclass fills it from binding slot 0, which is the layout's
   * root.
   */
  @NonNull
  public final ConversationGiftEffectView layoutGift;

  public UiH5GiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationGiftEffectView layoutGift) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGift = layoutGift;
  }

  public static UiH5GiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiH5GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiH5GiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of ui_h5_gift, because ViewDataBinding picks the
    // subclass by that layout id.
    return (UiH5GiftBinding)bind(component, view, R.layout.ui_h5_gift);
  }

  @Deprecated
  @NonNull
  public static UiH5GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (UiH5GiftBinding)ViewDataBinding.<UiH5GiftBinding>inflateInternal(inflater, R.layout.ui_h5_gift, root, attachToRoot, component);
  }

  @NonNull
  public static UiH5GiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiH5GiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the gift view is returned detached and the caller has to add it to a
    // container.
    return (UiH5GiftBinding)ViewDataBinding.<UiH5GiftBinding>inflateInternal(inflater, R.layout.ui_h5_gift, null, false, component);
  }
}
