/*
 * Abstract binding exposing the five views of a list item: a StateTextView, two ImageViews, the
 * RelativeLayout that serves as its root and a TextView. Callers reach it through bind on an
 * already inflated item view or through inflate. The overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads, which pass this
 * layout's resource ID to the library and cast the result.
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

import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class PkLiveItemChangePresenterListBinding extends ViewDataBinding {
  @NonNull
  public final StateTextView maskMembersInviteMic;

  @NonNull
  public final ImageView maskMembersItemAvatarIv;

  @NonNull
  public final RelativeLayout maskMembersItemBaseRl;

  @NonNull
  public final TextView maskMembersItemNicknameTv;

  @NonNull
  public final ImageView maskMembersItemSexIv;

  /**
   * The five views arrive in this parameter order from the subclass. Each is stored once in a
   * final field, so a binding never points at a different view.
   */
  public PkLiveItemChangePresenterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateTextView maskMembersInviteMic, ImageView maskMembersItemAvatarIv,
      RelativeLayout maskMembersItemBaseRl, TextView maskMembersItemNicknameTv,
      ImageView maskMembersItemSexIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskMembersInviteMic = maskMembersInviteMic;
    this.maskMembersItemAvatarIv = maskMembersItemAvatarIv;
    this.maskMembersItemBaseRl = maskMembersItemBaseRl;
    this.maskMembersItemNicknameTv = maskMembersItemNicknameTv;
    this.maskMembersItemSexIv = maskMembersItemSexIv;
  }

  public static PkLiveItemChangePresenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkLiveItemChangePresenterListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, because the library looks up the binding class by
    // the resource ID and the cast relies on it.
    return (PkLiveItemChangePresenterListBinding)bind(bindingComponent, view, R.layout.pk_live_item_change_presenter_list);
  }

  @NonNull
  public static PkLiveItemChangePresenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout parameters while leaving the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkLiveItemChangePresenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null root, so no parent's layout
    // parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkLiveItemChangePresenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PkLiveItemChangePresenterListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pk_live_item_change_presenter_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PkLiveItemChangePresenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PkLiveItemChangePresenterListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pk_live_item_change_presenter_list, root, attachToRoot, bindingComponent);
  }
}
