/*
 * Gives typed access to the six identified views of the ui_choose_pic_dialog layout: three
 * StateTextView items, two plain views and a LinearLayout. It can inflate the layout or attach to
 * a view already built from it. The shorter inflate and bind methods supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass this layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. The fields are
 * final and are set only by the constructor in the order they are declared.
 */
package me.daltavia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UiChoosePicDialogBinding extends androidx.databinding.ViewDataBinding {
    
    /**
     * Despite its name, this is not the layout's root: the subclass fills it from bindings[1] and
     * keeps the actual root in a separate field.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.daltavia.core.uikit.view.stateview.StateTextView tvCancel;
    @NonNull
    public final com.daltavia.core.uikit.view.stateview.StateTextView tvObtainSdcard;
    @NonNull
    public final com.daltavia.core.uikit.view.stateview.StateTextView tvTakePhoto;
    @NonNull
    public final android.view.View viewLook;
    @NonNull
    public final android.view.View viewTakePhoto;
    
    /**
     * Views must come in field order; tvCancel, tvObtainSdcard and tvTakePhoto share one type, so
     * swapping them would still compile.
     */
    public UiChoosePicDialogBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , com.daltavia.core.uikit.view.stateview.StateTextView tvCancel
        , com.daltavia.core.uikit.view.stateview.StateTextView tvObtainSdcard
        , com.daltavia.core.uikit.view.stateview.StateTextView tvTakePhoto
        , android.view.View viewLook
        , android.view.View viewTakePhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvObtainSdcard = tvObtainSdcard;
        this.tvTakePhoto = tvTakePhoto;
        this.viewLook = viewLook;
        this.viewTakePhoto = viewTakePhoto;
    }
    
    @NonNull
    public static UiChoosePicDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiChoosePicDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the result stands alone.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UiChoosePicDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiChoosePicDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds only while this layout id resolves to a subclass of this type;
        // attachToRoot decides whether the view joins root.
        return ((UiChoosePicDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, me.daltavia.R.layout.ui_choose_pic_dialog, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static UiChoosePicDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ((UiChoosePicDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, me.daltavia.R.layout.ui_choose_pic_dialog, null, false, component));
    }
    @Deprecated
    public static UiChoosePicDialogBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Attaches to an existing view inflated from ui_choose_pic_dialog rather than creating
        // one.
        return (UiChoosePicDialogBinding)androidx.databinding.ViewDataBinding.bind(component, view, me.daltavia.R.layout.ui_choose_pic_dialog);
    }
}
