/*
 * Abstract binding for a layout with an EditText, a plain View and four TextViews, offering static
 * bind and inflate entry points. The overloads without a component use DataBindingUtil's default
 * component and forward to deprecated overloads, which pass this layout's resource ID to the
 * library and cast the binding it builds to this type. The concrete subclass supplies the six
 * views through the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class PkLiveSetAnnouncementItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored in the parameter order given by the subclass, and each final field keeps
   * the same view for the binding's lifetime.
   */
  public PkLiveSetAnnouncementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, View topView, TextView tvClear, TextView tvNumber,
      TextView tvSumbit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.topView = topView;
    this.tvClear = tvClear;
    this.tvNumber = tvNumber;
    this.tvSumbit = tvSumbit;
    this.tvTitle = tvTitle;
  }

  public static PkLiveSetAnnouncementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkLiveSetAnnouncementItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, since the library picks the binding class from the
    // resource ID before this cast.
    return (PkLiveSetAnnouncementItemBinding)bind(bindingComponent, view, R.layout.pk_live_set_announcement_item);
  }

  @NonNull
  public static PkLiveSetAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, but root still supplies layout
    // parameters during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkLiveSetAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkLiveSetAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false attachToRoot, so the caller must attach the returned root itself.
    return (PkLiveSetAnnouncementItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pk_live_set_announcement_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PkLiveSetAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PkLiveSetAnnouncementItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pk_live_set_announcement_item, root, attachToRoot, bindingComponent);
  }
}
