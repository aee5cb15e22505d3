package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.CustomSVGAImageView;

import me.daltavia.R;

/**
 * Binding for ui_part_message_live_status: holds the six id-bearing child views of the live-status
 * strip; it declares no variables.
 */
public abstract class UiPartMessageLiveStatusBinding extends ViewDataBinding {

    /**
     * Each view argument is stored as-is; the caller supplies them already cast from the bindings
     * array, so order must match the parameter list.
     */
    public UiPartMessageLiveStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView imageRight, ConstraintLayout layoutContent, LinearLayout rlConversationTopLive, CustomSVGAImageView svgView, TextView tvConversationTopDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.imageRight = imageRight;
        this.layoutContent = layoutContent;
        this.rlConversationTopLive = rlConversationTopLive;
        this.svgView = svgView;
        this.tvConversationTopDesc = tvConversationTopDesc;
    }

    /**
     * Inflates and binds the layout for a Android View and its sub-views.
     *
     * @param inflater The LayoutInflater used to inflate the View and sub-views.
     * @return The bound View and sub-views.
     */
    @NonNull
    public static UiPartMessageLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a Android View and its sub-views.
     *
     * @param inflater The LayoutInflater used to inflate the View and sub-views.
     * @param bindingComponent The plugin component holding Binding classes associated
     *                 with the layout files used in this application.
     * @return The bound View and sub-views.
     */
    @Deprecated
    @NonNull
    public static UiPartMessageLiveStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the layout params of the root element are
        // not applied by a parent.
        return ViewDataBinding.<UiPartMessageLiveStatusBinding>inflateInternal(inflater, R.layout.ui_part_message_live_status, null, false, bindingComponent);
    }

    /**
     * Inflates and binds the layout for a Android View and its sub-views.
     *
     * @param inflater The LayoutInflater used to inflate the View and sub-views.
     * @param root The View to use as the parent of the inflated sub-views.
     * @param attachToRoot Whether the inflated sub-views should be attached to the root.
     * @return The bound View and sub-views.
     */
    @NonNull
    public static UiPartMessageLiveStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a Android View and its sub-views.
     *
     * @param inflater The LayoutInflater used to inflate the View and sub-views.
     * @param root The View to use as the parent of the inflated sub-views.
     * @param attachToRoot Whether the inflated sub-views should be attached to the root.
     * @param bindingComponent The plugin component holding Binding classes associated
     *                 with the layout files used in this application.
     * @return The bound View and sub-views.
     */
    @Deprecated
    @NonNull
    public static UiPartMessageLiveStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true the inflated tree is added to root; the
        // binding still wraps the layout's own root view.
        return ViewDataBinding.<UiPartMessageLiveStatusBinding>inflateInternal(inflater, R.layout.ui_part_message_live_status, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a View to its sub-views.
     *
     * @param view The View to bind.
     * @return The bound View and sub-views.
     */
    public static UiPartMessageLiveStatusBinding bind(@NonNull View view) {
        // The view must be the root of this layout; binding any other view fails the layout check
        // in bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a View and its sub-views.
     *
     * @param view The View to bind.
     * @param bindingComponent The plugin component holding Binding classes associated
     *                 with the layout files used in this application.
     * @return The bound View and sub-views.
     */
    @Deprecated
    public static UiPartMessageLiveStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the layout tag identifies this layout; a view from another layout would
        // not yield this type.
        return (UiPartMessageLiveStatusBinding)bind(bindingComponent, view, R.layout.ui_part_message_live_status);
    }

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final LinearLayout rlConversationTopLive;
    @NonNull
    public final CustomSVGAImageView svgView;
    @NonNull
    public final TextView tvConversationTopDesc;
}
