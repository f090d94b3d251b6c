/*
 * Holds typed references to the ten views of the activity_add_update_wo_video layout, among them a
 * VideoView, a RadioGroup with two RadioButtons, and three text actions. The non-deprecated
 * inflate and bind methods add DataBindingUtil.getDefaultComponent() and pass to the deprecated
 * overloads that take a component. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The fields are final and set only by the protected
 * constructor, which a concrete subclass calls with views it has already located.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityAddUpdateWoVideoBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtRemark;

    @NonNull
    public final View progressBar;

    @NonNull
    public final RadioButton rbAfterWork;

    @NonNull
    public final RadioButton rbBeforeWork;

    @NonNull
    public final RadioGroup rgOptions;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtRetake;

    @NonNull
    public final TextView txtSave;

    @NonNull
    public final VideoView videoWO;

    /**
     * The argument order must match this list exactly. rbAfterWork and rbBeforeWork share a type,
     * as do txtCancel, txtRetake and txtSave, so swapping any of them compiles but attaches the
     * wrong view.
     */
    protected ActivityAddUpdateWoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtRemark, View progressBar, RadioButton rbAfterWork, RadioButton rbBeforeWork,
        RadioGroup rgOptions, Toolbar toolbar, TextView txtCancel, TextView txtRetake, TextView txtSave,
        VideoView videoWO) {
        // The base constructor receives the component, the root view and the observed-field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtRemark = edtRemark;
        this.progressBar = progressBar;
        this.rbAfterWork = rbAfterWork;
        this.rbBeforeWork = rbBeforeWork;
        this.rgOptions = rgOptions;
        this.toolbar = toolbar;
        this.txtCancel = txtCancel;
        this.txtRetake = txtRetake;
        this.txtSave = txtSave;
        this.videoWO = videoWO;
    }



    @NonNull
    public static ActivityAddUpdateWoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes to the four-argument overload. The layout goes
        // under root and is attached only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddUpdateWoVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the two-argument overload passes a null root and false, so
        // nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddUpdateWoVideoBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this layout, instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddUpdateWoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddUpdateWoVideoBinding>inflateInternal(inflater, R.layout.activity_add_update_wo_video, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent as an Object; the default one can be obtained
     * from DataBindingUtil.getDefaultComponent().
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityAddUpdateWoVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddUpdateWoVideoBinding>inflateInternal(inflater, R.layout.activity_add_update_wo_video, null, false, component);
    }

    /**
     * Receives the DataBindingComponent as an Object; the default one can be obtained
     * from DataBindingUtil.getDefaultComponent().
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityAddUpdateWoVideoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the base class choose the binding type for the view. The result comes
        // back as ViewDataBinding and is cast here.
        return (ActivityAddUpdateWoVideoBinding)bind(component, view, R.layout.activity_add_update_wo_video);
    }

}
