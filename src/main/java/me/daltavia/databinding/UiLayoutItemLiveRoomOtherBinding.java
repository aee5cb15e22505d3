/*
 * Declares the view fields of the live-room "other" item layout and the static factories that
 * inflate that layout or wrap an existing view of it. Unlike the "me" item, it has no status
 * include, and the subclass passes the date-time and head includes, the barrier and the share card
 * through the constructor. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() and then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id.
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

public abstract class UiLayoutItemLiveRoomOtherBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTime;
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadOtherBinding includeHead;
    @NonNull
    public final LiveShareCardView llLiveShareCard;

    /**
     * localFieldCount goes to ViewDataBinding; the subclass passes 2, one for each include.
     */
    public UiLayoutItemLiveRoomOtherBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime, UiPartLayoutHeadOtherBinding includeHead, LiveShareCardView llLiveShareCard) {
        super(bindingComponent, root, localFieldCount);
        this.barrierTime = barrierTime;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.llLiveShareCard = llLiveShareCard;
    }

    /**
     * Inflates into the given parent with the default component, attaching only when attachToRoot
     * is true.
     */
    @NonNull
    public static UiLayoutItemLiveRoomOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemLiveRoomOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UiLayoutItemLiveRoomOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_live_room_other, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so layout params that a parent would supply are
     * not applied.
     */
    @NonNull
    public static UiLayoutItemLiveRoomOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemLiveRoomOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UiLayoutItemLiveRoomOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_live_room_other, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static UiLayoutItemLiveRoomOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemLiveRoomOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiLayoutItemLiveRoomOtherBinding) ViewDataBinding.bind(component, view, R.layout.ui_layout_item_live_room_other);
    }
}
