/*
 * Holds the view bindings for live_rtc_view_video: a ConstraintLayout root containing two
 * FrameLayouts and a placeholder image. bind requires three ids in the order live_video_view,
 * rtc_placeholder_iv, rtc_video_layout, and throws NullPointerException naming the first one
 * missing. inflate creates the tree without attaching it, adds it to the parent when asked, then
 * calls bind. Only the root, the placeholder image and rtc_video_layout are kept in fields.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveRtcViewVideoBinding implements ViewBinding {
    @NonNull
    public final ImageView placeholderImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout videoLayout;

    /**
     * videoView, found by live_video_view, must be present for bind to succeed but is not stored.
     * Code that needs it must look it up by id from the root.
     */
    public LiveRtcViewVideoBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout videoView, @NonNull ImageView placeholderImage, @NonNull FrameLayout videoLayout) {
        this.rootLayout = rootLayout;
        this.placeholderImage = placeholderImage;
        this.videoLayout = videoLayout;
    }

    @NonNull
    public static LiveRtcViewVideoBinding bind(@NonNull View view) {
        AppMethodBeat.i(58465);
        // The first required child. If it is missing, neither of the other two ids is checked.
        FrameLayout videoView = (FrameLayout) view.findViewById(R.id.live_video_view);
        if (videoView != null) {
            ImageView placeholderImage = (ImageView) view.findViewById(R.id.rtc_placeholder_iv);
            if (placeholderImage != null) {
                FrameLayout videoLayout = (FrameLayout) view.findViewById(R.id.rtc_video_layout);
                if (videoLayout != null) {
                    // The root is cast to ConstraintLayout only after all three children resolve.
                    LiveRtcViewVideoBinding binding = new LiveRtcViewVideoBinding((ConstraintLayout) view, videoView, placeholderImage, videoLayout);
                    AppMethodBeat.o(58465);
                    return binding;
                }
                // Reached when the first two children exist but rtc_video_layout does not.
                NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rtc_video_layout)));
                AppMethodBeat.o(58465);
                throw exception;
            }
            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rtc_placeholder_iv)));
            AppMethodBeat.o(58465);
            throw exception;
        }
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.live_video_view)));
        AppMethodBeat.o(58465);
        throw exception;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(58466);
        ConstraintLayout layout = getRootLayout();
        // The same object as rootLayout, widened to View for the ViewBinding contract.
        AppMethodBeat.o(58466);
        return layout;
    }

    @NonNull
    public static LiveRtcViewVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(58468);
        // The tree is inflated unattached so bind gets the layout's own root. If attachToParent is
        // true, viewGroup must be non-null to receive addView.
        View view = layoutInflater.inflate(R.layout.live_rtc_view_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        LiveRtcViewVideoBinding binding = bind(view);
        AppMethodBeat.o(58468);
        return binding;
    }
}
