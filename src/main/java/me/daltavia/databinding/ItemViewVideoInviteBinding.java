/*
 * Gives typed access to nineteen views of the item_view_video_invite layout, including platform
 * widgets and the StateImageView and StateTextView types. It also provides the static ways to
 * obtain such a binding, either from an existing view or by inflating the layout. Each path ends
 * in one of two ViewDataBinding calls, bind or inflateInternal, which pass
 * R.layout.item_view_video_invite and cast the result to this type. Overloads without a component
 * argument insert DataBindingUtil.getDefaultComponent() and delegate to the component forms, so
 * the two kinds differ only in that argument. All fields are final and are set once by the
 * subclass constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateImageView;
import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class ItemViewVideoInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseInfoText;

  @NonNull
  public final CheckBox cbItemViewInviteSelect;

  @NonNull
  public final ImageView imageEnoughRose;

  @NonNull
  public final ImageView imageHaveBuyRose;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final StateImageView ivIconData;

  @NonNull
  public final ImageView ivItemViewInviteAvater;

  @NonNull
  public final ImageView ivItemViewInviteLike;

  @NonNull
  public final ImageView ivItemViewInvitePraise;

  @NonNull
  public final ImageView ivMaleConsumeGrade;

  @NonNull
  public final ImageView ivNewMale;

  @NonNull
  public final View ivNewMaleRing;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutVideoinvite;

  /**
   * Unlike the other fields, this one holds the layout's root view, because the subclass passes
   * bindings slot 0 here.
   */
  @NonNull
  public final LinearLayout layoutVideoinviteDialog;

  @NonNull
  public final ImageView newMemberImg;

  @NonNull
  public final TextView noAuthIconView;

  @NonNull
  public final StateTextView textMode;

  @NonNull
  public final TextView tvItemViewInviteNickname;

  /**
   * Arguments are matched by position only. Nine neighbouring parameters share the ImageView type,
   * so a swapped pair still compiles but leaves two fields pointing at the wrong views.
   */
  public ItemViewVideoInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseInfoText, CheckBox cbItemViewInviteSelect, ImageView imageEnoughRose,
      ImageView imageHaveBuyRose, ImageView imgOnline, StateImageView ivIconData,
      ImageView ivItemViewInviteAvater, ImageView ivItemViewInviteLike,
      ImageView ivItemViewInvitePraise, ImageView ivMaleConsumeGrade, ImageView ivNewMale,
      View ivNewMaleRing, RelativeLayout layoutAvatar, LinearLayout layoutVideoinvite,
      LinearLayout layoutVideoinviteDialog, ImageView newMemberImg, TextView noAuthIconView,
      StateTextView textMode, TextView tvItemViewInviteNickname) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoText = baseInfoText;
    this.cbItemViewInviteSelect = cbItemViewInviteSelect;
    this.imageEnoughRose = imageEnoughRose;
    this.imageHaveBuyRose = imageHaveBuyRose;
    this.imgOnline = imgOnline;
    this.ivIconData = ivIconData;
    this.ivItemViewInviteAvater = ivItemViewInviteAvater;
    this.ivItemViewInviteLike = ivItemViewInviteLike;
    this.ivItemViewInvitePraise = ivItemViewInvitePraise;
    this.ivMaleConsumeGrade = ivMaleConsumeGrade;
    this.ivNewMale = ivNewMale;
    this.ivNewMaleRing = ivNewMaleRing;
    this.layoutAvatar = layoutAvatar;
    this.layoutVideoinvite = layoutVideoinvite;
    this.layoutVideoinviteDialog = layoutVideoinviteDialog;
    this.newMemberImg = newMemberImg;
    this.noAuthIconView = noAuthIconView;
    this.textMode = textMode;
    this.tvItemViewInviteNickname = tvItemViewInviteNickname;
  }

  /**
   * Binds an already inflated view using the default component. The view must come from
   * item_view_video_invite, or the cast in the component overload cannot hold.
   */
  public static ItemViewVideoInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root is allowed. With attachToRoot false, a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemViewVideoInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewVideoInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind returning the binding type that is registered for this layout.
    return (ItemViewVideoInviteBinding)bind(component, view, R.layout.item_view_video_invite);
  }

  @Deprecated
  @NonNull
  public static ItemViewVideoInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the returned object already
    // holds every view reference.
    return (ItemViewVideoInviteBinding)inflateInternal(inflater, R.layout.item_view_video_invite, root, attachToRoot, component);
  }

  /**
   * Produces a detached view: the delegate passes a null root and attachToRoot false.
   */
  @NonNull
  public static ItemViewVideoInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewVideoInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters are applied to the inflated view.
    return (ItemViewVideoInviteBinding)inflateInternal(inflater, R.layout.item_view_video_invite, null, false, component);
  }
}
