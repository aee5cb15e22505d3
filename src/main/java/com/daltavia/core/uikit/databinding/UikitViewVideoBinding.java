/*
 * Holds typed references to the four views of the video layout and offers static inflate and bind
 * entry points, each resolving to R.layout.uikit_view_video. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The root view has no
 * field in this class.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.R;
import com.daltavia.core.uikit.view.UiKitLoadingView;

public abstract class UikitViewVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconPlay;
    @NonNull
    public final ImageView imageBg;
    @NonNull
    public final UiKitLoadingView loading;
    @NonNull
    public final VideoView videoView;

    /**
     * The views arrive in the order play icon, background image, loading view, video view, and are
     * stored once in final fields.
     */
    public UikitViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconPlay, ImageView imageBg, UiKitLoadingView loading, VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconPlay = iconPlay;
        this.imageBg = imageBg;
        this.loading = loading;
        this.videoView = videoView;
    }

    @NonNull
    public static UikitViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UikitViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UikitViewVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UikitViewVideoBinding>inflateInternal(inflater, R.layout.uikit_view_video, null, false, component);
    }

    @NonNull
    @Deprecated
    public static UikitViewVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here.
        return ViewDataBinding.<UikitViewVideoBinding>inflateInternal(inflater, R.layout.uikit_view_video, root, attachToRoot, component);
    }

    public static UikitViewVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UikitViewVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from uikit_view_video.
        return (UikitViewVideoBinding)bind(component, view, R.layout.uikit_view_video);
    }
}
