/*
 * Binds an inspection-areas screen to an InspectionAreaViewModel: the model's LiveData values
 * drive its texts, visibilities, spinner entries, area list and three click listeners. Setting the
 * model, or any observed LiveData changing, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes those bits and recomputes only the views whose inputs changed. Each
 * LiveData gets a fixed slot number (0–13), and onFieldChange, updateLiveDataRegistration and the
 * dirty-bit masks must all agree on it. The model is bit 0x4000 and a full invalidation is
 * 0x10000, so both are included in every mask.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.BR;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel;

/**
 * The views handed to the superclass become its public fields (constraintLayout, rvArea, tvClient
 * and so on). This class owns only the root RelativeLayout, the listener instances and the
 * dirty-bit bookkeeping.
 */
public class ActivityInspectAreasBindingImpl extends ActivityInspectAreasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to find plain views.
        sIncludes = null;
        // Maps view ids to array slots for views that carry no binding expression. For example,
        // btnScanNextArea lands in slot 17, which the private constructor casts to
        // AppCompatButton. Slots 0–11 are the bound views, found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutTop, 12);
        sViewsWithIds.put(R.id.toolbar2, 13);
        sViewsWithIds.put(R.id.tvInfo, 14);
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.tvRateAll, 16);
        sViewsWithIds.put(R.id.btnScanNextArea, 17);
        sViewsWithIds.put(R.id.btnCompleteInspection, 18);
        sViewsWithIds.put(R.id.layout, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelGetOverAllCommentAndroidViewViewOnClickListener;
    /**
     * The three listener objects are created lazily in executeBindings and then reused on every
     * rebind; only the view model they point at is refreshed.
     */
    private OnClickListenerImpl1 mModelLoadPrevServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelLoadNextServiceAndroidViewViewOnClickListener;

    /**
     * Entry point used with an inflated root; it collects the views and delegates to the private
     * constructor.
     */
    public ActivityInspectAreasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0–19 used below; a
        // mismatch would leave slots null or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInspectAreasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching localFieldId values 0–13 in
        // onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Bound views are found through binding tags; clearing them afterwards leaves each view's
        // tag free.
        this.constraintLayout.setTag(null);
        this.ivComment.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrev.setTag(null);
        // Slot 0 is the layout root, kept here because the superclass takes no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvArea.setTag(null);
        this.spRateAll.setTag(null);
        this.tvClient.setTag(null);
        this.tvCompletePercent.setTag(null);
        this.tvCompleteStatus.setTag(null);
        this.tvNoData.setTag(null);
        this.tvService.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Forces the first executeBindings to compute every view, since nothing has been bound
        // yet.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10000, which every mask in executeBindings contains, so the
     * next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings, read under the same lock
     * that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell it was
     * ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: model
        if (BR.model == variableId) {
            setModel((com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel) variable);
        }
        // 10: ratingList
        else if (BR.ratingList == variableId) {
            setRatingList((java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>) variable);
        }
        else {
            // Any id other than model or ratingList falls here; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case the next pass clears texts and listeners because every model
     * read is skipped.
     */
    public void setModel(@Nullable com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4000 is part of every mask below, so a new model makes every block re-read its
            // LiveData from the new model.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that its model property changed.
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it now, so several setter calls share one
        // pass.
        super.requestRebind();
    }
    /**
     * Only stores the list; it sets no dirty bit and requests no rebind.
     */
    public void setRatingList(@Nullable java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> RatingList) {
        this.mRatingList = RatingList;
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. The switch must use the same
     * slot numbers as the updateLiveDataRegistration calls in executeBindings, or a change would
     * mark the wrong views dirty. Unknown slots return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTotalCompleteStep((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRatingList((androidx.lifecycle.LiveData<java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>>) object, fieldId);
            case 2 :
                return onChangeModelStepPercentage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSelectedItem((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelRatingType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelDataList((androidx.lifecycle.LiveData<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection>) object, fieldId);
            case 7 :
                return onChangeModelCompletePercentage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelIsCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelFlagValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeModelServiceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelTotalStep((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelAreaList((androidx.lifecycle.LiveData<java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>>) object, fieldId);
            case 13 :
                return onChangeModelListSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // A slot outside 0–13 marks nothing dirty.
        return false;
    }
    /**
     * Each handler below sets the one dirty bit for its slot: slot n sets bit 1 shifted left by n.
     * Here slot 0 (totalCompleteStep) sets 0x1, and slot 13 (listSize) sets 0x2000.
     */
    private boolean onChangeModelTotalCompleteStep(androidx.lifecycle.LiveData<java.lang.String> ModelTotalCompleteStep, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRatingList(androidx.lifecycle.LiveData<java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> ModelRatingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStepPercentage(androidx.lifecycle.LiveData<java.lang.String> ModelStepPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedItem(androidx.lifecycle.LiveData<java.lang.String> ModelSelectedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIndex(androidx.lifecycle.LiveData<java.lang.Integer> ModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRatingType(androidx.lifecycle.LiveData<java.lang.Integer> ModelRatingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataList(androidx.lifecycle.LiveData<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> ModelDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCompletePercentage(androidx.lifecycle.LiveData<java.lang.String> ModelCompletePercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlagValue(androidx.lifecycle.LiveData<java.lang.Integer> ModelFlagValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServiceName(androidx.lifecycle.LiveData<java.lang.String> ModelServiceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalStep(androidx.lifecycle.LiveData<java.lang.String> ModelTotalStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAreaList(androidx.lifecycle.LiveData<java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> ModelAreaList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListSize(androidx.lifecycle.LiveData<java.lang.Integer> ModelListSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes views in two phases. First it reads model values for each dirty group. Then it
     * applies them to views, each guarded by the same mask. Temporary bits above 0x10000 are added
     * only to the local copy, to record which side of a conditional was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setModel cannot switch models halfway through
        // the pass.
        com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel model = mModel;
        // Every value starts as null, 0 or false. With no model, texts are set to null, listeners
        // to null, and visibilities follow from empty or zero values.
        androidx.lifecycle.LiveData<java.lang.String> ModelTotalCompleteStep = null;
        java.lang.String ModelTotalCompleteStepGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelTotalStep = null;
        java.lang.String ModelTotalStepGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> ModelRatingList = null;
        java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> ModelRatingListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelSelectedItem = null;
        java.lang.String ModelSelectedItemGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelCompletePercentage = null;
        java.lang.String ModelCompletePercentageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsCompleted = null;
        java.lang.Boolean ModelIsCompletedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelFlagValue = null;
        java.lang.Integer ModelFlagValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelStepPercentage = null;
        java.lang.String ModelStepPercentageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelIndex = null;
        java.lang.Integer ModelIndexGetValue = null;
        int ModelIndexGetValueUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelListSize = null;
        java.lang.Integer ModelListSizeGetValue = null;
        int ModelListSizeGetValueUnboxed = 0;
        boolean ModelIndexGetValueUnboxedInt0 = false;
        boolean ModelIndexGetValueModelListSizeGetValueUnboxedInt1 = false;
        int ModelIndexGetValueUnboxedInt0ViewINVISIBLEViewVISIBLE = 0;
        int ModelIndexGetValueModelListSizeGetValueUnboxedInt1ViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection> ModelDataList = null;
        com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection ModelDataListGetValue = null;
        java.lang.String ModelDataListGetValueClientName = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelServiceName = null;
        java.lang.String ModelServiceNameGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> ModelAreaList = null;
        java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> ModelAreaListGetValue = null;
        boolean ModelAreaListGetValueSizeInt0 = false;
        int ModelAreaListGetValueSizeInt0ViewVISIBLEViewGONE = 0;
        int ModelAreaListGetValueSizeInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelRatingType = null;
        java.lang.Integer ModelRatingTypeGetValue = null;
        boolean ModelRatingTypeInt2 = false;
        boolean ModelAreaListGetValueSizeInt0ModelRatingTypeInt2BooleanFalse = false;
        int ModelAreaListGetValueSizeInt0ModelRatingTypeInt2BooleanFalseViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener ModelGetOverAllCommentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ModelLoadPrevServiceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ModelLoadNextServiceAndroidViewViewOnClickListener = null;

        // 0x17fff covers all slot bits 0x1–0x2000, the model bit 0x4000 and the full-refresh bit
        // 0x10000, so the read phase is skipped when nothing relevant changed.
        if ((dirtyFlags & 0x17fffL) != 0) {

            // Completed and total step counts are read together because tvCompleteStatus needs
            // both.
            if ((dirtyFlags & 0x14801L) != 0) {

                    if (model != null) {
                        // read model.totalCompleteStep
                        ModelTotalCompleteStep = model.getTotalCompleteStep();
                        // read model.totalStep
                        ModelTotalStep = model.getTotalStep();
                    }
                    // Points slot 0 at the current LiveData, so a replaced model's old LiveData is
                    // no longer observed.
                    updateLiveDataRegistration(0, ModelTotalCompleteStep);
                    updateLiveDataRegistration(11, ModelTotalStep);

                    if (ModelTotalCompleteStep != null) {
                        // read model.totalCompleteStep.getValue()
                        ModelTotalCompleteStepGetValue = ModelTotalCompleteStep.getValue();
                    }
                    if (ModelTotalStep != null) {
                        // read model.totalStep.getValue()
                        ModelTotalStepGetValue = ModelTotalStep.getValue();
                    }
            }
            // Covers the LiveData passed to the area list adapter: ratingList, selectedItem,
            // completePercentage, isCompleted, flagValue and areaList. These are observed
            // together, so a change in any one rebinds the list.
            if ((dirtyFlags & 0x1538aL) != 0) {

                    if (model != null) {
                        // read model.ratingList
                        ModelRatingList = model.getRatingList();
                        // read model.selectedItem
                        ModelSelectedItem = model.getSelectedItem();
                        // read model.completePercentage
                        ModelCompletePercentage = model.getCompletePercentage();
                        // read model.isCompleted
                        ModelIsCompleted = model.isCompleted();
                        // read model.flagValue
                        ModelFlagValue = model.getFlagValue();
                    }
                    updateLiveDataRegistration(1, ModelRatingList);
                    updateLiveDataRegistration(3, ModelSelectedItem);
                    updateLiveDataRegistration(7, ModelCompletePercentage);
                    updateLiveDataRegistration(8, ModelIsCompleted);
                    updateLiveDataRegistration(9, ModelFlagValue);

                    // The actual value is unwrapped only for ratingList, which feeds the spinner;
                    // the other four are handed to the list adapter as LiveData objects.
                    if ((dirtyFlags & 0x14002L) != 0) {
                            if (ModelRatingList != null) {
                                // read model.ratingList.getValue()
                                ModelRatingListGetValue = ModelRatingList.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x14008L) != 0) {
                            if (ModelSelectedItem != null) {
                                // read model.selectedItem.getValue()
                                ModelSelectedItemGetValue = ModelSelectedItem.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x14080L) != 0) {
                            if (ModelCompletePercentage != null) {
                                // read model.completePercentage.getValue()
                                ModelCompletePercentageGetValue = ModelCompletePercentage.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x14100L) != 0) {
                            if (ModelIsCompleted != null) {
                                // read model.isCompleted.getValue()
                                ModelIsCompletedGetValue = ModelIsCompleted.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x14200L) != 0) {
                            if (ModelFlagValue != null) {
                                // read model.flagValue.getValue()
                                ModelFlagValueGetValue = ModelFlagValue.getValue();
                            }
                    }
            }
            // Listeners depend only on the model, not on any LiveData. If the model is null the
            // locals stay null and each click listener is removed.
            if ((dirtyFlags & 0x14000L) != 0) {
                    if (model != null) {
                        // The listener object is created once and reused, so a rebind does not
                        // allocate a new object for each listener.
                        if ((mModelGetOverAllCommentAndroidViewViewOnClickListener) == (null)) {
                            mModelGetOverAllCommentAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same object, now pointing at the current model.
                        ModelGetOverAllCommentAndroidViewViewOnClickListener = mModelGetOverAllCommentAndroidViewViewOnClickListener.setValue(model);
                        if ((mModelLoadPrevServiceAndroidViewViewOnClickListener) == (null)) {
                            mModelLoadPrevServiceAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        ModelLoadPrevServiceAndroidViewViewOnClickListener = mModelLoadPrevServiceAndroidViewViewOnClickListener.setValue(model);
                        if ((mModelLoadNextServiceAndroidViewViewOnClickListener) == (null)) {
                            mModelLoadNextServiceAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        ModelLoadNextServiceAndroidViewViewOnClickListener = mModelLoadNextServiceAndroidViewViewOnClickListener.setValue(model);
                    }
            }
            // stepPercentage feeds only tvCompletePercent.
            if ((dirtyFlags & 0x14004L) != 0) {

                    if (model != null) {
                        // read model.stepPercentage
                        ModelStepPercentage = model.getStepPercentage();
                    }
                    updateLiveDataRegistration(2, ModelStepPercentage);

                    if (ModelStepPercentage != null) {
                        // read model.stepPercentage.getValue()
                        ModelStepPercentageGetValue = ModelStepPercentage.getValue();
                    }
            }
            // Index and list size are read together because the next-arrow test needs both; the
            // prev-arrow test needs only the index.
            if ((dirtyFlags & 0x16010L) != 0) {

                    if (model != null) {
                        // read model.index
                        ModelIndex = model.getIndex();
                        // read model.listSize
                        ModelListSize = model.getListSize();
                    }
                    updateLiveDataRegistration(4, ModelIndex);
                    updateLiveDataRegistration(13, ModelListSize);

                    // read model.index.getValue()
                    ModelIndexGetValue = ModelIndex != null ? ModelIndex.getValue() : null;
                    // read model.listSize.getValue()
                    ModelListSizeGetValue = ModelListSize != null ? ModelListSize.getValue() : null;

                    // A null value unboxes to 0. With a list size of 0, the test index < size - 1
                    // becomes 0 < -1, which is false, so the next arrow is hidden.
                    ModelIndexGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelIndexGetValue);
                    ModelListSizeGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelListSizeGetValue);

                    // Runs only when the index, model or full refresh is dirty; a listSize change
                    // alone leaves ivPrev untouched.
                    if ((dirtyFlags & 0x14010L) != 0) {
                            // read (model.index.getValue()) == (0)
                            ModelIndexGetValueUnboxedInt0 = (ModelIndexGetValueUnboxed) == (0);
                            // The recorded bit is local bookkeeping for the conditional that
                            // follows and is never written back to mDirtyFlags.
                            if (ModelIndexGetValueUnboxedInt0) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                            // the previous arrow is hidden on the first service
                            ModelIndexGetValueUnboxedInt0ViewINVISIBLEViewVISIBLE = ((ModelIndexGetValueUnboxedInt0) ? (View.INVISIBLE) : (View.VISIBLE));
                    }

                    // read (model.index.getValue()) < ((model.listSize.getValue()) - (1))
                    ModelIndexGetValueModelListSizeGetValueUnboxedInt1 = (ModelIndexGetValueUnboxed) < (ModelListSizeGetValueUnboxed - 1);
                    // Example: with listSize 3, index 0 or 1 shows the next arrow, and index 2 (2
                    // < 2 false) makes it INVISIBLE. INVISIBLE rather than GONE keeps the arrow's
                    // space in the layout.
                    if ((dirtyFlags & 0x16010L) != 0) {
                        if (ModelIndexGetValueModelListSizeGetValueUnboxedInt1) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // the next arrow is hidden on the last service
                    ModelIndexGetValueModelListSizeGetValueUnboxedInt1ViewVISIBLEViewINVISIBLE = ((ModelIndexGetValueModelListSizeGetValueUnboxedInt1) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Each step of the dataList → value → clientName chain is null-checked, so a missing
            // inspection or value leaves the client text null.
            if ((dirtyFlags & 0x14040L) != 0) {

                    if (model != null) {
                        // read model.dataList
                        ModelDataList = model.getDataList();
                    }
                    updateLiveDataRegistration(6, ModelDataList);

                    if (ModelDataList != null) {
                        // read model.dataList.getValue()
                        ModelDataListGetValue = ModelDataList.getValue();
                    }

                    // clientName is read only when the LiveData currently holds an inspection.
                    if (ModelDataListGetValue != null) {
                        // read model.dataList.getValue().clientName
                        ModelDataListGetValueClientName = ModelDataListGetValue.getClientName();
                    }
            }
            // serviceName feeds only tvService.
            if ((dirtyFlags & 0x14400L) != 0) {

                    if (model != null) {
                        // read model.serviceName
                        ModelServiceName = model.getServiceName();
                    }
                    updateLiveDataRegistration(10, ModelServiceName);

                    if (ModelServiceName != null) {
                        // read model.serviceName.getValue()
                        ModelServiceNameGetValue = ModelServiceName.getValue();
                    }
            }
            // This mask is a superset of 0x1538a, so the area-list LiveData is always fetched
            // before the list adapter call that needs it.
            if ((dirtyFlags & 0x153aaL) != 0) {

                    if (model != null) {
                        // read model.areaList
                        ModelAreaList = model.getAreaList();
                    }
                    updateLiveDataRegistration(12, ModelAreaList);

                    // The area-list size is needed only for the visibility rules: the rating bar
                    // (which also depends on ratingType) and the list/no-data swap.
                    if ((dirtyFlags & 0x15020L) != 0) {

                            if (ModelAreaList != null) {
                                // read model.areaList.getValue()
                                ModelAreaListGetValue = ModelAreaList.getValue();
                            }

                            // read model.areaList.getValue().size() > 0
                            ModelAreaListGetValueSizeInt0 = (ModelAreaListGetValue != null ? ModelAreaListGetValue.size() : 0) > 0;
                            // The local bits for the rvArea and tvNoData conditionals are recorded
                            // only when the area list itself, the model or a full refresh is
                            // dirty.
                            if ((dirtyFlags & 0x15000L) != 0) {
                                if (ModelAreaListGetValueSizeInt0) {
                                        dirtyFlags |= 0x100000L;
                                        dirtyFlags |= 0x10000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                        dirtyFlags |= 0x8000000L;
                                }
                            }
                            // Setting 0x1000000 when the list is non-empty is what triggers
                            // reading ratingType below. An empty list never reads it, because the
                            // conditional then yields false regardless.
                            if ((dirtyFlags & 0x15020L) != 0) {
                                if (ModelAreaListGetValueSizeInt0) {
                                        dirtyFlags |= 0x1000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000L;
                                }
                            }
                            // A null or empty list counts as size 0. For example, 0 areas gives
                            // rvArea GONE and tvNoData VISIBLE, and 4 areas gives the reverse.
                            if ((dirtyFlags & 0x15000L) != 0) {
                                ModelAreaListGetValueSizeInt0ViewGONEViewVISIBLE = ((ModelAreaListGetValueSizeInt0) ? (View.GONE) : (View.VISIBLE));
                                ModelAreaListGetValueSizeInt0ViewVISIBLEViewGONE = ((ModelAreaListGetValueSizeInt0) ? (View.VISIBLE) : (View.GONE));
                            }
                    }
            }
        }
        // the rating type is only needed when the area list has items
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (model != null) {
                    // read model.ratingType
                    ModelRatingType = model.getRatingType();
                }
                // Slot 5 is registered only on this path, and only here does a ratingType change
                // get observed.
                updateLiveDataRegistration(5, ModelRatingType);

                // read model.ratingType.getValue()
                ModelRatingTypeGetValue = ModelRatingType != null ? ModelRatingType.getValue() : null;

                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.ratingType.getValue())) == (2)
                ModelRatingTypeInt2 = androidx.databinding.ViewDataBinding.safeUnbox(ModelRatingTypeGetValue) == 2;
        }
        // Example: 3 areas with ratingType 2 makes constraintLayout VISIBLE. 3 areas with
        // ratingType 1, or no areas at all, make it GONE. A null ratingType unboxes to 0 and also
        // gives GONE.
        if ((dirtyFlags & 0x15020L) != 0) {

                // read model.areaList.getValue().size() > 0 ? (model.ratingType.getValue()) == (2) : false
                ModelAreaListGetValueSizeInt0ModelRatingTypeInt2BooleanFalse = ((ModelAreaListGetValueSizeInt0) ? (ModelRatingTypeInt2) : (false));
                if (ModelAreaListGetValueSizeInt0ModelRatingTypeInt2BooleanFalse) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                ModelAreaListGetValueSizeInt0ModelRatingTypeInt2BooleanFalseViewVISIBLEViewGONE = ((ModelAreaListGetValueSizeInt0ModelRatingTypeInt2BooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x15020L) != 0) {
            // The apply phase reuses each read-phase mask, so a view is touched only when its
            // inputs were recomputed.
            this.constraintLayout.setVisibility(ModelAreaListGetValueSizeInt0ModelRatingTypeInt2BooleanFalseViewVISIBLEViewGONE);
        }
        // All three click targets are updated together because they share the model dependency.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.ivComment.setOnClickListener(ModelGetOverAllCommentAndroidViewViewOnClickListener);
            this.ivNext.setOnClickListener(ModelLoadNextServiceAndroidViewViewOnClickListener);
            this.ivPrev.setOnClickListener(ModelLoadPrevServiceAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16010L) != 0) {
            // Uses index and listSize, so a listSize change alone can show or hide the next arrow.
            this.ivNext.setVisibility(ModelIndexGetValueModelListSizeGetValueUnboxedInt1ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            // Index 0 makes the previous arrow INVISIBLE; any other index, including a negative
            // one, shows it.
            this.ivPrev.setVisibility(ModelIndexGetValueUnboxedInt0ViewINVISIBLEViewVISIBLE);
        }
        // The two views always get opposite visibility from the same size test, so exactly one of
        // them is shown.
        if ((dirtyFlags & 0x15000L) != 0) {
            this.rvArea.setVisibility(ModelAreaListGetValueSizeInt0ViewVISIBLEViewGONE);
            this.tvNoData.setVisibility(ModelAreaListGetValueSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1538aL) != 0) {
            // The adapter receives the LiveData objects rather than their values; any of them may
            // be null when there is no model.
            com.zenlalix.jmmessage.utils.databindingadapters.RecyclerviewBindingKt.bindAreaRecyclerViewList(this.rvArea, ModelAreaList, ModelRatingList, ModelSelectedItem, ModelFlagValue, ModelCompletePercentage, ModelIsCompleted);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            // The spinner's entries come from the unwrapped rating list and may be null.
            com.zenlalix.jmmessage.utils.databindingadapters.SpinnerBindingsKt.setEntries(this.spRateAll, ModelRatingListGetValue);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            // Null text clears the view when there is no inspection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClient, ModelDataListGetValueClientName);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            // The step-percentage string is formatted by the percentage adapter.
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.percentageTextStatus(this.tvCompletePercent, ModelStepPercentageGetValue);
        }
        if ((dirtyFlags & 0x14801L) != 0) {
            // Gets both strings, either of which may be null.
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.totalStatus(this.tvCompleteStatus, ModelTotalCompleteStepGetValue, ModelTotalStepGetValue);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            // A service name of null clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvService, ModelServiceNameGetValue);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives the click; it is replaced on every rebind through setValue.
         */
        private com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel value;
        /**
         * Returns null for a null model, so a caller can pass the result straight to
         * setOnClickListener and remove the listener.
         */
        public OnClickListenerImpl setValue(com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's overall-comment action.
            value.getOverAllComment(arg0)            ;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, routed to the previous-service action.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel value;
        public OnClickListenerImpl1 setValue(com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Tapping ivPrev asks the model to move back one service.
            value.loadPrevService(arg0)            ;
        }
    }
    /**
     * Same pattern again, routed to the next-service action.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel value;
        public OnClickListenerImpl2 setValue(com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Tapping ivNext asks the model to move forward one service.
            value.loadNextService(arg0)            ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
