/*
 * Holds typed references to the views of a third layout: a ConstraintLayout base, a button, an
 * ImageView, a ShapeableImageView, a TextView and two plain Views. Callers obtain it from the
 * static inflate or bind factories. Their short overloads supply DataBindingUtil's default
 * component and defer to the deprecated ones that take it explicitly. The subclass hands in the
 * views through the constructor, which only stores them in final fields.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DaltaviaViewMsgSidebarMysteryboxBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout baseLayout;

    @NonNull
    public final Button btnJump;

    @NonNull
    public final ImageView iconRose;

    @NonNull
    public final ShapeableImageView imgAvatar;

    @NonNull
    public final TextView tvSendGiftMsg;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewSpace;

    /**
     * Arguments are matched by position. viewBg and viewSpace are both plain Views, so swapping
     * them still compiles but puts each view in the other's field.
     */
    public DaltaviaViewMsgSidebarMysteryboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout baseLayout, Button btnJump, ImageView iconRose, ShapeableImageView imgAvatar,
        TextView tvSendGiftMsg, View viewBg, View viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.btnJump = btnJump;
        this.iconRose = iconRose;
        this.imgAvatar = imgAvatar;
        this.tvSendGiftMsg = tvSendGiftMsg;
        this.viewBg = viewBg;
        this.viewSpace = viewSpace;
    }

    public static DaltaviaViewMsgSidebarMysteryboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewMsgSidebarMysteryboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same integer constant is given to bind and to both inflateInternal calls. All three must
     * agree so the binding and the layout it inflates or wraps stay matched.
     */
    @Deprecated
    public static DaltaviaViewMsgSidebarMysteryboxBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DaltaviaViewMsgSidebarMysteryboxBinding)bind(component, view, 2131428873);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewMsgSidebarMysteryboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DaltaviaViewMsgSidebarMysteryboxBinding)inflateInternal(inflater, 2131428873, root, attachToRoot, component);
    }

    @NonNull
    public static DaltaviaViewMsgSidebarMysteryboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root with attachToRoot false returns the view unattached, without layout params from
     * a parent.
     */
    @Deprecated
    @NonNull
    public static DaltaviaViewMsgSidebarMysteryboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DaltaviaViewMsgSidebarMysteryboxBinding)inflateInternal(inflater, 2131428873, null, false, component);
    }
}
