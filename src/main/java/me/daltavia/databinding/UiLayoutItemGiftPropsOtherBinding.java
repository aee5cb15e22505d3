/*
 * Abstract holder for the ui_layout_item_gift_props_other layout that exposes its barrier, two
 * included part bindings and four views as final fields, along with static factories. bind
 * attaches to an existing view tree, while inflate creates a new one. The overloads without a
 * component argument pass the default component from DataBindingUtil.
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

import me.daltavia.R;

public abstract class UiLayoutItemGiftPropsOtherBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierTime;

    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;

    @NonNull
    public final UiPartLayoutHeadOtherBinding includeHead;

    @NonNull
    public final ImageView ivFemaleGift;

    @NonNull
    public final RelativeLayout rlFemaleGift;

    @NonNull
    public final TextView tvFemaleGiftBack;

    @NonNull
    public final TextView tvFemaleGiftTitle;

    /**
     * Stores each view exactly as given; the object, root view and int go unchanged to
     * ViewDataBinding.
     */
    public UiLayoutItemGiftPropsOtherBinding(Object obj, View view, int i, Barrier barrier, UiPartLayoutDateTimeBinding uiPartLayoutDateTimeBinding, UiPartLayoutHeadOtherBinding uiPartLayoutHeadOtherBinding, ImageView imageView, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.barrierTime = barrier;
        this.includeDateTime = uiPartLayoutDateTimeBinding;
        this.includeHead = uiPartLayoutHeadOtherBinding;
        this.ivFemaleGift = imageView;
        this.rlFemaleGift = relativeLayout;
        this.tvFemaleGiftBack = textView;
        this.tvFemaleGiftTitle = textView2;
    }

    public static UiLayoutItemGiftPropsOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemGiftPropsOtherBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding builds the binding for this layout id from the given view, and the
        // result is cast to this type.
        return (UiLayoutItemGiftPropsOtherBinding) bind(obj, view, R.layout.ui_layout_item_gift_props_other);
    }

    @NonNull
    public static UiLayoutItemGiftPropsOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemGiftPropsOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is passed through as the attach-to-parent flag for viewGroup.
        return (UiLayoutItemGiftPropsOtherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_layout_item_gift_props_other, viewGroup, z, obj);
    }

    @NonNull
    public static UiLayoutItemGiftPropsOtherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemGiftPropsOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (UiLayoutItemGiftPropsOtherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_layout_item_gift_props_other, null, false, obj);
    }
}
