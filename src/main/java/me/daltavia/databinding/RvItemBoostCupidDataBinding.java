/*
 * Holds thirteen views of the rv_item_boost_cupid_data layout as final fields, among them the root
 * RelativeLayout as baseLayout and a BoostCupidAvatarListView. The inflate overloads all end in
 * the four-argument form, which passes the layout id to inflateInternal. When no component is
 * given, that form supplies the default DataBindingComponent; the two-argument form also uses a
 * null, unattached parent. bind attaches to a view that is already inflated in the same way. The
 * concrete subclass decides which mapped view fills each field.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.video.widget.presenterView.BoostCupidAvatarListView;

import me.daltavia.R;

public abstract class RvItemBoostCupidDataBinding extends ViewDataBinding {
    /**
     * Unlike the other fields, this is the layout root; the subclass passes slot 0 here.
     */
    @NonNull
    public final RelativeLayout baseLayout;
    /**
     * The subclass casts slot 11 to this custom type, so the view at that id must be this class.
     */
    @NonNull
    public final BoostCupidAvatarListView boostCupidAvatarList;
    @NonNull
    public final FrameLayout flGiftImg;
    @NonNull
    public final ImageView ivBoostFinisyWaterMark;
    @NonNull
    public final ImageView ivGiftImg;
    @NonNull
    public final ImageView ivGiftIndex;
    @NonNull
    public final ImageView ivUserAssistantBtn;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final ProgressBar pbAssistantProgress;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvMatcherStatus;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProgress;

    /**
     * The parameter order fixes the order the subclass must pass views in. Swapping two parameters
     * of the same type silently assigns each view to the other field, and swapping different types
     * fails the cast.
     */
    public RvItemBoostCupidDataBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout baseLayout,
            BoostCupidAvatarListView boostCupidAvatarList, FrameLayout flGiftImg,
            ImageView ivBoostFinisyWaterMark, ImageView ivGiftImg, ImageView ivGiftIndex,
            ImageView ivUserAssistantBtn, LinearLayout llProgress, ProgressBar pbAssistantProgress,
            TextView tvGiftName, TextView tvMatcherStatus, TextView tvPrice, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.boostCupidAvatarList = boostCupidAvatarList;
        this.flGiftImg = flGiftImg;
        this.ivBoostFinisyWaterMark = ivBoostFinisyWaterMark;
        this.ivGiftImg = ivGiftImg;
        this.ivGiftIndex = ivGiftIndex;
        this.ivUserAssistantBtn = ivUserAssistantBtn;
        this.llProgress = llProgress;
        this.pbAssistantProgress = pbAssistantProgress;
        this.tvGiftName = tvGiftName;
        this.tvMatcherStatus = tvMatcherStatus;
        this.tvPrice = tvPrice;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static RvItemBoostCupidDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemBoostCupidDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvItemBoostCupidDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RvItemBoostCupidDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the one place the layout id is used for inflation; the generic call casts the
        // result to this type.
        return ViewDataBinding.<RvItemBoostCupidDataBinding>inflateInternal(inflater, R.layout.rv_item_boost_cupid_data, root, attachToRoot, component);
    }

    public static RvItemBoostCupidDataBinding bind(@NonNull View view) {
        // Same lookup as below, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemBoostCupidDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from rv_item_boost_cupid_data.
        return (RvItemBoostCupidDataBinding) bind(component, view, R.layout.rv_item_boost_cupid_data);
    }
}
