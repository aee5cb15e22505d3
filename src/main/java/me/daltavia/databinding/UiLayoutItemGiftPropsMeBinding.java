/*
 * Base type for the "me" props gift item layout: it keeps final references to its views and to
 * three included bindings, date-time, the "me" head and message status, with no content-container
 * field. A generated subclass supplies every reference by casting mapped slots, and the static
 * bind and inflate overloads end in library calls carrying one fixed integer for this layout.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemGiftPropsMeBinding extends ViewDataBinding {

    // views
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
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadMeBinding includeHead;
    @NonNull
    public final UiPartLayoutMessageStatusBinding includeStatus;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvSendGiftToOtherSide;

    public UiLayoutItemGiftPropsMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTime, FrameLayout consumeRecord, TextView giftContent
        , TextView giftCountContent, ImageView giftIcon, UiPartLayoutDateTimeBinding includeDateTime
        , UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus
        , View line, TextView tvSendGiftToOtherSide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.consumeRecord = consumeRecord;
        this.giftContent = giftContent;
        this.giftCountContent = giftCountContent;
        this.giftIcon = giftIcon;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.includeStatus = includeStatus;
        this.line = line;
        this.tvSendGiftToOtherSide = tvSendGiftToOtherSide;
    }

    public static me.daltavia.databinding.UiLayoutItemGiftPropsMeBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil; the view must already be the root of
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static me.daltavia.databinding.UiLayoutItemGiftPropsMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate to the form taking one, filling in the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static me.daltavia.databinding.UiLayoutItemGiftPropsMeBinding bind(@NonNull View view, @Nullable Object component) {
        // This integer must match the one in each inflateInternal call below; the cast assumes the
        // library returns a binding for that layout.
        return (me.daltavia.databinding.UiLayoutItemGiftPropsMeBinding)bind(component, view, 2131428440);
    }

    @Deprecated
    @NonNull
    public static me.daltavia.databinding.UiLayoutItemGiftPropsMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (me.daltavia.databinding.UiLayoutItemGiftPropsMeBinding)ViewDataBinding.inflateInternal(inflater, 2131428440, root, attachToRoot, component);
    }

    @NonNull
    public static me.daltavia.databinding.UiLayoutItemGiftPropsMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument form below with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static me.daltavia.databinding.UiLayoutItemGiftPropsMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (me.daltavia.databinding.UiLayoutItemGiftPropsMeBinding)ViewDataBinding.inflateInternal(inflater, 2131428440, null, false, component);
    }
}
