/*
 * Declares the abstract binding for the outgoing gift item layout. It holds direct references to
 * that layout's views and to four included child bindings: date-time, head, read guide and status.
 * The constructor stores whatever the subclass passes in, and the static factories either attach
 * to an existing view or inflate ui_layout_item_gift_me. Factories that take no component use
 * DataBindingUtil.getDefaultComponent() and then call the overloads that take one.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemGiftMeBinding extends ViewDataBinding {

    /**
     * A constraint barrier from the layout; it is stored but not read anywhere in this class.
     */
    @NonNull
    public final Barrier barrierTime;
    @NonNull
    public final FrameLayout consumeRecord;
    @NonNull
    public final TextView giftContent;
    @NonNull
    public final TextView giftCountContent;
    @NonNull
    public final ImageView giftIcon;
    /**
     * This field and the three other include fields below hold child bindings, not plain views, so
     * their own views are reached through them.
     */
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadMeBinding includeHead;
    @NonNull
    public final UiPartLayoutReadGuideBinding includeReadGuide;
    @NonNull
    public final UiPartLayoutMessageStatusBinding includeStatus;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvSendGiftToOtherSide;

    /**
     * Parameters arrive in a fixed order that a subclass must follow. Each one is stored unchanged
     * in the field of the same name, and _localFieldCount goes to ViewDataBinding.
     */
    public UiLayoutItemGiftMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierTime, FrameLayout consumeRecord, TextView giftContent,
            TextView giftCountContent, ImageView giftIcon, UiPartLayoutDateTimeBinding includeDateTime,
            UiPartLayoutHeadMeBinding includeHead, UiPartLayoutReadGuideBinding includeReadGuide,
            UiPartLayoutMessageStatusBinding includeStatus, LinearLayout layoutContent, View line,
            TextView tvSendGiftToOtherSide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.consumeRecord = consumeRecord;
        this.giftContent = giftContent;
        this.giftCountContent = giftCountContent;
        this.giftIcon = giftIcon;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.includeReadGuide = includeReadGuide;
        this.includeStatus = includeStatus;
        this.layoutContent = layoutContent;
        this.line = line;
        this.tvSendGiftToOtherSide = tvSendGiftToOtherSide;
    }


    /**
     * Attaches to a view already inflated from ui_layout_item_gift_me; the cast in the component
     * overload assumes that layout.
     */
    public static UiLayoutItemGiftMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiLayoutItemGiftMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiLayoutItemGiftMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of ViewDataBinding.bind to this layout's binding type.
        return (UiLayoutItemGiftMeBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_gift_me);
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemGiftMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the gift layout and builds the binding for it in one step.
        return (UiLayoutItemGiftMeBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_gift_me,
            root, attachToRoot, component);
    }

    @NonNull
    public static UiLayoutItemGiftMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemGiftMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, the same as the parentless overload above.
        return (UiLayoutItemGiftMeBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_gift_me,
            null, false, component);
    }
}
