/*
 * Holds the five views of the flash chat dialog layout: a close icon, a chat-rules image and
 * label, a UiKitTabLayout and an UnscrollViewPager. Its static bind and inflate overloads always
 * pass this layout's id, either to ViewDataBinding.bind or to inflateInternal. When no component
 * is given, they use DataBindingUtil's default component. The constructor stores the views a
 * subclass has already located.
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

import com.daltavia.core.uikit.view.UiKitTabLayout;
import com.daltavia.core.uikit.view.UnscrollViewPager;

public abstract class DialogFlashChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageChatRules;

  @NonNull
  public final UiKitTabLayout stlTabLayout;

  @NonNull
  public final TextView tvChatRules;

  @NonNull
  public final UnscrollViewPager viewpager;

  /**
   * Just stores the views. The tab layout and view pager are handed over unconnected, and this
   * class never links them.
   */
  public DialogFlashChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView imageChatRules, UiKitTabLayout stlTabLayout, TextView tvChatRules,
      UnscrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imageChatRules = imageChatRules;
    this.stlTabLayout = stlTabLayout;
    this.tvChatRules = tvChatRules;
    this.viewpager = viewpager;
  }

  /**
   * Wraps a view already inflated from the flash chat layout, using the default component.
   */
  public static DialogFlashChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlashChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFlashChatBinding)bind(component, view, me.daltavia.R.layout.dialog_flash_chat);
  }

  @NonNull
  public static DialogFlashChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root. False only borrows root's layout parameters,
   * if root is non-null.
   */
  @NonNull
  public static DialogFlashChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlashChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFlashChatBinding)inflateInternal(inflater, me.daltavia.R.layout.dialog_flash_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static DialogFlashChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogFlashChatBinding)inflateInternal(inflater, me.daltavia.R.layout.dialog_flash_chat, null, false, component);
  }
}
