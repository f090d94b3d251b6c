/*
 * Connects MyInspectionDetailViewModel to the details screen. Each of five LiveData values on the
 * model gets a local field slot (0 to 4) and a dirty bit; setting the model sets bit 0x20 and
 * invalidateAll sets 0x40. A LiveData change reaches onFieldChange, which sets its bit and lets
 * the base class schedule a rebind. executeBindings then takes and clears the bits under the lock,
 * and re-reads and re-registers only the LiveData groups whose bits are set. It passes those
 * results to the text, list and visibility adapters. LiveData is only observed once a lifecycle
 * owner is set on the binding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.BR;
import com.zenlalix.jmmessage.R;

public class ActivityMyinspectionDetailsBindingImpl extends ActivityMyinspectionDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids but no binding expression are listed. They take slots 9 to 15, after
        // the nine bound views in slots 0 to 8, which gives the array size 16.
        sViewsWithIds.put(R.id.clLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tvDate_title, 11);
        sViewsWithIds.put(R.id.tvTotal_title, 12);
        sViewsWithIds.put(R.id.tvCompletePercent_title, 13);
        sViewsWithIds.put(R.id.btnCompleteInspection, 14);
        sViewsWithIds.put(R.id.layout, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyinspectionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyinspectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, one per LiveData registered in executeBindings. The
        // casts follow the base constructor's parameter order, not the array index.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags the layout uses to mark bound views for mapBindings, so those tags do
        // not remain on the views after mapping.
        this.btnSignatureInspection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvInspection.setTag(null);
        this.tvClient.setTag(null);
        this.tvCompletePercent.setTag(null);
        this.tvCompleteStatus.setTag(null);
        this.tvDate.setTag(null);
        this.tvStartResume.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 and requests the first rebind, so every view is filled on the next frame,
        // with nulls if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x7c, 0x64,
                // 0x68, 0x70), so it forces every group to be read again.
                mDirtyFlags = 0x40L;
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
        if (BR.model == variableId) {
            setModel((com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new model sets 0x20, which is also in every group mask, so all five LiveData are
     * fetched again from the new model and the old observer registrations are replaced.
     */
    @Override
    public void setModel(@Nullable com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its model property changed; this is separate from
        // the view rebind requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInspectionList((androidx.lifecycle.LiveData<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>) object, fieldId);
            case 1 :
                return onChangeModelServiceList((androidx.lifecycle.LiveData<java.util.List<com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client>>) object, fieldId);
            case 2 :
                return onChangeModelTotalAllowedSignature((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelIsOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInspectionList(androidx.lifecycle.LiveData<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> ModelInspectionList, int fieldId) {
        // A LiveData observer reports changes with BR._all. Returning true makes the base class
        // request a rebind, in which bit 0x1 selects only the inspection-list group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServiceList(androidx.lifecycle.LiveData<java.util.List<com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client>> ModelServiceList, int fieldId) {
        // Bit 0x2 falls only in mask 0x62, so just the service list adapter runs again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalAllowedSignature(androidx.lifecycle.LiveData<java.lang.Integer> ModelTotalAllowedSignature, int fieldId) {
        // Bit 0x4 falls in 0x7c, so all three signature-related LiveData are re-read and the
        // button visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsOnline(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, and all later null checks use this local. A null model leaves
        // every value null for the adapters.
        com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel model = mModel;
        java.lang.Integer modelTotalAllowedSignatureGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelTotalAllowedSignature = null;
        com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection modelInspectionListGetValue = null;
        java.lang.Integer modelInspectionListTotalSteps = null;
        java.lang.Integer modelInspectionListTotalCompletedSteps = null;
        java.lang.String modelInspectionListTotalStepsToString = null;
        java.lang.String modelInspectionListTotalCompletedStepsToString = null;
        java.lang.String modelInspectionListCompletionPecentage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsCompleted = null;
        java.lang.Boolean modelIsCompletedGetValue = null;
        java.util.List<com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client> modelServiceListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client>> modelServiceList = null;
        androidx.lifecycle.LiveData<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> modelInspectionList = null;
        java.lang.String modelInspectionListClientName = null;
        java.lang.String modelInspectionListInspectionDate = null;
        java.lang.String modelInspectionListStatus = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsOnline = null;
        java.lang.Boolean modelIsOnlineGetValue = null;

        // 0x7f is the union of all seven bits. When it is clear, nothing is read, and every
        // adapter block below is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the inspection list (0x1) plus model (0x20) plus invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    // read model != null ? model.getInspectionList() : null
                    modelInspectionList = ((model != null) ? model.getInspectionList() : null);
                    // Registers an observer in slot 0 for this LiveData and replaces the one for
                    // any previous instance. A null LiveData just drops the old observer.
                    updateLiveDataRegistration(0, modelInspectionList);


                    // read model.inspectionList.getValue()
                    modelInspectionListGetValue = ((modelInspectionList != null) ? modelInspectionList.getValue() : null);


                    // With no current Inspection, all six fields stay null. The text adapters then
                    // receive null and the step-count strings below stay null rather than
                    // throwing.
                    if(modelInspectionListGetValue != null) {
                            // read model.inspectionList.getValue().totalSteps
                            modelInspectionListTotalSteps = modelInspectionListGetValue.getTotalSteps();
                            // read model.inspectionList.getValue().inspectionDate
                            modelInspectionListInspectionDate = modelInspectionListGetValue.getInspectionDate();
                            // read model.inspectionList.getValue().status
                            modelInspectionListStatus = modelInspectionListGetValue.getStatus();
                            // read model.inspectionList.getValue().completionPecentage
                            modelInspectionListCompletionPecentage = modelInspectionListGetValue.getCompletionPecentage();
                            // read model.inspectionList.getValue().clientName
                            modelInspectionListClientName = modelInspectionListGetValue.getClientName();
                            // read model.inspectionList.getValue().totalCompletedSteps
                            modelInspectionListTotalCompletedSteps = modelInspectionListGetValue.getTotalCompletedSteps();
                    }


                    // read (model.inspectionList.getValue().totalSteps).toString()
                    modelInspectionListTotalStepsToString = ((modelInspectionListTotalSteps != null) ? modelInspectionListTotalSteps.toString() : null);
                    // read (model.inspectionList.getValue().totalCompletedSteps).toString()
                    modelInspectionListTotalCompletedStepsToString = ((modelInspectionListTotalCompletedSteps != null) ? modelInspectionListTotalCompletedSteps.toString() : null);
            }

                // 0x62 is the service list (0x2) plus model plus invalidate.
                if ((dirtyFlags & 0x62L) != 0) {
                    // read model != null ? model.getServiceList() : null
                    modelServiceList = ((model != null) ? model.getServiceList() : null);
                    updateLiveDataRegistration(1, modelServiceList);


                    // read model.serviceList.getValue()
                    modelServiceListGetValue = ((modelServiceList != null) ? modelServiceList.getValue() : null);
                }
                // 0x7c groups bits 0x4, 0x8 and 0x10 with model and invalidate, because all three
                // LiveData feed one visibility adapter, so a change in any one re-reads and
                // re-registers all three. Example: if only isOnline changes, dirtyFlags is 0x8, so
                // 0x61 and 0x62 fail while 0x7c and 0x68 pass, and only the signature button is
                // updated.
                if ((dirtyFlags & 0x7cL) != 0) {
                    // read model != null ? model.getTotalAllowedSignature() : null
                    modelTotalAllowedSignature = ((model != null) ? model.getTotalAllowedSignature() : null);
                    // read model != null ? model.isOnline() : null
                    modelIsOnline = ((model != null) ? model.isOnline() : null);
                    // read model != null ? model.isCompleted() : null
                    modelIsCompleted = ((model != null) ? model.isCompleted() : null);
                    updateLiveDataRegistration(2, modelTotalAllowedSignature);
                    updateLiveDataRegistration(3, modelIsOnline);
                    updateLiveDataRegistration(4, modelIsCompleted);


                // Each getValue read has its own mask narrower than 0x7c, so only the changed
                // value is read, or all three after a model swap or invalidate.
                if((dirtyFlags & 0x64L) != 0) {
                    // read model.totalAllowedSignature.getValue()
                    modelTotalAllowedSignatureGetValue = ((modelTotalAllowedSignature != null) ? modelTotalAllowedSignature.getValue() : null);
                }
                if((dirtyFlags & 0x68L) != 0) {
                    // read model.isOnline.getValue()
                    modelIsOnlineGetValue = ((modelIsOnline != null) ? modelIsOnline.getValue() : null);
                }
                if((dirtyFlags & 0x70L) != 0) {
                    // read model.isCompleted.getValue()
                    modelIsCompletedGetValue = ((modelIsCompleted != null) ? modelIsCompleted.getValue() : null);
                }
            }
        }

        if ((dirtyFlags & 0x7cL) != 0) {

                // Receives the three LiveData objects themselves, not their values, so reading
                // them is left to the adapter.
                com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.viewVisibility(this.btnSignatureInspection, modelTotalAllowedSignature, modelIsCompleted, modelIsOnline);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Also takes the LiveData itself rather than its current list value.
            com.zenlalix.jmmessage.utils.databindingadapters.RecyclerviewBindingKt.bindServiceRecyclerViewList(this.rvInspection, modelServiceList);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClient, modelInspectionListClientName);
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.percentageTextStatus(this.tvCompletePercent, modelInspectionListCompletionPecentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteStatus, modelInspectionListStatus);
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.dueDate(this.tvDate, modelInspectionListInspectionDate);
            // Looks up three string resources on every pass through this block and hands them,
            // with the percentage and status, to the adapter for tvStartResume.
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.startResumeStatus(this.tvStartResume, modelInspectionListCompletionPecentage, modelInspectionListStatus, this.tvStartResume.getResources().getString(R.string.start_small), this.tvStartResume.getResources().getString(R.string.view_areas), this.tvStartResume.getResources().getString(R.string.resume));
            // Step counts are passed as strings. A null Integer becomes a null String, not the
            // text "null".
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.totalStatus(this.tvTotal, modelInspectionListTotalCompletedStepsToString, modelInspectionListTotalStepsToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.inspectionList
        flag 1 (0x2L): model.serviceList
        flag 2 (0x4L): model.totalAllowedSignature
        flag 3 (0x8L): model.isOnline
        flag 4 (0x10L): model.isCompleted
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
