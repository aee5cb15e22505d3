/*
 * Declares three non-null image view fields for one layout, plus static factories that inflate or
 * bind that layout through the data binding library. Each short overload fills in
 * DataBindingUtil's default component and delegates to a deprecated overload that takes a
 * component. That overload calls the library with this layout's resource id and casts the result.
 * A subclass passes the found views to the constructor, which only stores them.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.CustomSVGAImageView;

import me.daltavia.R;

public abstract class VideoRoomRedEnvelopeViewBinding extends ViewDataBinding {
    @NonNull
    public final CustomSVGAImageView svgImageBigRedEnvelope;
    @NonNull
    public final CustomSVGAImageView svgImageSmallRedEnvelope;
    @NonNull
    public final CustomSVGAImageView svgImageSuperBigRedEnvelope;

    public VideoRoomRedEnvelopeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomSVGAImageView svgImageBigRedEnvelope, CustomSVGAImageView svgImageSmallRedEnvelope,
        CustomSVGAImageView svgImageSuperBigRedEnvelope) {
        // _localFieldCount tells the library how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.svgImageBigRedEnvelope = svgImageBigRedEnvelope;
        this.svgImageSmallRedEnvelope = svgImageSmallRedEnvelope;
        this.svgImageSuperBigRedEnvelope = svgImageSuperBigRedEnvelope;
    }

    /**
     * The default component may be null when none was set.
     */
    public static VideoRoomRedEnvelopeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoRoomRedEnvelopeViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup only supplies layout params for the root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoRoomRedEnvelopeViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout id to a subclass of this type.
        return (VideoRoomRedEnvelopeViewBinding)bind(bindingComponent, view, R.layout.video_room_red_envelope_view);
    }

    @NonNull
    public static VideoRoomRedEnvelopeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoRoomRedEnvelopeViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and a false attach give a detached root.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideoRoomRedEnvelopeViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds it in one call.
        return (VideoRoomRedEnvelopeViewBinding)inflateInternal(inflater, R.layout.video_room_red_envelope_view, viewGroup, attachToParent, bindingComponent);
    }
}
