/*
 * Holds typed references to the views of another layout: a ConstraintLayout base, a button, two
 * images, a MarqueeTextView and a plain background View. The static bind and inflate factories
 * resolve the binding component in two ways: the short overloads use DataBindingUtil's default,
 * and the deprecated overloads take it explicitly. The subclass passes the views in through the
 * constructor, which only stores them.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.view.common.MarqueeTextView;

public abstract class DaltaviaViewMsgSidebarLuckyboxBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout baseLayout;

    @NonNull
    public final Button btnJump;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView ivLuckybox;

    @NonNull
    public final MarqueeTextView tvSendGiftMsg;

    @NonNull
    public final View viewBg;

    /**
     * Arguments are positional. imageBg and ivLuckybox are both ImageViews, so swapping them still
     * compiles but crosses the two fields.
     */
    public DaltaviaViewMsgSidebarLuckyboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout baseLayout, Button btnJump, ImageView imageBg, ImageView ivLuckybox,
        MarqueeTextView tvSendGiftMsg, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.btnJump = btnJump;
        this.imageBg = imageBg;
        this.ivLuckybox = ivLuckybox;
        this.tvSendGiftMsg = tvSendGiftMsg;
        this.viewBg = viewBg;
    }

    public static DaltaviaViewMsgSidebarLuckyboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewMsgSidebarLuckyboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The constant here must match the one in the inflate overloads below, because bind and
     * inflateInternal each receive it to identify this layout.
     */
    @Deprecated
    public static DaltaviaViewMsgSidebarLuckyboxBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DaltaviaViewMsgSidebarLuckyboxBinding)bind(component, view, 2131428872);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewMsgSidebarLuckyboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DaltaviaViewMsgSidebarLuckyboxBinding)inflateInternal(inflater, 2131428872, root, attachToRoot, component);
    }

    @NonNull
    public static DaltaviaViewMsgSidebarLuckyboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root with attachToRoot false returns a detached view, whose layout params are not
     * taken from any parent.
     */
    @Deprecated
    @NonNull
    public static DaltaviaViewMsgSidebarLuckyboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DaltaviaViewMsgSidebarLuckyboxBinding)inflateInternal(inflater, 2131428872, null, false, component);
    }
}
