/*
 * Declares the view fields of the live-room "me" item layout and the static factories that inflate
 * that layout or wrap an existing view of it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout's resource id. The
 * variants without a component pass DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass fills the fields through the constructor.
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

import com.daltavia.ui.message.view.LiveShareCardView;

import me.daltavia.R;

public abstract class UiLayoutItemLiveRoomMeBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTime;
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadMeBinding includeHead;
    @NonNull
    public final UiPartLayoutMessageStatusBinding includeStatus;
    @NonNull
    public final LiveShareCardView llLiveShareCard;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observed local fields the
     * subclass tracks; the subclass passes 3, one for each include.
     */
    public UiLayoutItemLiveRoomMeBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime, UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus, LiveShareCardView llLiveShareCard) {
        super(bindingComponent, root, localFieldCount);
        this.barrierTime = barrierTime;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.includeStatus = includeStatus;
        this.llLiveShareCard = llLiveShareCard;
    }

    /**
     * Inflates into the given parent with the default component, attaching only when attachToRoot
     * is true.
     */
    @NonNull
    public static UiLayoutItemLiveRoomMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemLiveRoomMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UiLayoutItemLiveRoomMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_live_room_me, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so layout params that a parent would supply are
     * not applied.
     */
    @NonNull
    public static UiLayoutItemLiveRoomMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemLiveRoomMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UiLayoutItemLiveRoomMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_live_room_me, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static UiLayoutItemLiveRoomMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemLiveRoomMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiLayoutItemLiveRoomMeBinding) ViewDataBinding.bind(component, view, R.layout.ui_layout_item_live_room_me);
    }
}
