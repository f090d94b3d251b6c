/*
 * Gives typed access to the item RecyclerView, save Button and ProgressBar declared in
 * activity_save_new_reconciliation. Code obtains it by inflating that layout, with or without a
 * parent, or by binding a view already built from it. The overloads lacking a component argument
 * insert DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts.
 * Those give ViewDataBinding the layout id and cast the binding it returns.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Typed holder for the views of activity_save_new_reconciliation.
 */
public abstract class ActivitySaveNewReconciliationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerInventoryItems;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only subclasses construct this, handing in views already looked up; the final fields keep
     * those references for the binding's whole life.
     */
    protected ActivitySaveNewReconciliationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerInventoryItems, Button btnSave, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerInventoryItems = recyclerInventoryItems;
        this.btnSave = btnSave;
        this.progressBar = progressBar;
    }

    public static ActivitySaveNewReconciliationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaveNewReconciliationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySaveNewReconciliationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Because of its argument types, this three-argument call resolves to ViewDataBinding's
        // static bind, not to the overload above.
        return (ActivitySaveNewReconciliationBinding)bind(component, view, R.layout.activity_save_new_reconciliation);
    }

    @Deprecated
    @NonNull
    public static ActivitySaveNewReconciliationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout becomes a child of root; when false, root
        // only provides layout parameters.
        return (ActivitySaveNewReconciliationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_new_reconciliation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySaveNewReconciliationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaveNewReconciliationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false attach flag give back a root view with no parent.
        return (ActivitySaveNewReconciliationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_new_reconciliation, null, false, component);
    }
}
