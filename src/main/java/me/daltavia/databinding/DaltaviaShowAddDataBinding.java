/*
 * Holds typed references to fifteen views of one layout and offers static factories that either
 * inflate that layout or attach to a view already inflated. Each field is final and set once in
 * the constructor, so a binding never points at a different view later. All six factories end in
 * ViewDataBinding's inflateInternal or bind with the same integer layout id, and the overloads
 * without a component argument only add DataBindingUtil's default component.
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

public abstract class DaltaviaShowAddDataBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout addDataItem;

  @NonNull
  public final ImageView addDataItemAvatar;

  @NonNull
  public final TextView addDataItemNickname;

  @NonNull
  public final TextView addDataItemText;

  @NonNull
  public final ImageView addDataItemVip;

  @NonNull
  public final ImageView conversationItemMatchmakerIcon;

  @NonNull
  public final ImageView conversationItemSexIcon;

  @NonNull
  public final TextView conversationItemUnread;

  @NonNull
  public final RelativeLayout layoutDivider;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final TextView textDesc3;

  @NonNull
  public final TextView textDivider;

  @NonNull
  public final TextView textDivider2;

  @NonNull
  public final TextView textInvite;

  /**
   * Takes views that a subclass has already located and stores each one in its matching field.
   * _localFieldCount goes to the superclass as the number of observable fields it tracks.
   */
  public DaltaviaShowAddDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addDataItem, ImageView addDataItemAvatar, TextView addDataItemNickname,
      TextView addDataItemText, ImageView addDataItemVip, ImageView conversationItemMatchmakerIcon,
      ImageView conversationItemSexIcon, TextView conversationItemUnread,
      RelativeLayout layoutDivider, RelativeLayout layoutItem, LinearLayout layoutNickname,
      TextView textDesc3, TextView textDivider, TextView textDivider2, TextView textInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDataItem = addDataItem;
    this.addDataItemAvatar = addDataItemAvatar;
    this.addDataItemNickname = addDataItemNickname;
    this.addDataItemText = addDataItemText;
    this.addDataItemVip = addDataItemVip;
    this.conversationItemMatchmakerIcon = conversationItemMatchmakerIcon;
    this.conversationItemSexIcon = conversationItemSexIcon;
    this.conversationItemUnread = conversationItemUnread;
    this.layoutDivider = layoutDivider;
    this.layoutItem = layoutItem;
    this.layoutNickname = layoutNickname;
    this.textDesc3 = textDesc3;
    this.textDivider = textDivider;
    this.textDivider2 = textDivider2;
    this.textInvite = textInvite;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root, and
   * when false root only supplies layout params and may be null.
   */
  @NonNull
  public static DaltaviaShowAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two-argument inflate also ends here through its own explicit-component overload. Each
   * factory must pass the same integer as the layout id, or inflate and bind would resolve
   * different layouts.
   */
  @NonNull
  @Deprecated
  public static DaltaviaShowAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaltaviaShowAddDataBinding>inflateInternal(inflater, 2131428803, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the returned root view is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static DaltaviaShowAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaShowAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the one-argument overload that delegates here.
    return ViewDataBinding.<DaltaviaShowAddDataBinding>inflateInternal(inflater, 2131428803, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the library picks the binding class for it
   * from the same layout id.
   */
  public static DaltaviaShowAddDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaShowAddDataBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the superclass's static bind, which takes the component first, so it does
    // not call this overload again; its ViewDataBinding result is then cast down.
    return (DaltaviaShowAddDataBinding)bind(component, view, 2131428803);
  }
}
