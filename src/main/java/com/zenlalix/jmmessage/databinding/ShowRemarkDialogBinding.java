/*
 * Abstract binding for the remark dialog. It exposes the remark EditText, an ImageView, three
 * LinearLayouts and a ProgressBar as public final fields, set once in the constructor. The inflate
 * overloads pass R.layout.show_remark_dialog to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to the inherited bind. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so there is no getter
 * or setter.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ShowRemarkDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edtRemark;

    @NonNull
    public final android.widget.ImageView img;

    @NonNull
    public final android.widget.LinearLayout linear;

    @NonNull
    public final android.widget.LinearLayout linearBottom;

    @NonNull
    public final android.widget.LinearLayout linearSend;

    @NonNull
    public final android.widget.ProgressBar pb;

    /**
     * The three LinearLayout parameters share a type, so the compiler cannot catch a swap. The
     * subclass must pass slots 1, 4 and 5 for linear, linearBottom and linearSend, in that order.
     */
    protected ShowRemarkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText edtRemark,
        android.widget.ImageView img,
        android.widget.LinearLayout linear,
        android.widget.LinearLayout linearBottom,
        android.widget.LinearLayout linearSend,
        android.widget.ProgressBar pb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtRemark = edtRemark;
        this.img = img;
        this.linear = linear;
        this.linearBottom = linearBottom;
        this.linearSend = linearSend;
        this.pb = pb;
    }

    @NonNull
    public static ShowRemarkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component overload does the inflation. This form only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShowRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The dialog content is inflated detached. The caller must hand getRoot() to the dialog or
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShowRemarkDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowRemarkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root. False uses root only for layout
        // parameters.
        return ViewDataBinding.<ShowRemarkDialogBinding>inflateInternal(inflater, R.layout.show_remark_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShowRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ShowRemarkDialogBinding>inflateInternal(inflater, R.layout.show_remark_dialog, null, false, component);
    }

    @Deprecated
    public static ShowRemarkDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class is created for view. The result is cast to
        // this type.
        return (ShowRemarkDialogBinding)bind(component, view, R.layout.show_remark_dialog);
    }

}
