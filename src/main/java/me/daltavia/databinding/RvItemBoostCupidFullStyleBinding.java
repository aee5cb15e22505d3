/*
 * Holds the four views of the rv_item_boost_cupid_full_style layout, with the root LinearLayout as
 * baseLayout. The inflate and bind overloads fill in the default DataBindingComponent, or a null
 * unattached parent, and end in calls that pass the layout id to inflateInternal or bind. The
 * concrete subclass decides which mapped view fills each field.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class RvItemBoostCupidFullStyleBinding extends ViewDataBinding {
    /**
     * The layout root; the subclass passes slot 0 here.
     */
    @NonNull
    public final LinearLayout baseLayout;
    @NonNull
    public final ImageView ivGiftImg;
    @NonNull
    public final TextView tvGiftCount;
    @NonNull
    public final TextView tvGiftName;

    /**
     * The subclass must pass views in this parameter order; the two TextViews share a type, so
     * swapping them compiles but shows the wrong text.
     */
    public RvItemBoostCupidFullStyleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout baseLayout, ImageView ivGiftImg,
            TextView tvGiftCount, TextView tvGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.ivGiftImg = ivGiftImg;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftName = tvGiftName;
    }

    @NonNull
    public static RvItemBoostCupidFullStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemBoostCupidFullStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvItemBoostCupidFullStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RvItemBoostCupidFullStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the one place the layout id is used for inflation.
        return ViewDataBinding.<RvItemBoostCupidFullStyleBinding>inflateInternal(inflater, R.layout.rv_item_boost_cupid_full_style, root, attachToRoot, component);
    }

    public static RvItemBoostCupidFullStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemBoostCupidFullStyleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from rv_item_boost_cupid_full_style.
        return (RvItemBoostCupidFullStyleBinding) bind(component, view, R.layout.rv_item_boost_cupid_full_style);
    }
}
