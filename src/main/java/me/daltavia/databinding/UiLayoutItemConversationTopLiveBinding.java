/*
 * Declares typed view fields for the top-live layout and the static factories that produce a
 * binding for it. Each factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.ui_layout_item_conversation_top_live and casts the result to this type, so the data
 * binding library picks the concrete subclass for that layout. The constructor only stores the
 * views it is handed, and callers read them through the public final fields.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class UiLayoutItemConversationTopLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopStrictly;

  @NonNull
  public final ImageView ivTopTeam;

  @NonNull
  public final RelativeLayout layoutTopIcon;

  @NonNull
  public final RecyclerView layoutTopRv;

  @NonNull
  public final RelativeLayout layoutTopStrictly;

  @NonNull
  public final RelativeLayout layoutTopStrictlyIcon;

  @NonNull
  public final RelativeLayout layoutTopTeam;

  @NonNull
  public final TextView textEntry;

  @NonNull
  public final TextView textStrictly;

  @NonNull
  public final StateTextView tvTopTeamLabel;

  /**
   * Stores each view as given, with no null checks. The subclass passes the views in this
   * parameter order from its bindings array, so reordering the parameters here means reordering
   * the arguments there.
   */
  public UiLayoutItemConversationTopLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopStrictly, ImageView ivTopTeam,
      RelativeLayout layoutTopIcon, RecyclerView layoutTopRv, RelativeLayout layoutTopStrictly,
      RelativeLayout layoutTopStrictlyIcon, RelativeLayout layoutTopTeam, TextView textEntry,
      TextView textStrictly, StateTextView tvTopTeamLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopStrictly = ivTopStrictly;
    this.ivTopTeam = ivTopTeam;
    this.layoutTopIcon = layoutTopIcon;
    this.layoutTopRv = layoutTopRv;
    this.layoutTopStrictly = layoutTopStrictly;
    this.layoutTopStrictlyIcon = layoutTopStrictlyIcon;
    this.layoutTopTeam = layoutTopTeam;
    this.textEntry = textEntry;
    this.textStrictly = textStrictly;
    this.tvTopTeamLabel = tvTopTeamLabel;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component to the deprecated overload.
   */
  public static UiLayoutItemConversationTopLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationTopLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the layout id tells the library which binding to
    // build for it.
    return (UiLayoutItemConversationTopLiveBinding)ViewDataBinding.bind(component, view, R.layout.ui_layout_item_conversation_top_live);
  }

  @NonNull
  public static UiLayoutItemConversationTopLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // detached; with true, LayoutInflater adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationTopLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiLayoutItemConversationTopLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_top_live, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationTopLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationTopLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent layout
    // parameters and the caller must add it to a hierarchy.
    return (UiLayoutItemConversationTopLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_top_live, null, false, component);
  }
}
