/*
 * Shows the area name of a Client in tvServiceName. The dirty word has two bits: setService sets
 * 0x1 when the client changes, and invalidateAll sets 0x2 to request a full refresh.
 * executeBindings copies and clears the word under the lock. If either bit was set, it reads
 * getAreaName() from the current client and writes it with TextViewBindingAdapter.setText.
 * setVariable routes BR.service to setService, so the generic and typed setters take the same
 * path.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.BR;
import com.zenlalix.jmmessage.R;

public class ServiceNameItemBindingImpl extends ServiceNameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The id table is empty. tvServiceName still fills slot 1 of the two-slot array, and the
        // constructor clears its tag along with the root's.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first, so the binding reads as pending until the constructor narrows the
     * word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ServiceNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ServiceNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings used this tag to place the view in slot 1. Clearing it frees the tag once
        // the view is held in a field.
        this.tvServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, separate from setService's 0x1. executeBindings tests
            // the mask 0x3, so either bit causes the text to be written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.service == variableId) {
            setService((com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client) variable);
        }
        else {
            // For any other id the method returns false, telling the caller the variable is not
            // part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(@Nullable com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client Service) {
        this.mService = Service;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll until the next pass. Plain assignment
            // would drop it.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced for BR.service to callbacks on this binding. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means a setService arriving mid-pass
            // sets the bit again. That schedules another pass instead of losing the change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mService is read once, so the null check and getAreaName() use the same object.
        com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client service = mService;
        java.lang.String serviceAreaName = null;

        // Right after construction, the word is 0x2, and 0x2 & 0x3 is nonzero, so the text is
        // written. With no service set, serviceAreaName stays null and the TextView receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (service != null) {
                // read service.areaName
                serviceAreaName = service.getAreaName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, serviceAreaName);
        }
    }
}
