/*
 * Declares the row_item_approve_pto binding: nine typed text views plus three bindable variables,
 * which are an action listener, a row position and a PTO request model. Subclasses must accept
 * these variables through the abstract setters. The getters return the stored fields, which stay
 * null until a setter runs. Static factories bind or inflate the fixed layout. The overloads
 * without a component forward to the deprecated component versions using
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.pto.approve.ApprovePtoActionListener;
import com.zenlalix.jmmessage.pto.model.PtoRequestModel;

public abstract class RowItemApprovePtoBinding extends ViewDataBinding {
    @Bindable
    protected ApprovePtoActionListener mApprovePtoActionListener;

    /**
     * Boxed Integer, so a row whose position was never set reads as null rather than 0.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected PtoRequestModel mPtoRequestModel;

    @NonNull
    public final TextView edtReason;

    @NonNull
    public final TextView txtApprove;

    @NonNull
    public final TextView txtFromTime;

    @NonNull
    public final TextView txtPtoType;

    @NonNull
    public final TextView txtReject;

    @NonNull
    public final TextView txtSelectFromTime;

    @NonNull
    public final TextView txtSelectToTime;

    @NonNull
    public final TextView txtToTime;

    @NonNull
    public final TextView txtUserName;

    /**
     * The views arrive in the same order as the fields are declared. The subclass decides which
     * mapped slot feeds each one.
     */
    protected RowItemApprovePtoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView edtReason, TextView txtApprove, TextView txtFromTime,
        TextView txtPtoType, TextView txtReject, TextView txtSelectFromTime,
        TextView txtSelectToTime, TextView txtToTime, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtReason = edtReason;
        this.txtApprove = txtApprove;
        this.txtFromTime = txtFromTime;
        this.txtPtoType = txtPtoType;
        this.txtReject = txtReject;
        this.txtSelectFromTime = txtSelectFromTime;
        this.txtSelectToTime = txtSelectToTime;
        this.txtToTime = txtToTime;
        this.txtUserName = txtUserName;
    }

    public static RowItemApprovePtoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemApprovePtoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ApprovePtoActionListener getApprovePtoActionListener() {
        return mApprovePtoActionListener;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public PtoRequestModel getPtoRequestModel() {
        return mPtoRequestModel;
    }

    /**
     * Abstract so that the concrete binding can record which variable changed in its dirty bits
     * before it requests a rebind.
     */
    public abstract void setApprovePtoActionListener(
        @Nullable ApprovePtoActionListener approvePtoActionListener);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setPtoRequestModel(@Nullable PtoRequestModel ptoRequestModel);

    @Deprecated
    public static RowItemApprovePtoBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (RowItemApprovePtoBinding)bind(component, view, R.layout.row_item_approve_pto);
    }

    @Deprecated
    @NonNull
    public static RowItemApprovePtoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowItemApprovePtoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_approve_pto, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemApprovePtoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemApprovePtoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root is detached and the
        // caller must add it to its container.
        return (RowItemApprovePtoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_approve_pto, null, false, component);
    }
}
