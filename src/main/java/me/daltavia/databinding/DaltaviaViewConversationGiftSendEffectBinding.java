/*
 * Holds typed references to seven views of one layout: two SendGiftsView instances and one each of
 * five effect widgets, all set once in the constructor. The static factories either inflate the
 * layout or attach to an existing view, and every path reaches ViewDataBinding with the same
 * integer layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.GuardianAngelEffectView;
import com.daltavia.ui.gift.widget.SendGiftsView;
import com.daltavia.ui.gift.widget.ShowRoseEffectView;
import com.daltavia.ui.gift.widget.SuperGiftView;
import com.daltavia.ui.gift.widget.SweetheartsEffectView;
import com.daltavia.ui.gift.widget.SweetheartsSuperEffectView;

public abstract class DaltaviaViewConversationGiftSendEffectBinding extends ViewDataBinding {

  @NonNull
  public final SendGiftsView callSendGiftsView;

  @NonNull
  public final GuardianAngelEffectView guardianAngelEffectView;

  @NonNull
  public final SendGiftsView sendGiftsView;

  @NonNull
  public final ShowRoseEffectView showRoseEffectView;

  @NonNull
  public final SuperGiftView superGiftView;

  @NonNull
  public final SweetheartsEffectView sweetheartsEffectView;

  @NonNull
  public final SweetheartsSuperEffectView sweetheartsSuperEffectView;

  /**
   * callSendGiftsView and sendGiftsView share a type, so swapping the two arguments would compile
   * but leave each field holding the other view.
   */
  public DaltaviaViewConversationGiftSendEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SendGiftsView callSendGiftsView,
      GuardianAngelEffectView guardianAngelEffectView, SendGiftsView sendGiftsView,
      ShowRoseEffectView showRoseEffectView, SuperGiftView superGiftView,
      SweetheartsEffectView sweetheartsEffectView,
      SweetheartsSuperEffectView sweetheartsSuperEffectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callSendGiftsView = callSendGiftsView;
    this.guardianAngelEffectView = guardianAngelEffectView;
    this.sendGiftsView = sendGiftsView;
    this.showRoseEffectView = showRoseEffectView;
    this.superGiftView = superGiftView;
    this.sweetheartsEffectView = sweetheartsEffectView;
    this.sweetheartsSuperEffectView = sweetheartsSuperEffectView;
  }

  /**
   * When attachToRoot is true the layout is added to root. When it is false, root only lends
   * layout params and can be null.
   */
  @NonNull
  public static DaltaviaViewConversationGiftSendEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewConversationGiftSendEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload serves both the three-argument and four-argument forms, and its integer layout
    // id must match the one that bind uses.
    return ViewDataBinding.<DaltaviaViewConversationGiftSendEffectBinding>inflateInternal(inflater, 2131428813, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned detached.
   */
  @NonNull
  public static DaltaviaViewConversationGiftSendEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewConversationGiftSendEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false to match the one-argument overload.
    return ViewDataBinding.<DaltaviaViewConversationGiftSendEffectBinding>inflateInternal(inflater, 2131428813, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be this layout's root.
   */
  public static DaltaviaViewConversationGiftSendEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewConversationGiftSendEffectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the superclass's static bind, which takes the component first, so this overload does
    // not recurse; the result is then cast down.
    return (DaltaviaViewConversationGiftSendEffectBinding)bind(component, view, 2131428813);
  }
}
