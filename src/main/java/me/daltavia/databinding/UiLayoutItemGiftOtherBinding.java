/*
 * Base type for the "other" gift item layout: it keeps final references to its views and to two
 * included bindings, date-time and the "other" head, which the generated subclass supplies by
 * casting mapped slots. Static bind and inflate overloads all end in a library call carrying one
 * fixed integer for this layout, filling in the default component when none is given.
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

public abstract class UiLayoutItemGiftOtherBinding extends ViewDataBinding {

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
    public final UiPartLayoutHeadOtherBinding includeHead;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvSendGiftToOtherSide;

    public UiLayoutItemGiftOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTime, FrameLayout consumeRecord, TextView giftContent
        , TextView giftCountContent, ImageView giftIcon, UiPartLayoutDateTimeBinding includeDateTime
        , UiPartLayoutHeadOtherBinding includeHead, LinearLayout layoutContent, View line
        , TextView tvSendGiftToOtherSide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.consumeRecord = consumeRecord;
        this.giftContent = giftContent;
        this.giftCountContent = giftCountContent;
        this.giftIcon = giftIcon;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.layoutContent = layoutContent;
        this.line = line;
        this.tvSendGiftToOtherSide = tvSendGiftToOtherSide;
    }

    public static me.daltavia.databinding.UiLayoutItemGiftOtherBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil; the view must already be the root of
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static me.daltavia.databinding.UiLayoutItemGiftOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static me.daltavia.databinding.UiLayoutItemGiftOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // This integer must match the one in each inflateInternal call below, and the cast assumes
        // the library returns a binding for that layout.
        return (me.daltavia.databinding.UiLayoutItemGiftOtherBinding)bind(component, view, 2131428439);
    }

    @Deprecated
    @NonNull
    public static me.daltavia.databinding.UiLayoutItemGiftOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent is used only for layout parameters and the returned
        // root is not added to it.
        return (me.daltavia.databinding.UiLayoutItemGiftOtherBinding)ViewDataBinding.inflateInternal(inflater, 2131428439, root, attachToRoot, component);
    }

    @NonNull
    public static me.daltavia.databinding.UiLayoutItemGiftOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument form below with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static me.daltavia.databinding.UiLayoutItemGiftOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (me.daltavia.databinding.UiLayoutItemGiftOtherBinding)ViewDataBinding.inflateInternal(inflater, 2131428439, null, false, component);
    }
}
