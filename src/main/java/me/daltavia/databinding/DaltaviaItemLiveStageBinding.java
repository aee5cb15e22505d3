/*
 * Holds typed, final references to fifteen views of one stage layout, plus static factories that
 * create the binding. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin passes the view or inflater, with a
 * fixed layout id, to ViewDataBinding and casts the result back to this type. The constructor only
 * stores what it is given, so the calling subclass settles which view ends up in which field.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.audio.seven.view.LiveAvatarView;
import com.daltavia.ui.live.base.view.AgoraNetView;

public abstract class DaltaviaItemLiveStageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout audioStageLayout;

  @NonNull
  public final LiveAvatarView guest1;

  @NonNull
  public final LiveAvatarView guest2;

  @NonNull
  public final LiveAvatarView guest3;

  @NonNull
  public final RelativeLayout layoutBubble1;

  @NonNull
  public final RelativeLayout layoutBubble2;

  @NonNull
  public final RelativeLayout layoutBubble3;

  @NonNull
  public final LiveAvatarView mainGuest;

  @NonNull
  public final LiveAvatarView presenter;

  @NonNull
  public final TextView textBubble1;

  @NonNull
  public final TextView textBubble2;

  @NonNull
  public final TextView textBubble3;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txtMicConnect;

  @NonNull
  public final AgoraNetView txtNetwork;

  public DaltaviaItemLiveStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout audioStageLayout, LiveAvatarView guest1, LiveAvatarView guest2,
      LiveAvatarView guest3, RelativeLayout layoutBubble1, RelativeLayout layoutBubble2,
      RelativeLayout layoutBubble3, LiveAvatarView mainGuest, LiveAvatarView presenter,
      TextView textBubble1, TextView textBubble2, TextView textBubble3, RelativeLayout topLayout,
      TextView txtMicConnect, AgoraNetView txtNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioStageLayout = audioStageLayout;
    this.guest1 = guest1;
    this.guest2 = guest2;
    this.guest3 = guest3;
    this.layoutBubble1 = layoutBubble1;
    this.layoutBubble2 = layoutBubble2;
    this.layoutBubble3 = layoutBubble3;
    this.mainGuest = mainGuest;
    this.presenter = presenter;
    this.textBubble1 = textBubble1;
    this.textBubble2 = textBubble2;
    this.textBubble3 = textBubble3;
    this.topLayout = topLayout;
    this.txtMicConnect = txtMicConnect;
    this.txtNetwork = txtNetwork;
  }

  public static DaltaviaItemLiveStageBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of this binding's layout, because the
    // library resolves the binding from the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemLiveStageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the library builds this class's subclass for that id. The same
    // id is repeated in both deprecated inflate overloads and must stay in step with them.
    return (DaltaviaItemLiveStageBinding)ViewDataBinding.bind(component, view, 2131428736);
  }

  @NonNull
  public static DaltaviaItemLiveStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout params for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemLiveStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DaltaviaItemLiveStageBinding)ViewDataBinding.inflateInternal(inflater, 2131428736, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemLiveStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemLiveStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root view has no parent and no parent layout params, so
    // the caller must attach it.
    return (DaltaviaItemLiveStageBinding)ViewDataBinding.inflateInternal(inflater, 2131428736, null, false, component);
  }
}
