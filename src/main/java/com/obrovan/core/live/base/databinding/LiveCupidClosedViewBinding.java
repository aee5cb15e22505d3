/*
 * Declares the view fields of the cupid-closed layout for a data binding class that has no bound
 * variables here, and leaves the binding logic to a concrete subclass. The constructor takes the
 * views already found by the data binding library and stores each one. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and pass it on to the
 * deprecated overloads that take one. Those call ViewDataBinding's inflateInternal or bind with
 * the live_cupid_closed_view layout id and return the subclass instance as this type.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;

/**
 * Abstract: a subclass supplies executeBindings and the other binding logic, and this class only
 * stores the views.
 */
public abstract class LiveCupidClosedViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addCountLl;

    @NonNull
    public final LinearLayout audienceCountLl;

    @NonNull
    public final TextView expireNum;

    @NonNull
    public final ImageView imageAvatar;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final RelativeLayout layoutLiveDay;

    @NonNull
    public final RelativeLayout layoutLiveGust;

    @NonNull
    public final RelativeLayout layoutLiveInfo;

    @NonNull
    public final ConstraintLayout layoutLiveMatch;

    @NonNull
    public final RelativeLayout layoutLiveMouth;

    @NonNull
    public final TextView layoutLiveTitle;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final RelativeLayout layoutTeamExpire;

    @NonNull
    public final LinearLayout likeCountLl;

    @NonNull
    public final LinearLayout matchCountLl;

    @NonNull
    public final TextView textAddCount;

    @NonNull
    public final TextView textAudienceCount;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final TextView textLikeCount;

    @NonNull
    public final TextView textMatchCount;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ImageView videoMatchmakerBg;

    @NonNull
    public final View viewDivider;

    /**
     * _localFieldCount goes to the superclass, which sizes its observable-field tracking from it.
     * The view arguments must arrive in this order because several share a type, and a swapped
     * argument would compile but bind the wrong view.
     */
    public LiveCupidClosedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addCountLl, LinearLayout audienceCountLl, TextView expireNum,
        ImageView imageAvatar, ImageView imageClose, RelativeLayout layoutLiveDay,
        RelativeLayout layoutLiveGust, RelativeLayout layoutLiveInfo,
        ConstraintLayout layoutLiveMatch, RelativeLayout layoutLiveMouth, TextView layoutLiveTitle,
        RelativeLayout layoutRoot, RelativeLayout layoutTeamExpire, LinearLayout likeCountLl,
        LinearLayout matchCountLl, TextView textAddCount, TextView textAudienceCount, TextView textInfo,
        TextView textLikeCount, TextView textMatchCount, TextView textTitle, ImageView videoMatchmakerBg,
        View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCountLl = addCountLl;
        this.audienceCountLl = audienceCountLl;
        this.expireNum = expireNum;
        this.imageAvatar = imageAvatar;
        this.imageClose = imageClose;
        this.layoutLiveDay = layoutLiveDay;
        this.layoutLiveGust = layoutLiveGust;
        this.layoutLiveInfo = layoutLiveInfo;
        this.layoutLiveMatch = layoutLiveMatch;
        this.layoutLiveMouth = layoutLiveMouth;
        this.layoutLiveTitle = layoutLiveTitle;
        this.layoutRoot = layoutRoot;
        this.layoutTeamExpire = layoutTeamExpire;
        this.likeCountLl = likeCountLl;
        this.matchCountLl = matchCountLl;
        this.textAddCount = textAddCount;
        this.textAudienceCount = textAudienceCount;
        this.textInfo = textInfo;
        this.textLikeCount = textLikeCount;
        this.textMatchCount = textMatchCount;
        this.textTitle = textTitle;
        this.videoMatchmakerBg = videoMatchmakerBg;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static LiveCupidClosedViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil so callers without a component get the
        // same path as the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveCupidClosedViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<LiveCupidClosedViewBinding>inflateInternal(inflater, R.layout.live_cupid_closed_view, root, attachToRoot, component);
    }

    @NonNull
    public static LiveCupidClosedViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form goes through the default component, like the other overloads that
        // take no component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveCupidClosedViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated without parent layout
        // params and is not attached.
        return ViewDataBinding.<LiveCupidClosedViewBinding>inflateInternal(inflater, R.layout.live_cupid_closed_view, null, false, component);
    }

    public static LiveCupidClosedViewBinding bind(@NonNull View view) {
        // Fetches the default component, then uses the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveCupidClosedViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the view with this layout id, and the cast
        // to this type relies on that layout id.
        return (LiveCupidClosedViewBinding)bind(component, view, R.layout.live_cupid_closed_view);
    }
}
