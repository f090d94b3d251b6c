/*
 * Fills a service row with the area name, the step completion percentage and the completed and
 * total step counts from a Client value. setService stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags, turns the three integers into strings and
 * passes them to the text adapters. The constructor maps seven views (slots 0 to 6) and calls
 * invalidateAll, so the first pass runs. clLayout, tvViewAddStep and view are found by id but not
 * written here.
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

public class InspectionServiceListItemBindingImpl extends InspectionServiceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4, 5 and 6 are found by id; slots 0 to 3 are located through layout tags.
        sViewsWithIds.put(R.id.clLayout, 4);
        sViewsWithIds.put(R.id.tvViewAddStep, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bit 0x1 means the service changed and bit 0x2 means invalidate all. Both fall inside mask
     * 0x3.
     */
    private long mDirtyFlags = -1L;

    public InspectionServiceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InspectionServiceListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // Slots in parent-constructor order: clLayout 4, tvCompletePercent 3, tvService 1, tvTotal
        // 2, tvViewAddStep 5, view 6.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
        );
        // The root card in slot 0 is not exposed by the parent; it is kept here so its tag can be
        // cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompletePercent.setTag(null);
        this.tvService.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the next pass refreshes all three text views.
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
        // Only the service variable is accepted; any other id returns false.
        if (BR.service == variableId) {
            setService((com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(@Nullable com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client Service) {
        this.mService = Service;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost to executeBindings'
            // read-and-clear.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies, then zeroes the flags. A setter that runs during the pass sets new bits and
            // requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client service = mService;

        java.lang.Integer ServiceStepCompletionPercentage = null;
        java.lang.Integer serviceTotalCompletedSteps = null;
        java.lang.Integer serviceTotalSteps = null;
        java.lang.String serviceStepCompletionPercentage2 = null;
        java.lang.String serviceAreaName = null;
        java.lang.String serviceTotalCompletedSteps2 = null;
        java.lang.String serviceTotalSteps2 = null;

        // Either bit triggers a full recompute. With a null service every string below stays null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (service != null) {
                // read service.step_completion_percentage
                ServiceStepCompletionPercentage = service.getStepCompletionPercentage();
                // read service.total_completed_steps
                serviceTotalCompletedSteps = service.getTotalCompletedSteps();
                // read service.area_name
                serviceAreaName = service.getAreaName();
                // read service.total_steps
                serviceTotalSteps = service.getTotalSteps();

            }


            // Converts the Integer to a String (75 gives "75"). A null value stays null, so the
            // adapter never sees the text "null".
            if (ServiceStepCompletionPercentage != null) {
                // read service.step_completion_percentage.toString()
                serviceStepCompletionPercentage2 = ServiceStepCompletionPercentage.toString();
            }
            if (serviceTotalCompletedSteps != null) {
                // read service.total_completed_steps.toString()
                serviceTotalCompletedSteps2 = serviceTotalCompletedSteps.toString();
            }
            if (serviceTotalSteps != null) {
                // read service.total_steps.toString()
                serviceTotalSteps2 = serviceTotalSteps.toString();
            }
        }
        // Uses the same mask as the block above, so views are written only on a pass that
        // recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.percentageTextStatus(this.tvCompletePercent, serviceStepCompletionPercentage2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvService, serviceAreaName);
            // Example: 4 completed out of 8 total passes "4" and "8"; a missing count passes null.
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.totalStatus(this.tvTotal, serviceTotalCompletedSteps2, serviceTotalSteps2);
        }
    }
}
