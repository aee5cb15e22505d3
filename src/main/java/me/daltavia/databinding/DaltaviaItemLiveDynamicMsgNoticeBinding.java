package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * Binding for the layout daltavia_item_live_dynamic_msg_notice, exposing its id'd views as final
 * fields. The views are fixed at construction and never reassigned.
 */
public abstract class DaltaviaItemLiveDynamicMsgNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutWelcome;

  @NonNull
  public final TextView textWelcomeAudio;

  @NonNull
  public final TextView textWelcomeLive;

  /**
   * The view arguments must already be resolved from the inflated tree; this constructor only
   * stores them and passes the local field count to ViewDataBinding.
   */
  public DaltaviaItemLiveDynamicMsgNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutWelcome, TextView textWelcomeAudio,
      TextView textWelcomeLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWelcome = layoutWelcome;
    this.textWelcomeAudio = textWelcomeAudio;
    this.textWelcomeLive = textWelcomeLive;
  }

  /**
   * Binds an already inflated view using the default binding component; the view must come from
   * this layout.
   */
  public static DaltaviaItemLiveDynamicMsgNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaItemLiveDynamicMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  public static DaltaviaItemLiveDynamicMsgNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from daltavia_item_live_dynamic_msg_notice;
    // another layout yields a different binding type and the cast fails.
    return (DaltaviaItemLiveDynamicMsgNoticeBinding)bind(component, view, R.layout.daltavia_item_live_dynamic_msg_notice);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemLiveDynamicMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is used only for layout params, and the caller adds the
    // returned root view itself.
    return (DaltaviaItemLiveDynamicMsgNoticeBinding)inflateInternal(inflater, R.layout.daltavia_item_live_dynamic_msg_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemLiveDynamicMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemLiveDynamicMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view's layout params are not set from
    // a parent.
    return (DaltaviaItemLiveDynamicMsgNoticeBinding)inflateInternal(inflater, R.layout.daltavia_item_live_dynamic_msg_notice, null, false, component);
  }
}
