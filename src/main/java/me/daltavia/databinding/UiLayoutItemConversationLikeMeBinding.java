/*
 * Typed view holder for the ui_layout_item_conversation_like_me layout, holding ten final view
 * references whose root is a StateConstraintLayout. The constructor copies its view arguments into
 * fields in a fixed order. The static bind and inflate overloads reach ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout resource and cast the result to this type. The
 * forms without a component delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;

import me.daltavia.R;

/**
 * Abstract: the concrete subclass produced through bind or inflate provides the view arguments.
 */
public abstract class UiLayoutItemConversationLikeMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final LinearLayout layoutInformation;

  /**
   * Receives slot 0 of the Impl bindings array, the root of the inflated row.
   */
  @NonNull
  public final StateConstraintLayout layoutRoot;

  @NonNull
  public final UiKitSVGAImageView svgHead;

  @NonNull
  public final TextView tvBelikedNum;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UiKitEmojiconTextView tvPreview;

  @NonNull
  public final TextView tvUnread;

  /**
   * Parameter order is fixed. The subclass passes casts of bindings slots positionally, so
   * reordering one side without the other silently swaps views of the same type.
   */
  public UiLayoutItemConversationLikeMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ConstraintLayout layoutHead,
      LinearLayout layoutInformation, StateConstraintLayout layoutRoot, UiKitSVGAImageView svgHead,
      TextView tvBelikedNum, TextView tvLook, TextView tvName, UiKitEmojiconTextView tvPreview,
      TextView tvUnread) {
    // Hands the component, root and local field count to ViewDataBinding before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.layoutRoot = layoutRoot;
    this.svgHead = svgHead;
    this.tvBelikedNum = tvBelikedNum;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvUnread = tvUnread;
  }

  /**
   * The view must have been inflated from this layout, or the cast in the overload below fails.
   */
  public static UiLayoutItemConversationLikeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationLikeMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the library binds for this layout id. This holds while that id maps to a
    // subclass of this type.
    return (UiLayoutItemConversationLikeMeBinding)bind(component, view, R.layout.ui_layout_item_conversation_like_me);
  }

  @NonNull
  public static UiLayoutItemConversationLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so all ten fields are ready on return.
    return (UiLayoutItemConversationLikeMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_like_me, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationLikeMeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationLikeMeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the view detached and without parent layout params.
    return (UiLayoutItemConversationLikeMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_like_me, null, false, component);
  }
}
