/*
 * Exposes typed fields for the live video bench layout: a back button, three RtcVideoView panes
 * named for presenter, male and female, and two start buttons. Static bind and inflate factories
 * resolve DataBindingUtil's default component and pass R.layout.activity_live_video_bench to
 * ViewDataBinding.bind or inflateInternal, casting the result. The deprecated overloads take the
 * component explicitly.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.rtc.view.RtcVideoView;

import me.daltavia.R;

public abstract class ActivityLiveVideoBenchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RtcVideoView femaleRtcView;

    @NonNull
    public final RtcVideoView maleRtcView;

    @NonNull
    public final RtcVideoView presenterRtcView;

    @NonNull
    public final Button startLiveBtn;

    @NonNull
    public final Button startSevensLiveBtn;

    /**
     * Parameter order matters: the three RtcVideoView arguments fill female, male and presenter in
     * that sequence, so subclasses must pass the views in this order.
     */
    public ActivityLiveVideoBenchBinding(Object obj, View view, int i, ImageView imageView, RtcVideoView rtcVideoView, RtcVideoView rtcVideoView2, RtcVideoView rtcVideoView3, Button button, Button button2) {
        super(obj, view, i);
        this.backBtn = imageView;
        this.femaleRtcView = rtcVideoView;
        this.maleRtcView = rtcVideoView2;
        this.presenterRtcView = rtcVideoView3;
        this.startLiveBtn = button;
        this.startSevensLiveBtn = button2;
    }

    /**
     * Attaches a binding to a view already inflated from activity_live_video_bench, using the
     * default component.
     */
    public static ActivityLiveVideoBenchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveVideoBenchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveVideoBenchBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityLiveVideoBenchBinding) ViewDataBinding.bind(obj, view, R.layout.activity_live_video_bench);
    }

    @NonNull
    public static ActivityLiveVideoBenchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as passing a null parent and false for attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveVideoBenchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityLiveVideoBenchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_live_video_bench, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveVideoBenchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityLiveVideoBenchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_live_video_bench, viewGroup, z, obj);
    }
}
