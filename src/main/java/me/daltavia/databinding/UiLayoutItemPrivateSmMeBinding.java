/*
 * Abstract binding type for a message layout that holds a barrier, three included bindings
 * (date/time, head, message status) and a MsgSTPrivateCardView, with static factories to bind an
 * existing view or inflate the layout. Each overload without a component supplies
 * DataBindingUtil's default one and forwards to a deprecated overload. That overload calls bind or
 * inflateInternal with one shared layout resource id and casts the result.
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

import com.daltavia.ui.message.view.MsgSTPrivateCardView;

public abstract class UiLayoutItemPrivateSmMeBinding extends ViewDataBinding {

    @NonNull
    public final Barrier  barrierTime;
    @NonNull
    public final UiPartLayoutDateTimeBinding  includeDateTime;
    @NonNull
    public final UiPartLayoutHeadMeBinding  includeHead;
    @NonNull
    public final UiPartLayoutMessageStatusBinding  includeStatus;
    /**
     * Held as a plain view rather than as an included binding.
     */
    @NonNull
    public final MsgSTPrivateCardView  msgItemPrivateCard;

    /**
     * A subclass passes its observed-field count and the resolved views; every field is final and
     * assigned only here.
     */
    public  UiLayoutItemPrivateSmMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier  barrierTime
        , UiPartLayoutDateTimeBinding includeDateTime
        , UiPartLayoutHeadMeBinding includeHead
        , UiPartLayoutMessageStatusBinding includeStatus
        , MsgSTPrivateCardView msgItemPrivateCard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.includeStatus = includeStatus;
        this.msgItemPrivateCard = msgItemPrivateCard;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static UiLayoutItemPrivateSmMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public  static UiLayoutItemPrivateSmMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemPrivateSmMeBinding bind(@NonNull View view, @Nullable Object component) {
        // This layout resource id must match the one in both inflateInternal calls, so that bind
        // and inflate agree on the layout.
        return (UiLayoutItemPrivateSmMeBinding)bind(component, view, 2131428466);
    }

    @Deprecated
    @NonNull
    public  static UiLayoutItemPrivateSmMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return (UiLayoutItemPrivateSmMeBinding)inflateInternal(inflater, 2131428466, root, attachToRoot, component);
    }

    @NonNull
    public  static UiLayoutItemPrivateSmMeBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
              }

    @Deprecated
    @NonNull
    public  static UiLayoutItemPrivateSmMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Passes a null parent and false, so the view is inflated unattached and without
            // parent layout parameters.
            return (UiLayoutItemPrivateSmMeBinding)inflateInternal(inflater, 2131428466
                 , null
                 , false
                 , component
                 );
                }
}
