/*
 * Declares the ten typed view fields of the daltavia_view_guest_bottom layout, five with Male and
 * five with Female in their names. Each set has an InfoBt, an InviteBt, an InviteLl, an InviteTv
 * and a Status view. The constructor only stores the views a concrete subclass passes in. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout id and casts the result to this type. Overloads without a component argument fill in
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class DaltaviaViewGuestBottomBinding extends ViewDataBinding {
  @NonNull
  public final StateTextView guestBottomFemaleInfoBt;

  @NonNull
  public final StateConstraintLayout guestBottomFemaleInviteBt;

  @NonNull
  public final LinearLayout guestBottomFemaleInviteLl;

  @NonNull
  public final TextView guestBottomFemaleInviteTv;

  @NonNull
  public final StateTextView guestBottomFemaleStatus;

  @NonNull
  public final StateTextView guestBottomMaleInfoBt;

  @NonNull
  public final StateConstraintLayout guestBottomMaleInviteBt;

  @NonNull
  public final LinearLayout guestBottomMaleInviteLl;

  @NonNull
  public final TextView guestBottomMaleInviteTv;

  @NonNull
  public final StateTextView guestBottomMaleStatus;

  /**
   * The parameter order, all female views and then all male views, is the order the subclass
   * constructor must follow when it passes views in. _localFieldCount goes to the superclass
   * unchanged; the shown subclass passes 0, and its onFieldChange always returns false.
   */
  public DaltaviaViewGuestBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextView guestBottomFemaleInfoBt, StateConstraintLayout guestBottomFemaleInviteBt,
      LinearLayout guestBottomFemaleInviteLl, TextView guestBottomFemaleInviteTv,
      StateTextView guestBottomFemaleStatus, StateTextView guestBottomMaleInfoBt,
      StateConstraintLayout guestBottomMaleInviteBt, LinearLayout guestBottomMaleInviteLl,
      TextView guestBottomMaleInviteTv, StateTextView guestBottomMaleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestBottomFemaleInfoBt = guestBottomFemaleInfoBt;
    this.guestBottomFemaleInviteBt = guestBottomFemaleInviteBt;
    this.guestBottomFemaleInviteLl = guestBottomFemaleInviteLl;
    this.guestBottomFemaleInviteTv = guestBottomFemaleInviteTv;
    this.guestBottomFemaleStatus = guestBottomFemaleStatus;
    this.guestBottomMaleInfoBt = guestBottomMaleInfoBt;
    this.guestBottomMaleInviteBt = guestBottomMaleInviteBt;
    this.guestBottomMaleInviteLl = guestBottomMaleInviteLl;
    this.guestBottomMaleInviteTv = guestBottomMaleInviteTv;
    this.guestBottomMaleStatus = guestBottomMaleStatus;
  }

  /**
   * For a view that was already inflated from this layout; it delegates with the default
   * component.
   */
  public static DaltaviaViewGuestBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewGuestBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is handed to the superclass bind, and the result is cast to this type, so the
    // view must come from daltavia_view_guest_bottom.
    return (DaltaviaViewGuestBottomBinding)bind(component, view, R.layout.daltavia_view_guest_bottom);
  }

  @NonNull
  public static DaltaviaViewGuestBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaViewGuestBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // parameters and does not add the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewGuestBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DaltaviaViewGuestBottomBinding)inflateInternal(inflater, R.layout.daltavia_view_guest_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewGuestBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned root
    // view has no parent.
    return (DaltaviaViewGuestBottomBinding)inflateInternal(inflater, R.layout.daltavia_view_guest_bottom, null, false, component);
  }
}
