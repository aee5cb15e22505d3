/*
 * Holds the views of the replace-gift-other item layout and offers static factories that inflate
 * ui_layout_item_replace_gift_other or bind an existing view to it. The views are a barrier, two
 * TextViews, an ImageView, a RelativeLayout and included date-time and head bindings. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which inflate or bind through ViewDataBinding and cast to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemReplaceGiftOtherBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTime;
    @NonNull
    public final TextView btnGiftGet;
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadOtherBinding includeHead;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final RelativeLayout rlReplaceGift;
    @NonNull
    public final TextView tvGiftTitle;
    /**
     * Each final field is set once here from arguments the concrete subclass passes in parameter
     * order. Swapping the two same-typed TextView arguments, btnGiftGet and tvGiftTitle, would
     * still compile but bind the wrong views.
     */
    public UiLayoutItemReplaceGiftOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierTime, TextView btnGiftGet, UiPartLayoutDateTimeBinding includeDateTime,
        UiPartLayoutHeadOtherBinding includeHead, ImageView ivGift, RelativeLayout rlReplaceGift,
        TextView tvGiftTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.btnGiftGet = btnGiftGet;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.ivGift = ivGift;
        this.rlReplaceGift = rlReplaceGift;
        this.tvGiftTitle = tvGiftTitle;
    }
    @NonNull
    public static UiLayoutItemReplaceGiftOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload; with attachToRoot true the inflated tree is
        // added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiLayoutItemReplaceGiftOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UiLayoutItemReplaceGiftOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemReplaceGiftOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemReplaceGiftOtherBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_replace_gift_other, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemReplaceGiftOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<UiLayoutItemReplaceGiftOtherBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_replace_gift_other, null, false, component);
    }
    @Deprecated
    public static UiLayoutItemReplaceGiftOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from ui_layout_item_replace_gift_other.
        return (UiLayoutItemReplaceGiftOtherBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_replace_gift_other);
    }
}
