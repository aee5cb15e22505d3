/*
 * Holds typed references to the five views of the activity_love_video_list layout and offers
 * static factories that either inflate that layout or bind a view already inflated from it. The
 * short bind and inflate overloads pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take a component. Those overloads pass the activity_love_video_list layout id to
 * ViewDataBinding's bind or inflateInternal and cast the returned binding to this type. A subclass
 * looks the views up and hands them to the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.core.uikit.view.UiKitLoadingView;
import com.daltavia.core.uikit.view.UiKitRefreshLayout;
import com.daltavia.core.uikit.view.UiKitTitleBar;

import me.daltavia.R;

public abstract class ActivityLoveVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loveVideoEmptyLayout;

  @NonNull
  public final UiKitLoadingView loveVideoLoadingView;

  @NonNull
  public final RecyclerView loveVideoRecyclerView;

  @NonNull
  public final UiKitRefreshLayout loveVideoRefreshLayout;

  @NonNull
  public final UiKitTitleBar loveVideoTitleRl;

  /**
   * Stores the views a subclass has already found; _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observed members from it.
   */
  public ActivityLoveVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loveVideoEmptyLayout, UiKitLoadingView loveVideoLoadingView,
      RecyclerView loveVideoRecyclerView, UiKitRefreshLayout loveVideoRefreshLayout,
      UiKitTitleBar loveVideoTitleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loveVideoEmptyLayout = loveVideoEmptyLayout;
    this.loveVideoLoadingView = loveVideoLoadingView;
    this.loveVideoRecyclerView = loveVideoRecyclerView;
    this.loveVideoRefreshLayout = loveVideoRefreshLayout;
    this.loveVideoTitleRl = loveVideoTitleRl;
  }

  /**
   * The view must have been inflated from activity_love_video_list for the cast in the
   * two-argument bind to hold.
   */
  public static ActivityLoveVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated hierarchy is
   * not added to it.
   */
  @NonNull
  public static ActivityLoveVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoveVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoveVideoListBinding)bind(component, view, R.layout.activity_love_video_list);
  }

  @Deprecated
  @NonNull
  public static ActivityLoveVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoveVideoListBinding)inflateInternal(inflater, R.layout.activity_love_video_list, root, attachToRoot, component
        );
  }

  @NonNull
  public static ActivityLoveVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument inflate ends here. It passes a null parent and false, so the inflated root
   * has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoveVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoveVideoListBinding)inflateInternal(inflater, R.layout.activity_love_video_list, null, false, component)
        ;
  }
}
