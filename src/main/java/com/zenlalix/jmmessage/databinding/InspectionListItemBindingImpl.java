/*
 * Shows one inspection summary on a card: client name, date, status, completion percentage and
 * completed over total steps. The inner layout's visibility is driven by the total step count.
 * setInspection stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings
 * copies and clears the flags, reads every field, turns the integer counts into strings and hands
 * them to the app's text adapters. The constructor maps eight views and calls invalidateAll (bit
 * 0x2), so the first pass always runs. tvOnDemand is looked up by id but never written here.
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
import com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt;

public class InspectionListItemBindingImpl extends InspectionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvOnDemand is found by id (slot 7); slots 0 to 6 are located through layout tags.
        sViewsWithIds.put(R.id.tvOnDemand, 7);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bit 0x1 means the inspection changed and bit 0x2 means invalidate all. Both fall inside mask
     * 0x3.
     */
    private long mDirtyFlags = -1L;

    public InspectionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InspectionListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Slots in parent-constructor order: clLayout 1, tvClient 4, tvCompletePercent 5,
        // tvCompleteStatus 6, tvDate 2, tvOnDemand 7, tvTotal 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.clLayout.setTag(null);
        // The root card in slot 0 is not exposed by the parent; it is kept here so its tag can be
        // cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClient.setTag(null);
        this.tvCompletePercent.setTag(null);
        this.tvCompleteStatus.setTag(null);
        this.tvDate.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any nonzero flag passes mask 0x3, so every view is
            // refreshed on the next pass.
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
        // Only the inspection variable is accepted; any other id returns false.
        if (BR.inspection == variableId) {
            setInspection((com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInspection(@Nullable com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection Inspection) {
        this.mInspection = Inspection;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost to executeBindings'
            // read-and-clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inspection);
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
            // Copies, then zeroes the flags. A change made during the pass sets new bits and
            // requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection inspection = mInspection;

        // These defaults remain when the inspection is null: every string is null and the
        // total-steps int is 0.
        int inspectionTotalStepsInt = 0;
        java.lang.Integer InspectionTotalCompletedSteps = null;
        java.lang.String inspectionTotalCompletedSteps2 = null;
        java.lang.Integer inspectionTotalSteps = null;
        java.lang.String inspectionTotalSteps2 = null;
        java.lang.String inspectionStatus = null;
        java.lang.String inspectionCompletionPecentage = null;
        java.lang.String inspectionInspectionDate = null;
        java.lang.String inspectionClientName = null;

        // Both bits select the same work, so any dirty state recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {


                if (inspection != null) {
                    // read inspection.total_completed_steps
                    InspectionTotalCompletedSteps = inspection.getTotalCompletedSteps();
                    // read inspection.status
                    inspectionStatus = inspection.getStatus();
                    // read inspection.completion_pecentage
                    inspectionCompletionPecentage = inspection.getCompletionPecentage();
                    // read inspection.inspection_date
                    inspectionInspectionDate = inspection.getInspectionDate();
                    // read inspection.total_steps
                    inspectionTotalSteps = inspection.getTotalSteps();
                    // read inspection.client_name
                    inspectionClientName = inspection.getClientName();

                }


                // Counts reach the adapter as strings; a null count stays null rather than
                // becoming "null".
                if (InspectionTotalCompletedSteps != null) {
                    // read inspection.total_completed_steps.toString()
                    inspectionTotalCompletedSteps2 = InspectionTotalCompletedSteps.toString();
                }
                if (inspectionCompletionPecentage == null) {
                    // read inspection.completion_pecentage
                    inspectionCompletionPecentage = null;
                }
                if (inspectionTotalSteps != null) {
                    // read inspection.total_steps.toString()
                    inspectionTotalSteps2 = inspectionTotalSteps.toString();
                }
                // read safeUnbox(inspection.total_steps)
                inspectionTotalStepsInt = ViewDataBinding.safeUnbox(inspectionTotalSteps);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // This setVisibility overload takes an int, unlike the String form used for the rating
            // views.
            TextViewDataBindingKt.setVisibility(this.clLayout, inspectionTotalStepsInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClient, inspectionClientName);
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.percentageTextStatus(this.tvCompletePercent, inspectionCompletionPecentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteStatus, inspectionStatus);
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.dueDate(this.tvDate, inspectionInspectionDate);
            // Example: 3 completed out of 10 total passes "3" and "10"; a missing count passes
            // null.
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.totalStatus(this.tvTotal, inspectionTotalCompletedSteps2, inspectionTotalSteps2);
        }
    }
}
