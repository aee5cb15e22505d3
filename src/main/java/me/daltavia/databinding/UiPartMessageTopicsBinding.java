package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * Binding for ui_part_message_topics: a horizontally scrolling row of topics above a top line,
 * with no variables.
 */
public abstract class UiPartMessageTopicsBinding extends ViewDataBinding {

    /**
     * Stored in declaration order; the implementation must pass views in the same order.
     */
    public UiPartMessageTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTopic, HorizontalScrollView scrollTopic, View topicTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTopic = llTopic;
        this.scrollTopic = scrollTopic;
        this.topicTopLine = topicTopLine;
    }

    /**
     * Inflates and binds the layout for a Android View and its sub-views.
     *
     * @param inflater The LayoutInflater used to inflate the View and sub-views.
     * @return The bound View and sub-views.
     */
    @NonNull
    public static UiPartMessageTopicsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static UiPartMessageTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment; the root's XML layout params are not applied by a
        // container.
        return ViewDataBinding.<UiPartMessageTopicsBinding>inflateInternal(inflater, R.layout.ui_part_message_topics, null, false, bindingComponent);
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
    public static UiPartMessageTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null.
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
    public static UiPartMessageTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to the given root.
        return ViewDataBinding.<UiPartMessageTopicsBinding>inflateInternal(inflater, R.layout.ui_part_message_topics, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a View to its sub-views.
     *
     * @param view The View to bind.
     * @return The bound View and sub-views.
     */
    public static UiPartMessageTopicsBinding bind(@NonNull View view) {
        // Requires the root view of ui_part_message_topics.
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
    public static UiPartMessageTopicsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Relies on the layout tag of the view to pick the matching binding class.
        return (UiPartMessageTopicsBinding)bind(bindingComponent, view, R.layout.ui_part_message_topics);
    }

    /**
     * llTopic is the row the topic views go into; scrollTopic scrolls it horizontally.
     */
    @NonNull
    public final LinearLayout llTopic;
    @NonNull
    public final HorizontalScrollView scrollTopic;
    @NonNull
    public final View topicTopLine;
}
