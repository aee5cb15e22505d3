/*
 * Holds typed references to the views of the ui_layout_item_text_me layout: a barrier, four
 * included part bindings, a content LinearLayout and an emoji text view, all filled once by the
 * subclass constructor. The static bind and inflate methods resolve a binding for that layout
 * through ViewDataBinding. The overloads without a component pass the default component from
 * DataBindingUtil, and every overload casts the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifTextView;

import me.daltavia.R;

public abstract class UiLayoutItemTextMeBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTime;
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
    public final UiKitEmojiconGifTextView tvContent;

    /**
     * The int is the number of local observable fields the base class tracks; the concrete
     * subclass passes 4.
     */
    public UiLayoutItemTextMeBinding(Object obj, View view, int i, Barrier barrier, UiPartLayoutDateTimeBinding uiPartLayoutDateTimeBinding, UiPartLayoutHeadMeBinding uiPartLayoutHeadMeBinding, UiPartLayoutReadGuideBinding uiPartLayoutReadGuideBinding, UiPartLayoutMessageStatusBinding uiPartLayoutMessageStatusBinding, LinearLayout linearLayout, UiKitEmojiconGifTextView uiKitEmojiconGifTextView) {
        super(obj, view, i);
        this.barrierTime = barrier;
        this.includeDateTime = uiPartLayoutDateTimeBinding;
        this.includeHead = uiPartLayoutHeadMeBinding;
        this.includeReadGuide = uiPartLayoutReadGuideBinding;
        this.includeStatus = uiPartLayoutMessageStatusBinding;
        this.layoutContent = linearLayout;
        this.tvContent = uiKitEmojiconGifTextView;
    }

    public static UiLayoutItemTextMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutItemTextMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Delegates with the default component, so callers need no component of their own.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemTextMeBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view is expected to be the root of ui_layout_item_text_me; a binding of another type
        // fails at the cast.
        return (UiLayoutItemTextMeBinding) ViewDataBinding.bind(obj, view, R.layout.ui_layout_item_text_me);
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemTextMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup supplies layout params for the new root, and z says whether the inflater also
        // attaches the root to it.
        return (UiLayoutItemTextMeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_layout_item_text_me, viewGroup, z, obj);
    }

    @NonNull
    public static UiLayoutItemTextMeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemTextMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return (UiLayoutItemTextMeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_layout_item_text_me, null, false, obj);
    }
}
