/*
 * Holds typed references to the views of one layout: a relative container, two images, an SVGA
 * animation view, a linear row and three text views, so callers need no view lookups. Instances
 * come from the static factories: inflate builds a new view tree and bind wraps one that already
 * exists. The short overloads fill in DataBindingUtil's default component and hand off to the
 * deprecated ones that take it explicitly. A subclass supplies the views through the constructor.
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

import com.opensource.svgaplayer.SVGAImageView;

public abstract class DaltaviaViewMsgSidebarBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final ImageView iconRose;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final LinearLayout layoutRoseCounts;

    @NonNull
    public final SVGAImageView svgaImageView;

    @NonNull
    public final TextView txtNick;

    @NonNull
    public final TextView txtRoseCount;

    @NonNull
    public final TextView txtToNick;

    /**
     * The view arguments are matched by position. Two ImageViews and three TextViews sit side by
     * side, so swapping two arguments of the same type still compiles but wires the wrong view
     * into a field.
     */
    public DaltaviaViewMsgSidebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout content, ImageView iconRose, ImageView imgAvatar, LinearLayout layoutRoseCounts,
        SVGAImageView svgaImageView, TextView txtNick, TextView txtRoseCount, TextView txtToNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.iconRose = iconRose;
        this.imgAvatar = imgAvatar;
        this.layoutRoseCounts = layoutRoseCounts;
        this.svgaImageView = svgaImageView;
        this.txtNick = txtNick;
        this.txtRoseCount = txtRoseCount;
        this.txtToNick = txtToNick;
    }

    public static DaltaviaViewMsgSidebarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewMsgSidebarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bind and inflate overloads pass the same integer constant as the layout argument. If one
     * changed without the others, bind and inflate would disagree on which layout this binding
     * belongs to.
     */
    @Deprecated
    public static DaltaviaViewMsgSidebarBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DaltaviaViewMsgSidebarBinding)bind(component, view, 2131428871);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewMsgSidebarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DaltaviaViewMsgSidebarBinding)inflateInternal(inflater, 2131428871, root, attachToRoot, component);
    }

    @NonNull
    public static DaltaviaViewMsgSidebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and attachToRoot false, the new view is returned detached, and the inflater
     * has no parent from which to take its layout params.
     */
    @Deprecated
    @NonNull
    public static DaltaviaViewMsgSidebarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DaltaviaViewMsgSidebarBinding)inflateInternal(inflater, 2131428871, null, false, component);
    }
}
