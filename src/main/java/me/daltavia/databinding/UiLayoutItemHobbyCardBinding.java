/*
 * Holds references to a card layout: a LinearLayout background, a ConstraintLayout holding two
 * TagsQuestionTextView views, and a bottom view. Static factories either inflate the layout or
 * bind an already inflated view. The overloads without a component fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass a fixed layout constant to the base
 * class's bind or inflateInternal and cast the result. There is no nested binding among the
 * fields.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.TagsQuestionTextView;

public abstract class UiLayoutItemHobbyCardBinding extends ViewDataBinding {
  /**
   * Although named as an image, this is typed as a LinearLayout, so code using it must treat it as
   * a container.
   */
  @NonNull
  public final LinearLayout ivBg;

  /**
   * The ConstraintLayout that the two question views below are typed to sit beside.
   */
  @NonNull
  public final ConstraintLayout layoutTagsQuestion;

  /**
   * Both question fields share the custom TagsQuestionTextView type, so they can be handled the
   * same way.
   */
  @NonNull
  public final TagsQuestionTextView tvQuestion1;

  @NonNull
  public final TagsQuestionTextView tvQuestion2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * The fields are final and set only here, so each one keeps the same view for the binding's
   * whole life.
   */
  public UiLayoutItemHobbyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivBg, ConstraintLayout layoutTagsQuestion, TagsQuestionTextView tvQuestion1,
      TagsQuestionTextView tvQuestion2, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.layoutTagsQuestion = layoutTagsQuestion;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.viewBottom = viewBottom;
  }

  public static UiLayoutItemHobbyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemHobbyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemHobbyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Every factory uses this same layout constant, which keeps bind and inflate in agreement.
    return (UiLayoutItemHobbyCardBinding)bind(component, view, 2131428446);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemHobbyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded; when true, root must be non-null to receive the inflated card.
    return (UiLayoutItemHobbyCardBinding)inflateInternal(inflater, 2131428446, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemHobbyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemHobbyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return (UiLayoutItemHobbyCardBinding)inflateInternal(inflater, 2131428446, null, false, component);
  }
}
