/*
 * Holds references to the views of the video_call_dialog_count_down layout: two TextViews, a
 * LinearLayout, a plain View named miDialogBottomLine, and negative and positive Buttons. Callers
 * get an instance from the static inflate overloads or by calling bind on an already inflated
 * root. Each path hands the layout id to the base class, and the concrete subclass supplies the
 * views to the constructor, which stores them for direct use.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class VideoCallDialogCountDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout doubleLineContent;

  @NonNull
  public final View miDialogBottomLine;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView themeText;

  /**
   * miDialogBottomLine is typed as a plain View, so only View methods are available on it without
   * a cast. Both Buttons and both TextViews rely on argument order alone to reach the right field.
   */
  public VideoCallDialogCountDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descText, LinearLayout doubleLineContent,
      View miDialogBottomLine, Button negativeBtn, Button positiveBtn, TextView themeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.doubleLineContent = doubleLineContent;
    this.miDialogBottomLine = miDialogBottomLine;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.themeText = themeText;
  }

  @NonNull
  public static VideoCallDialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the real work happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCallDialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCallDialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCallDialogCountDownBinding>inflateInternal(inflater, R.layout.video_call_dialog_count_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCallDialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<VideoCallDialogCountDownBinding>inflateInternal(inflater, R.layout.video_call_dialog_count_down, null, false, component);
  }

  public static VideoCallDialogCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCallDialogCountDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a video_call_dialog_count_down inflation; the cast narrows the
    // base result.
    return (VideoCallDialogCountDownBinding)bind(component, view, R.layout.video_call_dialog_count_down);
  }
}
