/*
 * Exposes seven views of guest_and_tourists_adapter_item as final fields: a nested
 * ConstraintLayout, an avatar image, a RecyclerView and four text views. Static factories either
 * inflate that layout or bind a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding's bind or
 * inflateInternal with R.layout.guest_and_tourists_adapter_item and cast the result. A subclass
 * looks up all seven views and passes them to the constructor in alphabetical field order, not in
 * layout slot order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

/**
 * Callers get instances only through the static factories or a subclass, since the class is
 * abstract.
 */
public abstract class GuestAndTouristsAdapterItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the item; the item's root is held separately by the subclass.
   */
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  /**
   * The only StateTextView here; the other text fields are plain TextViews.
   */
  @NonNull
  public final StateTextView tvInvite;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order; the subclass's slots follow view order: avatar 1, title 2,
   * seat 3, content 4, conLayout 5, recycler 6, invite 7.
   */
  public GuestAndTouristsAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conLayout, ImageView imageAvatar,
      RecyclerView recyclerView, TextView tvContent, StateTextView tvInvite, TextView tvSeat,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conLayout = conLayout;
    this.imageAvatar = imageAvatar;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvInvite = tvInvite;
    this.tvSeat = tvSeat;
    this.tvTitle = tvTitle;
  }

  /**
   * The view is expected to be the root of guest_and_tourists_adapter_item.
   */
  public static GuestAndTouristsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestAndTouristsAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GuestAndTouristsAdapterItemBinding)bind(component, view, R.layout.guest_and_tourists_adapter_item);
  }

  @NonNull
  public static GuestAndTouristsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot as given; false uses root only for layout params.
   */
  @NonNull
  public static GuestAndTouristsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestAndTouristsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GuestAndTouristsAdapterItemBinding)inflateInternal(inflater, R.layout.guest_and_tourists_adapter_item, root, attachToRoot, component);
  }

  /**
   * Matches the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static GuestAndTouristsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GuestAndTouristsAdapterItemBinding)inflateInternal(inflater, R.layout.guest_and_tourists_adapter_item, null, false, component);
  }
}
