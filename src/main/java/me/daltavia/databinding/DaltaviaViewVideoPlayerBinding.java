/*
 * Typed binding for the video player layout. It holds eight final view fields, including a
 * TextureVideoView, a Loading view and the thumbnail parts, and the constructor fills each of them
 * once. Callers get an instance by inflating the layout through one of four inflate overloads, or
 * by binding an existing root with bind. The shorter overloads delegate to deprecated ones with
 * DataBindingUtil's default component, and all of them end in ViewDataBinding's inflateInternal or
 * bind with the same layout id.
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

import com.daltavia.ui.base.view.TextureVideoView;
import com.daltavia.view.common.Loading;

import me.daltavia.R;

public abstract class DaltaviaViewVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bg;
    @NonNull
    public final TextView cornerText;
    @NonNull
    public final ImageView iconPlay;
    @NonNull
    public final LinearLayout loadLayout;
    @NonNull
    public final TextView loadText;
    @NonNull
    public final Loading loading;
    @NonNull
    public final RelativeLayout thumbnailLayout;
    @NonNull
    public final TextureVideoView videoView;

    public DaltaviaViewVideoPlayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView bg, TextView cornerText, ImageView iconPlay,
            LinearLayout loadLayout, TextView loadText, Loading loading,
            RelativeLayout thumbnailLayout, TextureVideoView videoView) {
        // Arguments must follow the parameter list exactly. bg and iconPlay are both ImageViews,
        // and cornerText and loadText are both TextViews, so swapping either pair compiles but
        // binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.cornerText = cornerText;
        this.iconPlay = iconPlay;
        this.loadLayout = loadLayout;
        this.loadText = loadText;
        this.loading = loading;
        this.thumbnailLayout = thumbnailLayout;
        this.videoView = videoView;
    }

    @NonNull
    public static DaltaviaViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the root comes back detached.
        return ViewDataBinding.<DaltaviaViewVideoPlayerBinding>inflateInternal(inflater, R.layout.daltavia_view_video_player, null, false, component);
    }

    @NonNull
    public static DaltaviaViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component, possibly null, through the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and when attachToRoot is true the inflated
        // layout is also added to it.
        return ViewDataBinding.<DaltaviaViewVideoPlayerBinding>inflateInternal(inflater, R.layout.daltavia_view_video_player, root, attachToRoot, component);
    }

    /**
     * The view must be the root of daltavia_view_video_player, or the cast fails.
     */
    public static DaltaviaViewVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that the library's registry builds over view for
        // daltavia_view_video_player.
        return (DaltaviaViewVideoPlayerBinding)bind(component, view, R.layout.daltavia_view_video_player);
    }
}
