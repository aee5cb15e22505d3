/*
 * Abstract binding type for one post-card layout that holds its barrier and three included
 * bindings, with static factories that either bind an existing view or inflate the layout. Each
 * overload without a component fills in DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload calls bind or inflateInternal with the same layout resource
 * id and casts the result.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemPostCardOtherBinding extends ViewDataBinding {

    @NonNull
    public final Barrier  barrierTime;
    @NonNull
    public final UiPartLayoutDateTimeBinding  includeDateTime;
    @NonNull
    public final UiPartLayoutHeadOtherBinding  includeHead;
    @NonNull
    public final ItemApplyHelpCupidBinding  includeLayout;

    /**
     * A subclass passes the count of observed local fields and the views it has already resolved;
     * the fields are final and assigned only here.
     */
    public  UiLayoutItemPostCardOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier  barrierTime
        , UiPartLayoutDateTimeBinding includeDateTime
        , UiPartLayoutHeadOtherBinding includeHead
        , ItemApplyHelpCupidBinding includeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.includeLayout = includeLayout;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static UiLayoutItemPostCardOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public  static UiLayoutItemPostCardOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemPostCardOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource id here must match the one used by both inflateInternal calls so
        // that bind and inflate produce the same type.
        return (UiLayoutItemPostCardOtherBinding)bind(component, view, 2131428465);
    }

    @Deprecated
    @NonNull
    public  static UiLayoutItemPostCardOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UiLayoutItemPostCardOtherBinding)inflateInternal(inflater, 2131428465, root, attachToRoot, component);
    }

    @NonNull
    public  static UiLayoutItemPostCardOtherBinding inflate(@NonNull LayoutInflater inflater) {
            // Has no parent, so the layout is inflated unattached.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
              }

    @Deprecated
    @NonNull
    public  static UiLayoutItemPostCardOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return (UiLayoutItemPostCardOtherBinding)inflateInternal(inflater, 2131428465
                 , null
                 , false
                 , component
                 );
                }
}
