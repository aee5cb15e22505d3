/*
 * Declares typed view fields for the title-bar layout and the static entry points that inflate or
 * bind it. Every entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.uikit_view_title_bar, which yields a concrete subclass that hands the found views to
 * the constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Each field is final
 * and set once in the constructor.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.R;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;

public abstract class UikitViewTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivide;
    @NonNull
    public final TextView btOkInviteFriend;
    @NonNull
    public final ImageView leftImg;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final ImageView leftMainTitleIcon;
    @NonNull
    public final TextView leftMainTitleSecondText;
    @NonNull
    public final TextView leftMainTitleText;
    @NonNull
    public final TextView leftSubtitleText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final LinearLayout leftTitleLayout;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final TextView middleSubTitle;
    @NonNull
    public final TextView middleTitle;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final ImageView rightImg;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final UiKitSVGAImageView svgaIntimacy;
    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Stores each view in its same-named field; _localFieldCount tells the base class how many
     * observable fields to track, and UikitViewTitleBarBindingImpl passes 0.
     */
    public UikitViewTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivide, TextView btOkInviteFriend, ImageView leftImg, RelativeLayout leftLayout
        , ImageView leftMainTitleIcon, TextView leftMainTitleSecondText, TextView leftMainTitleText
        , TextView leftSubtitleText, TextView leftText, LinearLayout leftTitleLayout
        , LinearLayout middleLayout, TextView middleSubTitle, TextView middleTitle
        , Button rightButton, ImageView rightImg, RelativeLayout rightLayout, TextView rightText
        , UiKitSVGAImageView svgaIntimacy, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivide = bottomDivide;
        this.btOkInviteFriend = btOkInviteFriend;
        this.leftImg = leftImg;
        this.leftLayout = leftLayout;
        this.leftMainTitleIcon = leftMainTitleIcon;
        this.leftMainTitleSecondText = leftMainTitleSecondText;
        this.leftMainTitleText = leftMainTitleText;
        this.leftSubtitleText = leftSubtitleText;
        this.leftText = leftText;
        this.leftTitleLayout = leftTitleLayout;
        this.middleLayout = middleLayout;
        this.middleSubTitle = middleSubTitle;
        this.middleTitle = middleTitle;
        this.rightButton = rightButton;
        this.rightImg = rightImg;
        this.rightLayout = rightLayout;
        this.rightText = rightText;
        this.svgaIntimacy = svgaIntimacy;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static UikitViewTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UikitViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UikitViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, matching the single-argument overload but with an
        // explicit component.
        return ViewDataBinding.<UikitViewTitleBarBinding>inflateInternal(inflater, R.layout.uikit_view_title_bar, null, false, component);
    }

    @NonNull
    @Deprecated
    public static UikitViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; the component is taken as Object and handed through
        // unchanged.
        return ViewDataBinding.<UikitViewTitleBarBinding>inflateInternal(inflater, R.layout.uikit_view_title_bar, root, attachToRoot, component);
    }

    public static UikitViewTitleBarBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UikitViewTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view's layout being uikit_view_title_bar; the base bind chooses the
        // binding class from that layout id.
        return (UikitViewTitleBarBinding)bind(component, view, R.layout.uikit_view_title_bar);
    }
}
