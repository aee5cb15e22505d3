/*
 * Exposes eighteen typed view references for one layout, along with static factories that inflate
 * it or bind to an existing view. Each short factory fills in DataBindingUtil's default component
 * and defers to a longer one. The longer ones pass one fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind before casting the result to this class.
 * The constructor is the only place the views are assigned, so a concrete subclass must supply all
 * of them there.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.UiKitWaveView;
import com.daltavia.ui.base.view.CustomSVGAImageView;

public abstract class DaltaviaItemLiveAvatarLayoutBinding extends ViewDataBinding{
    /**
     * Every field is final and set once by the constructor, and the non-null annotations mean a
     * subclass has to supply all eighteen views.
     */
    @NonNull
    public final RelativeLayout hostLogo;
    @NonNull
    public final RelativeLayout hostMicLayout;
    @NonNull
    public final UiKitWaveView iconSpeaking;
    @NonNull
    public final ImageView imageMicPic;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final RelativeLayout imgAvatarLayout;
    @NonNull
    public final ImageView imgHostMic;
    @NonNull
    public final ImageView imgMic;
    @NonNull
    public final RelativeLayout layoutMic;
    @NonNull
    public final RelativeLayout layoutMicBg;
    @NonNull
    public final ImageView liveVip;
    @NonNull
    public final CustomSVGAImageView svgaSpeaking;
    @NonNull
    public final TextView textAudioMicSeat;
    @NonNull
    public final TextView textHostState;
    @NonNull
    public final TextView textState;
    @NonNull
    public final TextView txtCenter;
    @NonNull
    public final TextView txtNick;
    @NonNull
    public final ImageView vipIcon;
    /**
     * Parameters follow the field declarations, which run alphabetically by name. Many neighbours
     * share a type, such as hostLogo and hostMicLayout or textState and txtCenter, so a swap in a
     * subclass's call would compile and quietly fill the wrong field.
     */
    public DaltaviaItemLiveAvatarLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout hostLogo, RelativeLayout hostMicLayout,
              UiKitWaveView iconSpeaking, ImageView imageMicPic, ImageView imgAvatar,
             RelativeLayout imgAvatarLayout, ImageView imgHostMic, ImageView imgMic,
             RelativeLayout layoutMic, RelativeLayout layoutMicBg, ImageView liveVip,
              CustomSVGAImageView svgaSpeaking, TextView textAudioMicSeat,
             TextView textHostState, TextView textState, TextView txtCenter, TextView txtNick,
             ImageView vipIcon) {
        // The base class receives the component, root and local field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.hostLogo = hostLogo;
        this.hostMicLayout = hostMicLayout;
        this.iconSpeaking = iconSpeaking;
        this.imageMicPic = imageMicPic;
        this.imgAvatar = imgAvatar;
        this.imgAvatarLayout = imgAvatarLayout;
        this.imgHostMic = imgHostMic;
        this.imgMic = imgMic;
        this.layoutMic = layoutMic;
        this.layoutMicBg = layoutMicBg;
        this.liveVip = liveVip;
        this.svgaSpeaking = svgaSpeaking;
        this.textAudioMicSeat = textAudioMicSeat;
        this.textHostState = textHostState;
        this.textState = textState;
        this.txtCenter = txtCenter;
        this.txtNick = txtNick;
        this.vipIcon = vipIcon;
    }

    /**
     * Attaches to views already inflated from this layout instead of inflating new ones.
     */
    public static DaltaviaItemLiveAvatarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the caller's parent, and when attachToRoot is true the new views are added to
     * root.
     */
    @NonNull
    public static DaltaviaItemLiveAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemLiveAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects inflateInternal to return a binding of this class for this id, and bind
        // below uses the same id.
        return (DaltaviaItemLiveAvatarLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131428724,
                root, attachToRoot, component);
    }

    @Deprecated
    public static DaltaviaItemLiveAvatarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated form that lets the caller pick the component; the one-argument bind passes
        // the default.
        return (DaltaviaItemLiveAvatarLayoutBinding)bind(component, view, 2131428724);
    }

    @NonNull
    public static DaltaviaItemLiveAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the views without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemLiveAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached root whose layout parameters are not
        // derived from a parent.
        return (DaltaviaItemLiveAvatarLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131428724, null, false, component);
    }

}
