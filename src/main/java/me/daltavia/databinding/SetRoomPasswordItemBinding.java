/*
 * Gives typed access to the views of a password dialog layout: two StateButtons, an EditText, an
 * ImageView and a title TextView. Unlike the row bindings, it exposes no field for the root view;
 * callers reach the root through ViewDataBinding.getRoot(). Every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and casts the
 * result. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateButton;

import me.daltavia.R;

public abstract class SetRoomPasswordItemBinding extends ViewDataBinding {
    @NonNull
    public final StateButton btNegative;
    @NonNull
    public final StateButton btPositive;
    @NonNull
    public final EditText etPassword;
    /**
     * Typed ImageView even though the name starts with tv.
     */
    @NonNull
    public final ImageView tvClear;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments come in alphabetical field order; the concrete subclass casts its array slots to
     * fit this order.
     */
    public SetRoomPasswordItemBinding(Object obj, View view, int i, StateButton stateButton, StateButton stateButton2, EditText editText, ImageView imageView, TextView textView) {
        // The int is the observed-field count for ViewDataBinding; the concrete subclass passes 0.
        super(obj, view, i);
        this.btNegative = stateButton;
        this.btPositive = stateButton2;
        this.etPassword = editText;
        this.tvClear = imageView;
        this.tvTitle = textView;
    }

    @Deprecated
    @NonNull
    public static SetRoomPasswordItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        SetRoomPasswordItemBinding setRoomPasswordItemBinding = (SetRoomPasswordItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.set_room_password_item, viewGroup, z, obj);
        return setRoomPasswordItemBinding;
    }

    public static SetRoomPasswordItemBinding bind(@NonNull View view) {
        // Uses the default component; the view has to be this layout's root.
        SetRoomPasswordItemBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        return bind;
    }

    @Deprecated
    public static SetRoomPasswordItemBinding bind(@NonNull View view, @Nullable Object obj) {
        SetRoomPasswordItemBinding setRoomPasswordItemBinding = (SetRoomPasswordItemBinding) ViewDataBinding.bind(obj, view, R.layout.set_room_password_item);
        return setRoomPasswordItemBinding;
    }

    @NonNull
    public static SetRoomPasswordItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        SetRoomPasswordItemBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static SetRoomPasswordItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach: the root is returned detached and without parent layout params.
        SetRoomPasswordItemBinding setRoomPasswordItemBinding = (SetRoomPasswordItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.set_room_password_item, null, false, obj);
        return setRoomPasswordItemBinding;
    }

    @NonNull
    public static SetRoomPasswordItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Give the eventual container with z false to get matching layout params without
        // attaching.
        SetRoomPasswordItemBinding inflate = inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
        return inflate;
    }
}
