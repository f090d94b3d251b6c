/*
 * Typed view holder for R.layout.activity_signature: a Toolbar, a SignaturePad, a ProgressBar and
 * five TextViews, all final and assigned once by the subclass constructor. A binding is obtained
 * by inflating the layout, optionally into a parent, or by binding an existing view of it. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those pass the layout id to ViewDataBinding and return its result
 * as this type.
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

public abstract class ActivitySignatureBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final com.zenlalix.jmmessage.signature.signaturepad.views.SignaturePad signaturePad;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView txtClear;

    @NonNull
    public final android.widget.TextView txtDate;

    @NonNull
    public final android.widget.TextView txtSave;

    @NonNull
    public final android.widget.TextView txtSubTitle;

    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Parameter order is alphabetical by field name; the subclass maps array slots onto it, so the
     * two lists must stay in step.
     */
    protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ProgressBar progressBar,
        com.zenlalix.jmmessage.signature.signaturepad.views.SignaturePad signaturePad,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView txtClear,
        android.widget.TextView txtDate,
        android.widget.TextView txtSave,
        android.widget.TextView txtSubTitle,
        android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.signaturePad = signaturePad;
        this.toolbar = toolbar;
        this.txtClear = txtClear;
        this.txtDate = txtDate;
        this.txtSave = txtSave;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root; false keeps it detached and uses
        // root only for layout parameters.
        return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the root view is returned standalone.
        return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
    }

    @Deprecated
    public static ActivitySignatureBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The order component, view, layout id resolves to ViewDataBinding's static bind, so this
        // does not recurse into bind(View, Object).
        return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
    }

}
