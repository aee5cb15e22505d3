/*
 * Exposes the eight views of the create-live-room dialog layout as final fields, including the
 * room-name input, the close icon and a RecyclerView. Static bind and inflate overloads produce a
 * binding for that one layout id. Every bind path reaches ViewDataBinding.bind and every inflate
 * path reaches inflateInternal. Overloads without a component use DataBindingUtil's default
 * component. A concrete subclass must find the views and pass them to the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public abstract class DialogCreateLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final StateTextView btnCreate;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StateConstraintLayout layoutEdit;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final View vLine;

  /**
   * Only assigns fields after the base class is set up. Swapping two arguments of the same type,
   * such as tvName and tvRoomName, compiles but binds the wrong view.
   */
  public DialogCreateLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextView btnCreate, EditText etRoomName, ImageView ivClose,
      StateConstraintLayout layoutEdit, RecyclerView rvClass, TextView tvName, TextView tvRoomName,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.etRoomName = etRoomName;
    this.ivClose = ivClose;
    this.layoutEdit = layoutEdit;
    this.rvClass = rvClass;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
    this.vLine = vLine;
  }

  /**
   * Use this when the dialog view already exists, for example inflated elsewhere from the same
   * layout.
   */
  public static DialogCreateLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view from this layout, because the layout id given here selects the
   * binding class.
   */
  @Deprecated
  public static DialogCreateLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateLiveRoomBinding)bind(component, view, me.daltavia.R.layout.dialog_create_live_room);
  }

  /**
   * Leads to inflateInternal with a null parent and attachToRoot false, so the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static DialogCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false still lets the inflater take layout parameters from
   * root without adding the view.
   */
  @NonNull
  public static DialogCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCreateLiveRoomBinding)inflateInternal(inflater, me.daltavia.R.layout.dialog_create_live_room, root, attachToRoot, component);
  }

  /**
   * Same as the root-less public overload, except the caller picks the component.
   */
  @NonNull
  @Deprecated
  public static DialogCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCreateLiveRoomBinding)inflateInternal(inflater, me.daltavia.R.layout.dialog_create_live_room, null, false, component);
  }
}
