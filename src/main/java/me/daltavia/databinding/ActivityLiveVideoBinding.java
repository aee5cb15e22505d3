/*
 * Holds typed references to the live video layout's root RelativeLayout, a CustomSlideRecyclerView
 * and a VideoBackgroundView, and offers static factories to build one. The plain bind and inflate
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding.bind or inflateInternal with R.layout.activity_live_video and cast
 * the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.CustomSlideRecyclerView;
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView;

import me.daltavia.R;

public abstract class ActivityLiveVideoBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout baseLayout;

    @NonNull
    public final CustomSlideRecyclerView recyclerView;

    @NonNull
    public final VideoBackgroundView videoBg;

    /**
     * After the field count the order is root layout, recycler view, then background view, and the
     * subclass must pass its slots in this order.
     */
    public ActivityLiveVideoBinding(Object obj, View view, int i, RelativeLayout relativeLayout, CustomSlideRecyclerView customSlideRecyclerView, VideoBackgroundView videoBackgroundView) {
        super(obj, view, i);
        this.baseLayout = relativeLayout;
        this.recyclerView = customSlideRecyclerView;
        this.videoBg = videoBackgroundView;
    }

    public static ActivityLiveVideoBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from activity_live_video, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveVideoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityLiveVideoBinding) ViewDataBinding.bind(obj, view, R.layout.activity_live_video);
    }

    @NonNull
    public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityLiveVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_live_video, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityLiveVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_live_video, viewGroup, z, obj);
    }
}
