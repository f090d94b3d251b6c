/*
 * Locates the views of add_issue_tracking in one pass and passes them to AddIssueTrackingBinding.
 * Because nothing is bound from data, the rebind cycle only moves the dirty flag. invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings clears it. hasPendingBindings reports
 * whether the flag is non-zero.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

/**
 * This binding declares no variables. It only holds view references.
 */
public class AddIssueTrackingBindingImpl extends AddIssueTrackingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered 1 to 13 in the order the ids are put here, and slot 0 is reserved for
        // the root. That is why mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.txtLocation, 2);
        sViewsWithIds.put(R.id.linearLocation, 3);
        sViewsWithIds.put(R.id.spinnerCustomer, 4);
        sViewsWithIds.put(R.id.spinnerLocation, 5);
        sViewsWithIds.put(R.id.LinearType, 6);
        sViewsWithIds.put(R.id.txtType, 7);
        sViewsWithIds.put(R.id.spinnerType, 8);
        sViewsWithIds.put(R.id.LinearSubType, 9);
        sViewsWithIds.put(R.id.txtSubType, 10);
        sViewsWithIds.put(R.id.spinnerSubType, 11);
        sViewsWithIds.put(R.id.linearBody, 12);
        sViewsWithIds.put(R.id.linearSubmit, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddIssueTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument takes the slot whose id matches the parent's parameter, for example
     * LinearSubType from slot 9 and pb from slot 1. Changing the id map means updating these
     * indexes and casts together.
     */
    private AddIssueTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
