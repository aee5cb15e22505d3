/*
 * Declares the 23 view fields of one preview screen layout and the static entry points that create
 * this binding from a view or by inflating the layout. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one.
 * Those call ViewDataBinding.bind or inflateInternal with R.layout.fragment_beauty_preview and
 * cast the result. A concrete subclass finds the views and passes them to the
 * protected-by-convention constructor. After that the fields are fixed for the binding's lifetime.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltavia.core.uikit.view.UiKitTabLayout;
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class FragmentBeautyPreviewBinding extends ViewDataBinding {

    /**
     * Each field below is final and marked NonNull. It is assigned exactly once, from the matching
     * constructor argument.
     */
    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageBeauty;

    @NonNull
    public final ImageView imageReset;

    @NonNull
    public final ConstraintLayout layoutBeautyControl;

    @NonNull
    public final StateConstraintLayout layoutControlEffect;

    @NonNull
    public final LinearLayout layoutFilter;

    @NonNull
    public final StateRelativeLayout layoutLayerBg;

    @NonNull
    public final LinearLayout layoutMakeup;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final LinearLayout layoutReset;

    @NonNull
    public final AppCompatSeekBar seekbar;

    @NonNull
    public final UiKitTabLayout tabLayout;

    @NonNull
    public final TextView textBeauty;

    @NonNull
    public final TextView textFilter;

    @NonNull
    public final StateTextView textFilterLogo;

    @NonNull
    public final TextView textMakeup;

    @NonNull
    public final StateTextView textMakeupLogo;

    @NonNull
    public final TextView textProgress;

    @NonNull
    public final TextView textReset;

    @NonNull
    public final StateTextView textStartLive;

    @NonNull
    public final TextureView texturePreview;

    @NonNull
    public final ViewPager viewPage;

    @NonNull
    public final View viewPlaceholder;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the shown subclass passes 0 because it
     * observes nothing. The 23 views are stored in parameter order. Callers must keep that order,
     * because neighbouring parameters share types: three ImageViews open the list and several
     * TextViews follow. So swapped arguments of one type would compile and silently point fields
     * at the wrong views.
     */
    public FragmentBeautyPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageBack, ImageView imageBeauty, ImageView imageReset,
            ConstraintLayout layoutBeautyControl, StateConstraintLayout layoutControlEffect,
            LinearLayout layoutFilter, StateRelativeLayout layoutLayerBg,
            LinearLayout layoutMakeup, LinearLayout layoutProgress, LinearLayout layoutReset,
            AppCompatSeekBar seekbar, UiKitTabLayout tabLayout, TextView textBeauty,
            TextView textFilter, StateTextView textFilterLogo, TextView textMakeup,
            StateTextView textMakeupLogo, TextView textProgress, TextView textReset,
            StateTextView textStartLive, TextureView texturePreview, ViewPager viewPage,
            View viewPlaceholder) {
        // The base constructor must run first, before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageBeauty = imageBeauty;
        this.imageReset = imageReset;
        this.layoutBeautyControl = layoutBeautyControl;
        this.layoutControlEffect = layoutControlEffect;
        this.layoutFilter = layoutFilter;
        this.layoutLayerBg = layoutLayerBg;
        this.layoutMakeup = layoutMakeup;
        this.layoutProgress = layoutProgress;
        this.layoutReset = layoutReset;
        this.seekbar = seekbar;
        this.tabLayout = tabLayout;
        this.textBeauty = textBeauty;
        this.textFilter = textFilter;
        this.textFilterLogo = textFilterLogo;
        this.textMakeup = textMakeup;
        this.textMakeupLogo = textMakeupLogo;
        this.textProgress = textProgress;
        this.textReset = textReset;
        this.textStartLive = textStartLive;
        this.texturePreview = texturePreview;
        this.viewPage = viewPage;
        this.viewPlaceholder = viewPlaceholder;
    }

    public static FragmentBeautyPreviewBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBeautyPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind looks the binding up or builds it for this layout id. The cast throws
        // ClassCastException if the result is another type.
        return (FragmentBeautyPreviewBinding) bind(component, view, R.layout.fragment_beauty_preview);
    }

    @NonNull
    public static FragmentBeautyPreviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeautyPreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeautyPreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives back a detached view, and no container
        // applies layout params to it.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBeautyPreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here. inflateInternal inflates
        // R.layout.fragment_beauty_preview and returns its binding, which is cast to this type.
        return (FragmentBeautyPreviewBinding) inflateInternal(inflater, R.layout.fragment_beauty_preview, root, attachToRoot, component);
    }

}
