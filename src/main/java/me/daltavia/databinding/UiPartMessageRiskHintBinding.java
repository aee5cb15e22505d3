package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * Binding for ui_part_message_risk_hint: the risk banner layout, its text and its close button,
 * with no variables.
 */
public abstract class UiPartMessageRiskHintBinding extends ViewDataBinding {

    /**
     * Arguments are stored in declaration order; the implementation passes them from fixed binding
     * slots.
     */
    public UiPartMessageRiskHintBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btRiskClose, ConstraintLayout layoutRisk, TextView tvRisk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRiskClose = btRiskClose;
        this.layoutRisk = layoutRisk;
        this.tvRisk = tvRisk;
    }

    /**
     * Inflates and binds the layout for a Android View and its sub-views.
     *
     * @param inflater The LayoutInflater used to inflate the View and sub-views.
     * @return The bound View and sub-views.
     */
    @NonNull
    public static UiPartMessageRiskHintBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static UiPartMessageRiskHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout params from XML are not resolved against a
        // container.
        return ViewDataBinding.<UiPartMessageRiskHintBinding>inflateInternal(inflater, R.layout.ui_part_message_risk_hint, null, false, bindingComponent);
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
    public static UiPartMessageRiskHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which can be null.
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
    public static UiPartMessageRiskHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated layout becomes a child of root.
        return ViewDataBinding.<UiPartMessageRiskHintBinding>inflateInternal(inflater, R.layout.ui_part_message_risk_hint, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a View to its sub-views.
     *
     * @param view The View to bind.
     * @return The bound View and sub-views.
     */
    public static UiPartMessageRiskHintBinding bind(@NonNull View view) {
        // The view must be the root of ui_part_message_risk_hint.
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
    public static UiPartMessageRiskHintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind checks the view's layout tag against this layout id before creating the binding.
        return (UiPartMessageRiskHintBinding)bind(bindingComponent, view, R.layout.ui_part_message_risk_hint);
    }

    /**
     * Set once in the constructor and never reassigned; non-null only if the layout defines the
     * id.
     */
    @NonNull
    public final ImageButton btRiskClose;
    @NonNull
    public final ConstraintLayout layoutRisk;
    @NonNull
    public final TextView tvRisk;
}
