/*
 * Declares the typed binding for the video timer layout, which holds fourteen final view fields:
 * buttons, text views and the layouts that group them, including a VideoLiveApplyButtonView. The
 * constructor only hands the root and the observed-field count to ViewDataBinding and stores each
 * view. The static inflate and bind overloads produce instances from daltavia_view_video_timer.
 * The short forms supply DataBindingUtil's default component to the deprecated forms, which do the
 * work.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.video.widget.view.VideoLiveApplyButtonView;

import me.daltavia.R;

public abstract class DaltaviaViewVideoTimerBinding extends ViewDataBinding {
    @NonNull
    public final VideoLiveApplyButtonView applyLiveBtn;
    @NonNull
    public final RelativeLayout applyLiveLayout;
    @NonNull
    public final TextView applySpendDesc;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView buyBtn;
    @NonNull
    public final ImageView hangUpBtn;
    @NonNull
    public final LinearLayout hangUpLayout;
    @NonNull
    public final TextView hangUpText;
    @NonNull
    public final LinearLayout layoutBuy;
    @NonNull
    public final TextView myRoseCounts;
    @NonNull
    public final TextView privatePayDesc;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textNotice;
    @NonNull
    public final TextView timeText;

    public DaltaviaViewVideoTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VideoLiveApplyButtonView applyLiveBtn, RelativeLayout applyLiveLayout,
            TextView applySpendDesc, LinearLayout bottomLayout, ImageView buyBtn, ImageView hangUpBtn,
            LinearLayout hangUpLayout, TextView hangUpText, LinearLayout layoutBuy,
            TextView myRoseCounts, TextView privatePayDesc, RelativeLayout rootLayout,
            TextView textNotice, TextView timeText) {
        // The fields are final, so the assignments that follow are the only place each view is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        // Order matters at the call site. Six parameters are TextViews, three are LinearLayouts,
        // two are ImageViews and two are RelativeLayouts, so any swap within one type compiles but
        // wires the wrong view.
        this.applyLiveBtn = applyLiveBtn;
        this.applyLiveLayout = applyLiveLayout;
        this.applySpendDesc = applySpendDesc;
        this.bottomLayout = bottomLayout;
        this.buyBtn = buyBtn;
        this.hangUpBtn = hangUpBtn;
        this.hangUpLayout = hangUpLayout;
        this.hangUpText = hangUpText;
        this.layoutBuy = layoutBuy;
        this.myRoseCounts = myRoseCounts;
        this.privatePayDesc = privatePayDesc;
        this.rootLayout = rootLayout;
        this.textNotice = textNotice;
        this.timeText = timeText;
    }

    @NonNull
    public static DaltaviaViewVideoTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the root comes back detached and the caller must add
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewVideoTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DaltaviaViewVideoTimerBinding>inflateInternal(inflater, R.layout.daltavia_view_video_timer, null, false, component);
    }

    @NonNull
    public static DaltaviaViewVideoTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewVideoTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // layout is also added to it.
        return ViewDataBinding.<DaltaviaViewVideoTimerBinding>inflateInternal(inflater, R.layout.daltavia_view_video_timer, root, attachToRoot, component);
    }

    /**
     * The view must be the root of daltavia_view_video_timer, or the cast fails.
     */
    public static DaltaviaViewVideoTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewVideoTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding registered for daltavia_view_video_timer over
        // view, and the result is cast to this type.
        return (DaltaviaViewVideoTimerBinding)bind(component, view, R.layout.daltavia_view_video_timer);
    }
}
