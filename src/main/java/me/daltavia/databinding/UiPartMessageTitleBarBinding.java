package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.gift.widget.ShapeableTextView;
import com.daltavia.ui.me.view.MemberOnlineStatusTextView;

import me.daltavia.R;

/**
 * Binding for ui_part_message_title_bar: fourteen views of the conversation title bar, with the
 * ConstraintLayout root exposed as parentView.
 */
public abstract class UiPartMessageTitleBarBinding extends ViewDataBinding {

    /**
     * Fourteen view arguments stored in declaration order; a mismatch with the implementation's
     * slot order would assign the wrong views.
     */
    public UiPartMessageTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivide, ImageView imageRelation, ImageView ivBack, ImageView ivHead, ImageView ivOnline, FrameLayout layoutHead, LinearLayout layoutTitle, ConstraintLayout parentView, CustomSVGAImageView svgHead, TextView tvConversationSettingAction, TextView tvIntimacy, TextView tvName, MemberOnlineStatusTextView tvOnlineHint, ShapeableTextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivide = bottomDivide;
        this.imageRelation = imageRelation;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivOnline = ivOnline;
        this.layoutHead = layoutHead;
        this.layoutTitle = layoutTitle;
        this.parentView = parentView;
        this.svgHead = svgHead;
        this.tvConversationSettingAction = tvConversationSettingAction;
        this.tvIntimacy = tvIntimacy;
        this.tvName = tvName;
        this.tvOnlineHint = tvOnlineHint;
        this.tvTag = tvTag;
    }

    /**
     * Inflates and binds the layout for a Android View and its sub-views.
     *
     * @param inflater The LayoutInflater used to inflate the View and sub-views.
     * @return The bound View and sub-views.
     */
    @NonNull
    public static UiPartMessageTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static UiPartMessageTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent; the caller is responsible for adding the root to a container.
        return ViewDataBinding.<UiPartMessageTitleBarBinding>inflateInternal(inflater, R.layout.ui_part_message_title_bar, null, false, bindingComponent);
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
    public static UiPartMessageTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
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
    public static UiPartMessageTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root when given; attachToRoot decides whether it is also added to root.
        return ViewDataBinding.<UiPartMessageTitleBarBinding>inflateInternal(inflater, R.layout.ui_part_message_title_bar, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a View to its sub-views.
     *
     * @param view The View to bind.
     * @return The bound View and sub-views.
     */
    public static UiPartMessageTitleBarBinding bind(@NonNull View view) {
        // The view passed must be this layout's root.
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
    public static UiPartMessageTitleBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned object is cast to this type; the layout tag must name this layout.
        return (UiPartMessageTitleBarBinding)bind(bindingComponent, view, R.layout.ui_part_message_title_bar);
    }

    /**
     * bottomDivide is typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View bottomDivide;
    @NonNull
    public final ImageView imageRelation;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final FrameLayout layoutHead;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final CustomSVGAImageView svgHead;
    @NonNull
    public final TextView tvConversationSettingAction;
    @NonNull
    public final TextView tvIntimacy;
    @NonNull
    public final TextView tvName;
    /**
     * tvOnlineHint and tvTag use app-specific TextView subclasses; the casts require those classes
     * in the layout XML.
     */
    @NonNull
    public final MemberOnlineStatusTextView tvOnlineHint;
    @NonNull
    public final ShapeableTextView tvTag;
}
