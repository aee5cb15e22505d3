/*
 * Binds the views of one layout: a root frame that holds a decorator frame, a camera texture view
 * and a player frame. inflate builds the hierarchy and passes it to bind, which looks up each
 * child by ID and throws a NullPointerException naming the first ID it cannot find. Each method
 * body is bracketed by AppMethodBeat.i and AppMethodBeat.o with the same number, and the .o call
 * runs before every return and throw.
 */
package com.daltavia.core.rtc.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.rtc.R;

public final class RtcViewVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout decoratorViewLayout;
    @NonNull
    public final TextureView cameraView;
    @NonNull
    public final FrameLayout playerLayout;
    @NonNull
    public final FrameLayout root;

    public RtcViewVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout decoratorViewLayout,
            @NonNull FrameLayout rootLayout, @NonNull TextureView cameraView, @NonNull FrameLayout playerLayout) {
        // rootLayout is the same view as rootView and is not kept separately
        this.root = rootView;
        this.decoratorViewLayout = decoratorViewLayout;
        this.cameraView = cameraView;
        this.playerLayout = playerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(258120);
        // getRoot and getRootLayout return the same FrameLayout; only the declared return type
        // differs.
        FrameLayout tmpValue = this.getRootLayout();
        AppMethodBeat.o(258120);
        return tmpValue;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static RtcViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(258122);
        // The view is inflated with attachToParent false so it is not attached yet; the next step
        // adds it to parent only when the caller asked for that.
        View root = inflater.inflate(R.layout.rtc_view_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        RtcViewVideoBinding tmpValue = bind(root);
        AppMethodBeat.o(258122);
        return tmpValue;
    }

    @NonNull
    public static RtcViewVideoBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(258119);
        int id;
        // Each failed lookup leaves the missing view's ID in id and breaks out of this labeled
        // block, so the code after the block can name that ID in the exception.
        missingId: {
            id = R.id.decorator_view_layout;
            FrameLayout decoratorViewLayout = rootView.findViewById(id);
            if (decoratorViewLayout == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout, otherwise this cast throws ClassCastException
            // before the remaining lookups run.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.rtc_camera_view;
            TextureView cameraView = rootView.findViewById(id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.rtc_player_layout;
            FrameLayout playerLayout = rootView.findViewById(id);
            if (playerLayout == null) {
                break missingId;
            }

            RtcViewVideoBinding tmpValue = new RtcViewVideoBinding((FrameLayout) rootView, decoratorViewLayout, root, cameraView, playerLayout);
            AppMethodBeat.o(258119);
            return tmpValue;
        }
        // getResourceName turns the numeric ID left in id into its readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException tmpValue2 = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(258119);
        throw tmpValue2;
    }
}
