/*
 * Holds typed references to the views of layout wo_remark_dialog: a remark EditText, an image, a
 * progress bar and four LinearLayouts. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.wo_remark_dialog, and the bind overloads match an
 * existing view against the same id. The short forms only add DataBindingUtil's default component.
 * The fields are public final and set once in the constructor, so a caller reaches each view
 * directly.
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

public abstract class WoRemarkDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edtRemark;

    @NonNull
    public final android.widget.ImageView img;

    @NonNull
    public final android.widget.LinearLayout linear;

    @NonNull
    public final android.widget.LinearLayout linearBottom;

    @NonNull
    public final android.widget.LinearLayout linearCancel1;

    @NonNull
    public final android.widget.LinearLayout linearSend;

    @NonNull
    public final android.widget.ProgressBar pb;

    /**
     * Subclasses pass the views in exactly this order. Swapping two LinearLayout arguments still
     * compiles but attaches linearCancel1, linearSend or linearBottom to the wrong view.
     */
    protected WoRemarkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText edtRemark,
        android.widget.ImageView img,
        android.widget.LinearLayout linear,
        android.widget.LinearLayout linearBottom,
        android.widget.LinearLayout linearCancel1,
        android.widget.LinearLayout linearSend,
        android.widget.ProgressBar pb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtRemark = edtRemark;
        this.img = img;
        this.linear = linear;
        this.linearBottom = linearBottom;
        this.linearCancel1 = linearCancel1;
        this.linearSend = linearSend;
        this.pb = pb;
    }

    @NonNull
    public static WoRemarkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WoRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WoRemarkDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WoRemarkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id decides the binding type that inflateInternal builds, so the generic
        // result is always a WoRemarkDialogBinding.
        return ViewDataBinding.<WoRemarkDialogBinding>inflateInternal(inflater, R.layout.wo_remark_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WoRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false means the root's layout_ attributes are dropped until
        // the view is added somewhere.
        return ViewDataBinding.<WoRemarkDialogBinding>inflateInternal(inflater, R.layout.wo_remark_dialog, null, false, component);
    }

    @Deprecated
    public static WoRemarkDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view instead of inflating; the cast holds because the layout
        // id selects the binding type.
        return (WoRemarkDialogBinding)bind(component, view, R.layout.wo_remark_dialog);
    }

}
