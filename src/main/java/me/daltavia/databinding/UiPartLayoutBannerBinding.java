/*
 * Abstract binding for the banner layout, whose one exposed view is a ValentineButton. The bind
 * and inflate overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call the ViewDataBinding helpers with this layout's
 * resource id and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.ValentineButton;

public abstract class UiPartLayoutBannerBinding extends ViewDataBinding {

  @NonNull
  public final ValentineButton valentineButton;

  /**
   * Keeps the button given by the concrete binding; the field is final, so it stays fixed for the
   * binding's life.
   */
  public UiPartLayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValentineButton valentineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valentineButton = valentineButton;
  }

  public static UiPartLayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiPartLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPartLayoutBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this banner layout, narrowing the library's result by
    // cast.
    return (UiPartLayoutBannerBinding)bind(bindingComponent, view, 2131428490);
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return (UiPartLayoutBannerBinding)inflateInternal(inflater, 2131428490, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiPartLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned binding's root is detached.
    return (UiPartLayoutBannerBinding)inflateInternal(inflater, 2131428490, null, false, bindingComponent);
  }
}
