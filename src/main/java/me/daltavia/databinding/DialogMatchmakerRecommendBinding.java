/*
 * Gives typed, non-null access to the views of one dialog layout, plus the static entry points
 * that inflate that layout or attach to an already inflated copy. Every inflate and bind overload
 * ends in a ViewDataBinding call with the same layout id constant. The library then builds the
 * concrete subclass, whose constructor fills these final fields. The overloads without a component
 * argument fetch DataBindingUtil's default component and pass it to the deprecated overloads that
 * take one explicitly.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

/**
 * Abstract so that callers hold this type while the library creates the implementation that maps
 * view slots onto these fields.
 */
public abstract class DialogMatchmakerRecommendBinding extends ViewDataBinding {
    @NonNull
    public final StateTextView btnFinish;
    @NonNull
    public final EditText etParagraph1;
    @NonNull
    public final EditText etParagraph2;
    @NonNull
    public final EditText etParagraph3;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivParagraphAdd1;
    @NonNull
    public final ImageView ivParagraphAdd2;
    @NonNull
    public final ImageView ivParagraphAdd3;
    @NonNull
    public final ScrollView layoutContent;
    @NonNull
    public final FrameLayout layoutFinish;
    @NonNull
    public final StateRelativeLayout layoutMain;
    @NonNull
    public final StateRelativeLayout layoutParagraph1;
    @NonNull
    public final StateRelativeLayout layoutParagraph2;
    @NonNull
    public final StateRelativeLayout layoutParagraph3;
    /**
     * The outermost view of the layout; the implementation takes it from binding slot 0, the root
     * that mapBindings starts from.
     */
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final RelativeLayout layoutTitle;

    /**
     * Stores each view reference after the base constructor records the component, root and local
     * field count. The parameter order must match the casts in the implementation's constructor.
     * Several parameters share a type (three EditTexts, four StateRelativeLayouts), so swapping
     * two of them would still compile but bind the wrong view.
     */
    public DialogMatchmakerRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, StateTextView btnFinish, EditText etParagraph1, EditText etParagraph2, EditText etParagraph3, ImageView ivBack, ImageView ivParagraphAdd1, ImageView ivParagraphAdd2, ImageView ivParagraphAdd3, ScrollView layoutContent, FrameLayout layoutFinish, StateRelativeLayout layoutMain, StateRelativeLayout layoutParagraph1, StateRelativeLayout layoutParagraph2, StateRelativeLayout layoutParagraph3, RelativeLayout layoutRoot, RelativeLayout layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.etParagraph1 = etParagraph1;
        this.etParagraph2 = etParagraph2;
        this.etParagraph3 = etParagraph3;
        this.ivBack = ivBack;
        this.ivParagraphAdd1 = ivParagraphAdd1;
        this.ivParagraphAdd2 = ivParagraphAdd2;
        this.ivParagraphAdd3 = ivParagraphAdd3;
        this.layoutContent = layoutContent;
        this.layoutFinish = layoutFinish;
        this.layoutMain = layoutMain;
        this.layoutParagraph1 = layoutParagraph1;
        this.layoutParagraph2 = layoutParagraph2;
        this.layoutParagraph3 = layoutParagraph3;
        this.layoutRoot = layoutRoot;
        this.layoutTitle = layoutTitle;
    }

    /**
     * Inflates with no parent, so the root view gets no LayoutParams from its XML layout
     * attributes until a container adds it.
     */
    @NonNull
    public static DialogMatchmakerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false to inflateInternal, then casts the returned
     * binding to this type.
     */
    @Deprecated
    @NonNull
    public static DialogMatchmakerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        //noinspection deprecation
        return (DialogMatchmakerRecommendBinding) ViewDataBinding.inflateInternal(inflater, 2131427592, null, false, component);
    }

    /**
     * A non-null parent supplies LayoutParams for the root view, and with attachToRoot true the
     * inflated tree is also added to that parent, as LayoutInflater does.
     */
    @NonNull
    public static DialogMatchmakerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMatchmakerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        //noinspection deprecation
        return (DialogMatchmakerRecommendBinding) ViewDataBinding.inflateInternal(inflater, 2131427592, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new tree, using whatever default
     * component DataBindingUtil holds.
     */
    public static DialogMatchmakerRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMatchmakerRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as the inflate overloads, so inflate and bind produce the same
        // binding type for this layout.
        return (DialogMatchmakerRecommendBinding) ViewDataBinding.bind(component, view, 2131427592);
    }
}
