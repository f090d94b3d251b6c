/*
 * Exposes the twelve ID-carrying views of R.layout.dialog_email as public final fields: a check
 * box, a text input, six linear layouts, a progress bar and three text views. The protected
 * constructor sets them once from views a subclass has already located, and they stay fixed for
 * the life of the binding. The short inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated forms, which pass R.layout.dialog_email to
 * ViewDataBinding. A new hierarchy comes from inflate, and an already inflated one is wrapped by
 * bind.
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

public abstract class DialogEmailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox chkClient;

    @NonNull
    public final android.widget.EditText edtOtherEmail;

    @NonNull
    public final android.widget.LinearLayout linearBottom;

    @NonNull
    public final android.widget.LinearLayout linearCancel1;

    @NonNull
    public final android.widget.LinearLayout linearEmailBody;

    @NonNull
    public final android.widget.LinearLayout linearEmpSelection;

    @NonNull
    public final android.widget.LinearLayout linearSend;

    @NonNull
    public final android.widget.LinearLayout linearUserSelection;

    @NonNull
    public final android.widget.ProgressBar pb;

    @NonNull
    public final android.widget.TextView txtEmp;

    @NonNull
    public final android.widget.TextView txtLocationName;

    @NonNull
    public final android.widget.TextView txtUsers;

    /**
     * Views arrive already cast; _localFieldCount goes to ViewDataBinding to size its table of
     * observed fields.
     */
    protected DialogEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.CheckBox chkClient,
        android.widget.EditText edtOtherEmail,
        android.widget.LinearLayout linearBottom,
        android.widget.LinearLayout linearCancel1,
        android.widget.LinearLayout linearEmailBody,
        android.widget.LinearLayout linearEmpSelection,
        android.widget.LinearLayout linearSend,
        android.widget.LinearLayout linearUserSelection,
        android.widget.ProgressBar pb,
        android.widget.TextView txtEmp,
        android.widget.TextView txtLocationName,
        android.widget.TextView txtUsers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkClient = chkClient;
        this.edtOtherEmail = edtOtherEmail;
        this.linearBottom = linearBottom;
        this.linearCancel1 = linearCancel1;
        this.linearEmailBody = linearEmailBody;
        this.linearEmpSelection = linearEmpSelection;
        this.linearSend = linearSend;
        this.linearUserSelection = linearUserSelection;
        this.pb = pb;
        this.txtEmp = txtEmp;
        this.txtLocationName = txtLocationName;
        this.txtUsers = txtUsers;
    }

    @NonNull
    public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the hierarchy with no parent, so its root has no parent-derived layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogEmailBinding bind(@NonNull View view) {
        // The view should be the root of a hierarchy inflated from R.layout.dialog_email.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return DialogEmailBinding directly,
        // without a cast. If attachToRoot is false, a non-null root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogEmailBinding>inflateInternal(inflater, R.layout.dialog_email, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means nothing is attached; the caller places the returned root
        // view.
        return ViewDataBinding.<DialogEmailBinding>inflateInternal(inflater, R.layout.dialog_email, null, false, component);
    }

    @Deprecated
    public static DialogEmailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout ID tells DataBindingUtil which binding to build for the given view.
        return (DialogEmailBinding)bind(component, view, R.layout.dialog_email);
    }

}
