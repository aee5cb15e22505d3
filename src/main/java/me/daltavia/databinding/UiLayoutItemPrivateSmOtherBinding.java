/*
 * Declares the typed binding for the ui_layout_item_private_sm_other layout. Four final fields
 * hold the barrier, the date-time and other-head includes, and the card view, all set once by the
 * constructor. The static bind and inflate overloads fill in the default DataBindingUtil component
 * when none is given. They then funnel into ViewDataBinding.bind or inflateInternal with this
 * layout's resource id and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.MsgSTPrivateCardView;

import me.daltavia.R;

public abstract class UiLayoutItemPrivateSmOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final MsgSTPrivateCardView msgItemPrivateCard;

  /**
   * Subclasses pass in views they have already looked up from the layout; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  public UiLayoutItemPrivateSmOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, MsgSTPrivateCardView msgItemPrivateCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.msgItemPrivateCard = msgItemPrivateCard;
  }

  public static UiLayoutItemPrivateSmOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemPrivateSmOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (UiLayoutItemPrivateSmOtherBinding)bind(component, view, R.layout.ui_layout_item_private_sm_other);
  }

  @NonNull
  public static UiLayoutItemPrivateSmOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent and attachToRoot false,
    // so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemPrivateSmOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemPrivateSmOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiLayoutItemPrivateSmOtherBinding)inflateInternal(inflater, R.layout.ui_layout_item_private_sm_other, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemPrivateSmOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UiLayoutItemPrivateSmOtherBinding)inflateInternal(inflater, R.layout.ui_layout_item_private_sm_other, null, false, component);
  }
}
