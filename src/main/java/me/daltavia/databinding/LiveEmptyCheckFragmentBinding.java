/*
 * Gives typed access to the card, the root, an image and three text views of the
 * live_empty_check_fragment layout. It also has static factories that inflate that layout or
 * attach to a view already built from it. Inflating and binding both go through ViewDataBinding
 * helpers keyed by R.layout.live_empty_check_fragment. Those helpers pick the concrete binding,
 * which passes the looked-up views into this constructor. Overloads that omit the component use
 * DataBindingUtil's default.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class LiveEmptyCheckFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView presenterEmptyPlayAvart;

  @NonNull
  public final TextView presenterEmptyPlayButton;

  @NonNull
  public final TextView presenterEmptyPlayHint;

  @NonNull
  public final TextView presenterEmptyPlayTitle;

  /**
   * The parameters follow field-name order, not position in the mapped array, so the subclass must
   * cast each slot to the matching parameter. For example, presenterEmptyPlayButton is slot 5 yet
   * comes fourth among the views.
   */
  public LiveEmptyCheckFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLayout, ConstraintLayout layoutRoot,
      ImageView presenterEmptyPlayAvart, TextView presenterEmptyPlayButton,
      TextView presenterEmptyPlayHint, TextView presenterEmptyPlayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.layoutRoot = layoutRoot;
    this.presenterEmptyPlayAvart = presenterEmptyPlayAvart;
    this.presenterEmptyPlayButton = presenterEmptyPlayButton;
    this.presenterEmptyPlayHint = presenterEmptyPlayHint;
    this.presenterEmptyPlayTitle = presenterEmptyPlayTitle;
  }

  @NonNull
  public static LiveEmptyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveEmptyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is neither attached nor given layout params from one.
    return ViewDataBinding.<LiveEmptyCheckFragmentBinding>inflateInternal(inflater, R.layout.live_empty_check_fragment, null, false, component);
  }

  @NonNull
  public static LiveEmptyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveEmptyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveEmptyCheckFragmentBinding>inflateInternal(inflater, R.layout.live_empty_check_fragment, root, attachToRoot, component);
  }

  public static LiveEmptyCheckFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveEmptyCheckFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper producing a binding for R.layout.live_empty_check_fragment.
    return (LiveEmptyCheckFragmentBinding)bind(component, view, R.layout.live_empty_check_fragment);
  }
}
