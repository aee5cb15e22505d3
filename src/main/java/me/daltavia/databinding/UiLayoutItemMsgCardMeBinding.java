/*
 * Declares the view fields and factory methods for the ui_layout_item_msg_card_me layout: a
 * barrier, a message card view, and three included parts for date-time, head and message status.
 * The overloads without a component supply the default data binding component. They delegate to
 * the deprecated overloads, which inflate or bind through ViewDataBinding using this layout's id.
 * A concrete subclass resolves the views and hands them to the constructor.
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

import com.daltavia.ui.message.view.MsgCardView;

public abstract class UiLayoutItemMsgCardMeBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTime;
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadMeBinding includeHead;
    @NonNull
    public final UiPartLayoutMessageStatusBinding includeStatus;
    @NonNull
    public final MsgCardView llMsgItemCard;
    /**
     * The included bindings and views are stored exactly as given. The local field count goes to
     * ViewDataBinding unchanged.
     */
    public UiLayoutItemMsgCardMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime
        , UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus
        , MsgCardView llMsgItemCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.includeStatus = includeStatus;
        this.llMsgItemCard = llMsgItemCard;
    }
    @NonNull
    public static UiLayoutItemMsgCardMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, so the caller must add the root view itself.
     */
    @NonNull
    public static UiLayoutItemMsgCardMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated, using the default component and this layout's id.
     */
    public static UiLayoutItemMsgCardMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated views are added to root, following LayoutInflater
     * rules.
     */
    @Deprecated
    @NonNull
    public static UiLayoutItemMsgCardMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemMsgCardMeBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_msg_card_me, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemMsgCardMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemMsgCardMeBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_msg_card_me, null, false, component);
    }
    /**
     * Passes this layout's id to the base bind and casts the result to this binding type.
     */
    @Deprecated
    public static UiLayoutItemMsgCardMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiLayoutItemMsgCardMeBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_msg_card_me);
    }
}
