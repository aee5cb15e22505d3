/*
 * Declares the view fields of one list-item layout and the static entry points that turn a view
 * into a binding. The bind and inflate overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding.bind or inflateInternal with R.layout.echocardiography_record_item and cast the
 * result to this type. A concrete subclass supplies every view from its mapped slot, and the
 * fields never change after that.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class EchocardiographyRecordItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageLove;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ConstraintLayout layoutAvatar;

    @NonNull
    public final StateTextView textLeftSeat;

    @NonNull
    public final StateTextView textRightSeat;

    @NonNull
    public final StateTextView textSubmit;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0. The nine
     * views are stored unchanged, one per field, so a null argument would break the NonNull
     * promise on that field.
     */
    public EchocardiographyRecordItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageLeft, ImageView imageLove, ImageView imageRight,
            ConstraintLayout layoutAvatar, StateTextView textLeftSeat,
            StateTextView textRightSeat, StateTextView textSubmit, TextView tvLeft,
            TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageLove = imageLove;
        this.imageRight = imageRight;
        this.layoutAvatar = layoutAvatar;
        this.textLeftSeat = textLeftSeat;
        this.textRightSeat = textRightSeat;
        this.textSubmit = textSubmit;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    public static EchocardiographyRecordItemBinding bind(@NonNull View view) {
        // Lets callers bind an existing view without choosing a component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EchocardiographyRecordItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for this layout id is not of
        // this type.
        return (EchocardiographyRecordItemBinding) bind(component, view, R.layout.echocardiography_record_item);
    }

    @NonNull
    public static EchocardiographyRecordItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EchocardiographyRecordItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EchocardiographyRecordItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the new view unattached, and no container
        // supplies its layout params.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static EchocardiographyRecordItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path ends here, so the layout id appears only in this call and in the bind
        // overload.
        return (EchocardiographyRecordItemBinding) inflateInternal(inflater, R.layout.echocardiography_record_item, root, attachToRoot, component);
    }

}
