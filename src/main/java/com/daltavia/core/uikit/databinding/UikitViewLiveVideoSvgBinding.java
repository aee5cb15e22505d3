/*
 * Binds a RelativeLayout root that holds one custom SVGA image view. inflate creates the tree from
 * the layout resource and hands it to bind. bind looks up svgView and fails with a
 * NullPointerException naming the resource if it is absent.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.R;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;

public final class UikitViewLiveVideoSvgBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final UiKitSVGAImageView svgView;

    /**
     * Both views are stored as given; when built by bind, rootView is the root that was searched.
     */
    public UikitViewLiveVideoSvgBinding(@NonNull RelativeLayout rootView,
            @NonNull UiKitSVGAImageView svgView) {
        this.rootLayout = rootView;
        this.svgView = svgView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(259377);
        RelativeLayout relativeLayout = getRootLayout();
        AppMethodBeat.o(259377);
        return relativeLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static UikitViewLiveVideoSvgBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(259376);
        int id;
        // id is set before the lookup so that the error code after the block can name it when the
        // break is taken.
        missingId: {
            id = R.id.svgView;
            UiKitSVGAImageView svgView = rootView.findViewById(id);
            if (svgView == null) {
                break missingId;
            }

            // The root is cast only after svgView is found, so a root of the wrong type throws
            // ClassCastException here.
            UikitViewLiveVideoSvgBinding bind = new UikitViewLiveVideoSvgBinding((RelativeLayout) rootView, svgView);
            AppMethodBeat.o(259376);
            return bind;
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(259376);
        throw exception;
    }

    @NonNull
    public static UikitViewLiveVideoSvgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(259379);
        // The view is not attached during inflation; attachToParent true requires a non-null
        // parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.uikit_view_live_video_svg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        UikitViewLiveVideoSvgBinding uikitViewLiveVideoSvgBinding = bind(root);
        AppMethodBeat.o(259379);
        return uikitViewLiveVideoSvgBinding;
    }
}
