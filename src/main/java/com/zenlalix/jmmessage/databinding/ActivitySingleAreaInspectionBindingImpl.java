/*
 * Binds a SingleInspectionAreaViewModel to the inspection-area screen. Each LiveData or
 * ObservableField the model exposes is registered as an observer under a local id from 0 to 13,
 * and a change to it sets the matching bit of mDirtyFlags. Setting the model sets bit 0x4000 and
 * invalidateAll sets 0x8000; both fall inside every mask that executeBindings tests, so either one
 * refreshes every view. executeBindings takes and clears the flags, reads only the model parts
 * whose bits are set, re-registers those observables, and then pushes values to the views through
 * stock and project binding adapters. Two inverse listeners copy edited comment and rating text
 * back into the model, and three reusable click stubs forward taps on the skip button and the
 * arrows to the model.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenlalix.jmmessage.BR;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel;
import com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel;
import com.zenlalix.jmmessage.utils.databindingadapters.SpinnerBindingsKt;
import com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt;

import java.util.List;

public class ActivitySingleAreaInspectionBindingImpl extends ActivitySingleAreaInspectionBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 20 come after the 14 views that carry bound expressions (slots 0 to 13),
        // which is why mapBindings is asked for 21 slots; these views are only handed to the base
        // class and never updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar2, 14);
        sViewsWithIds.put(R.id.tvCompletePercent, 15);
        sViewsWithIds.put(R.id.ll_comment, 16);
        sViewsWithIds.put(R.id.tvComment, 17);
        sViewsWithIds.put(R.id.horizontalScroll, 18);
        sViewsWithIds.put(R.id.showimg, 19);
        sViewsWithIds.put(R.id.layout, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    private androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when etComment's text changes, once executeBindings has attached the watcher. It
        // stores the current text into model.comment and does nothing when the model or its
        // comment field is null. The set notifies local field 4, which marks bit 0x10 and
        // schedules a rebind that writes the same text back.
        @Override
        public void onChange() {
            // Inverse of model.comment
            java.lang.String etCommentandroidTextAttr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // model.comment
            androidx.databinding.ObservableField<java.lang.String> modelComment = null;
            // model
            SingleInspectionAreaViewModel model = mModel;

            boolean modelNotNull = false;
            boolean modelCommentNotNull = false;



            modelNotNull = (model) != (null);
            if (modelNotNull) {


                modelComment = model.getComment();

                modelCommentNotNull = (modelComment) != (null);
                if (modelCommentNotNull) {




                    modelComment.set(etCommentandroidTextAttr);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etRatingsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the comment listener for etRatings: edited text goes into model.rating, which
        // is observed under local id 2 and so marks bit 0x4 and triggers a rebind.
        @Override
        public void onChange() {
            // Inverse of model.rating
            java.lang.String etRatingsandroidTextAttr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRatings);
            // model.rating
            androidx.databinding.ObservableField<java.lang.String> modelRating = null;
            // model
            SingleInspectionAreaViewModel model = mModel;

            boolean modelNotNull = false;
            boolean modelRatingNotNull = false;



            modelNotNull = (model) != (null);
            if (modelNotNull) {


                modelRating = model.getRating();

                modelRatingNotNull = (modelRating) != (null);
                if (modelRatingNotNull) {




                    modelRating.set(etRatingsandroidTextAttr);
                }
            }
        }
    };
    /**
     * Click stubs are created lazily in executeBindings and then kept, so later rebinds only point
     * them at the current model instead of allocating new listeners.
     */
    private OnClickListenerImpl mModelSkippedInspectionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelLoadNextServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelLoadPrevServiceAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x2000 match local field ids 0 to 13 (0x1 for id 0, 0x2000 for id 13), 0x4000
     * marks a new model and 0x8000 a full refresh. Starting at -1 marks everything dirty until
     * invalidateAll narrows it to 0x8000.
     */
    private long mDirtyFlags = -1L;

    public ActivitySingleAreaInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 21-slot array with the views found
        // through binding tags and through the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySingleAreaInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to super is the number of local observable fields, matching ids 0 to 13
        // used by onFieldChange and the registration calls; the views follow in the order the base
        // class constructor expects.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // The tags served only to locate views during mapBindings; clearing them leaves each
        // view's tag free for other code.
        this.btnCompleteInspection.setTag(null);
        this.btnSkipped.setTag(null);
        this.etComment.setTag(null);
        this.etRatings.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrev.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spRateAll.setTag(null);
        this.tvAddMedia.setTag(null);
        this.tvClient.setTag(null);
        this.tvCompleteStatus.setTag(null);
        this.tvRating.setTag(null);
        this.tvSave.setTag(null);
        this.tvService.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Nothing is written to the views until this first full bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8000 is in every mask
                // executeBindings checks, so any bits pending before are covered anyway.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the starting -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.model == variableId) {
            setModel((com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel Model) {
        // Bit 0x4000 makes the next executeBindings re-read and re-register every model property
        // and repoint the click stubs. A null model leads that pass to hand null values and null
        // listeners to every bound view.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding, which is itself observable, learn that the model
        // property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, and each case casts the object to the type registered under that id.
        // Returning true tells the base class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRatingList((androidx.lifecycle.LiveData<java.util.List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>>) object, fieldId);
            case 1 :
                return onChangeModelArea((androidx.lifecycle.LiveData<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>) object, fieldId);
            case 2 :
                return onChangeModelRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelCompletePercentage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelIsOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelIsCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelServiceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelListSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeModelAreaName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelRatingHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) count, which is how both LiveData updates and
     * ObservableField.set are reported; any other field id returns false and schedules nothing.
     */
    private boolean onChangeModelRatingList(androidx.lifecycle.LiveData<java.util.List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> ModelRatingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the rating type, minimum and maximum read from the area step.
     */
    private boolean onChangeModelArea(androidx.lifecycle.LiveData<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> ModelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next bind copy model.rating into etRatings.
     */
    private boolean onChangeModelRating(androidx.databinding.ObservableField<java.lang.String> ModelRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds into the visibility of btnCompleteInspection.
     */
    private boolean onChangeModelLabel(androidx.lifecycle.LiveData<java.lang.String> ModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComment(androidx.databinding.ObservableField<java.lang.String> ModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the previous arrow, and together with bit 0x800 the next arrow and the step
     * counter.
     */
    private boolean onChangeModelIndex(androidx.lifecycle.LiveData<java.lang.Integer> ModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCompletePercentage(androidx.lifecycle.LiveData<java.lang.String> ModelCompletePercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is an input to the visibility of btnCompleteInspection only.
     */
    private boolean onChangeModelIsOnline(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, like 0x40, also affects btnSkipped, tvAddMedia and tvSave, which is why it
     * appears in several masks.
     */
    private boolean onChangeModelIsCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServiceName(androidx.lifecycle.LiveData<java.lang.String> ModelServiceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescription(androidx.lifecycle.LiveData<java.lang.String> ModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListSize(androidx.lifecycle.LiveData<java.lang.Integer> ModelListSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAreaName(androidx.lifecycle.LiveData<java.lang.String> ModelAreaName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 updates only the hint of etRatings.
     */
    private boolean onChangeModelRatingHint(androidx.lifecycle.LiveData<java.lang.String> ModelRatingHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass uses one instance even if setModel runs
        // meanwhile.
        SingleInspectionAreaViewModel model = mModel;
        List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> modelRatingListGetValue = null;
        java.lang.String modelAreaRatingType = null;
        java.lang.Integer modelAreaRatingMinimumNumber = null;
        java.lang.Integer modelAreaRatingMaximumNumber = null;
        java.lang.String modelRatingGet = null;
        LiveData<java.lang.String> modelLabel = null;
        LiveData<java.lang.Boolean> modelIsOnline = null;
        java.lang.String modelCommentGet = null;
        View.OnClickListener modelSkippedInspectionAndroidViewViewOnClickListener = null;
        View.OnClickListener modelLoadPrevServiceAndroidViewViewOnClickListener = null;
        View.OnClickListener modelLoadNextServiceAndroidViewViewOnClickListener = null;
        int modelIndexInt0ViewINVISIBLEViewVISIBLE = 0;
        int modelIndexHasNextViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelIndexInt1String = null;
        java.lang.String modelListSizeString = null;
        LiveData<java.lang.String> modelCompletePercentage = null;
        LiveData<java.lang.Boolean> modelIsCompleted = null;
        java.lang.String modelServiceNameGetValue = null;
        java.lang.String modelDescriptionGetValueTrim = null;
        java.lang.String modelAreaNameGetValueTrim = null;
        java.lang.String modelRatingHintGetValue = null;

        // 0xffff covers all 16 bits, so this block runs whenever any flag is set; it gathers
        // values, and the section after it writes them to views.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Runs when the rating list changed (0x1), on a new model (0x4000) or on a full
            // refresh (0x8000).
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> modelRatingList = null;
                if (model != null) {
                    // read model.ratingList
                    modelRatingList = model.getRatingList();
                }
                // Re-registering under id 0 replaces whatever LiveData was observed there before,
                // so after a model change the old model's list no longer triggers rebinds.
                // LiveData registrations only deliver updates once a lifecycle owner has been set
                // on the binding.
                updateLiveDataRegistration(0, modelRatingList);
                if (modelRatingList != null) {
                    modelRatingListGetValue = modelRatingList.getValue();
                }
            }
            // 0xc142 also holds completePercentage (0x40) and isCompleted (0x100), because
            // btnSkipped's visibility uses the rating type together with those two and needs it
            // re-read whenever they change.
            if ((dirtyFlags & 0xc142L) != 0) {
                LiveData<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> modelArea = null;
                if (model != null) {
                    // read model.area
                    modelArea = model.getArea();
                }
                updateLiveDataRegistration(1, modelArea);
                GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe modelAreaGetValue = modelArea != null ? modelArea.getValue() : null;

                // Minimum and maximum are used only for tvRating, which updates under 0xc002, so
                // they are skipped when only the percentage or the completion state changed.
                if ((dirtyFlags & 0xc002L) != 0) {
                    if (modelAreaGetValue != null) {
                        // read model.area.ratingMinimumNumber
                        modelAreaRatingMinimumNumber = modelAreaGetValue.getRatingMinimumNumber();
                        // read model.area.ratingMaximumNumber
                        modelAreaRatingMaximumNumber = modelAreaGetValue.getRatingMaximumNumber();
                    }
                }
                if (modelAreaGetValue != null) {
                    // read model.area.ratingType
                    modelAreaRatingType = modelAreaGetValue.getRatingType();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<java.lang.String> modelRating = null;
                if (model != null) {
                    // read model.rating
                    modelRating = model.getRating();
                }
                updateRegistration(2, modelRating);
                if (modelRating != null) {
                    modelRatingGet = modelRating.get();
                }
            }
            // Label, isOnline, completePercentage and isCompleted are the four inputs to
            // btnCompleteInspection's visibility; the LiveData objects themselves, not their
            // values, are handed to the adapter.
            if ((dirtyFlags & 0xc1c8L) != 0) {
                if (model != null) {
                    // read model.label
                    modelLabel = model.getLabel();
                    // read model.isOnline
                    modelIsOnline = model.isOnline();
                }
                // Ids 3 and 7 must match cases 3 and 7 in onFieldChange, or changes would be
                // routed to the wrong bit.
                updateLiveDataRegistration(3, modelLabel);
                updateLiveDataRegistration(7, modelIsOnline);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<java.lang.String> modelComment = null;
                if (model != null) {
                    // read model.comment
                    modelComment = model.getComment();
                }
                updateRegistration(4, modelComment);
                if (modelComment != null) {
                    modelCommentGet = modelComment.get();
                }
            }
            // Listeners hold the model rather than any of its values, so they are refreshed only
            // on a new model or a full refresh.
            if ((dirtyFlags & 0xc000L) != 0) {


                    // With a null model the three locals stay null, and the views end up with no
                    // click listeners.
                    if (model != null) {
                        // read (model)::skippedInspection
                        modelSkippedInspectionAndroidViewViewOnClickListener = (((mModelSkippedInspectionAndroidViewViewOnClickListener == null) ? (mModelSkippedInspectionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelSkippedInspectionAndroidViewViewOnClickListener).setValue(model));
                        // read (model)::loadPrevService
                        modelLoadPrevServiceAndroidViewViewOnClickListener = (((mModelLoadPrevServiceAndroidViewViewOnClickListener == null) ? (mModelLoadPrevServiceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelLoadPrevServiceAndroidViewViewOnClickListener).setValue(model));
                        // read (model)::loadNextService
                        modelLoadNextServiceAndroidViewViewOnClickListener = (((mModelLoadNextServiceAndroidViewViewOnClickListener == null) ? (mModelLoadNextServiceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelLoadNextServiceAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            // Runs when either the index (0x20) or the list size (0x800) changed, since the next
            // arrow and the counter depend on both.
            if ((dirtyFlags & 0xc820L) != 0) {
                LiveData<java.lang.Integer> modelIndex = null;
                LiveData<java.lang.Integer> modelListSize = null;
                if (model != null) {
                    // read model.index
                    modelIndex = model.getIndex();
                    // read model.listSize
                    modelListSize = model.getListSize();
                }
                updateLiveDataRegistration(5, modelIndex);
                updateLiveDataRegistration(11, modelListSize);

                // safeUnbox turns a null value into 0, so a missing index or size counts as 0.
                int modelIndexValue = ViewDataBinding.safeUnbox(modelIndex != null ? modelIndex.getValue() : null);
                int modelListSizeValue = ViewDataBinding.safeUnbox(modelListSize != null ? modelListSize.getValue() : null);

                if ((dirtyFlags & 0xc020L) != 0) {
                    // the previous arrow is hidden on the first step
                    modelIndexInt0ViewINVISIBLEViewVISIBLE = (modelIndexValue == 0) ? View.INVISIBLE : View.VISIBLE;
                }
                // The counter is 1-based: index 2 of size 5 gives "3" and "5", and the next arrow
                // shows because 2 < 4. At index 4 the test 4 < 4 fails and the arrow hides. With
                // size 0 and index 0 the test 0 < -1 fails, so both arrows are hidden.
                modelIndexInt1String = String.valueOf(modelIndexValue + 1);
                modelListSizeString = String.valueOf(modelListSizeValue);
                // the next arrow is hidden on the last step
                modelIndexHasNextViewVISIBLEViewINVISIBLE = (modelIndexValue < modelListSizeValue - 1) ? View.VISIBLE : View.INVISIBLE;
            }
            // Includes the area bit 0x2 because btnSkipped's visibility, written under 0xc142,
            // needs these two values in the same pass as the rating type.
            if ((dirtyFlags & 0xc1caL) != 0) {
                if (model != null) {
                    // read model.completePercentage
                    modelCompletePercentage = model.getCompletePercentage();
                    // read model.isCompleted
                    modelIsCompleted = model.isCompleted();
                }
                updateLiveDataRegistration(6, modelCompletePercentage);
                updateLiveDataRegistration(8, modelIsCompleted);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<java.lang.String> modelServiceName = null;
                if (model != null) {
                    // read model.serviceName
                    modelServiceName = model.getServiceName();
                }
                updateLiveDataRegistration(9, modelServiceName);
                if (modelServiceName != null) {
                    modelServiceNameGetValue = modelServiceName.getValue();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<java.lang.String> modelDescription = null;
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                }
                updateLiveDataRegistration(10, modelDescription);
                // A null description stays null; otherwise the tooltip gets the text with outer
                // whitespace removed.
                java.lang.String modelDescriptionGetValue = modelDescription != null ? modelDescription.getValue() : null;
                modelDescriptionGetValueTrim = modelDescriptionGetValue != null ? modelDescriptionGetValue.trim() : null;
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData<java.lang.String> modelAreaName = null;
                if (model != null) {
                    // read model.areaName
                    modelAreaName = model.getAreaName();
                }
                updateLiveDataRegistration(12, modelAreaName);
                // The area name is trimmed the same way before it becomes tvService's text.
                java.lang.String modelAreaNameGetValue = modelAreaName != null ? modelAreaName.getValue() : null;
                modelAreaNameGetValueTrim = modelAreaNameGetValue != null ? modelAreaNameGetValue.trim() : null;
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData<java.lang.String> modelRatingHint = null;
                if (model != null) {
                    // read model.ratingHint
                    modelRatingHint = model.getRatingHint();
                }
                updateLiveDataRegistration(13, modelRatingHint);
                if (modelRatingHint != null) {
                    modelRatingHintGetValue = modelRatingHint.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc1c8L) != 0) {
            // The project adapter receives LiveData objects and decides visibility from their
            // current values.
            TextViewDataBindingKt.viewVisibility(this.btnCompleteInspection, modelCompletePercentage, modelIsCompleted, modelIsOnline, modelLabel);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Null listeners here remove any previous listener from the views.
            this.btnSkipped.setOnClickListener(modelSkippedInspectionAndroidViewViewOnClickListener);
            this.ivNext.setOnClickListener(modelLoadNextServiceAndroidViewViewOnClickListener);
            this.ivPrev.setOnClickListener(modelLoadPrevServiceAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc142L) != 0) {
            // btnSkipped's visibility combines the area's rating type with the completion state.
            TextViewDataBindingKt.setVisibility(this.btnSkipped, modelAreaRatingType, modelCompletePercentage, modelIsCompleted);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // The stock setText leaves the view untouched when its content is unchanged, so the
            // round trip from the comment inverse listener does not loop.
            TextViewBindingAdapter.setText(this.etComment, modelCommentGet);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Watchers are attached only on a full refresh, so each invalidateAll installs them
            // again; the constructor's call installs them for the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRatings, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRatingsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.etRatings.setHint(modelRatingHintGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.etRatings, modelRatingGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // The rating type decides which input is shown, the text field or the spinner, while
            // tvRating shows the allowed range from the minimum and maximum.
            TextViewDataBindingKt.setVisibility(this.etRatings, modelAreaRatingType);
            TextViewDataBindingKt.setVisibility(this.spRateAll, modelAreaRatingType);
            TextViewDataBindingKt.setRating(this.tvRating, modelAreaRatingMinimumNumber, modelAreaRatingMaximumNumber);
        }
        if ((dirtyFlags & 0xc820L) != 0) {
            // The next arrow and the "current of total" text share index and size, so they update
            // together under 0xc820.
            this.ivNext.setVisibility(modelIndexHasNextViewVISIBLEViewINVISIBLE);
            TextViewDataBindingKt.totalStatus(this.tvCompleteStatus, modelIndexInt1String, modelListSizeString);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Kept apart from the next arrow because it depends only on the index bit 0x20.
            this.ivPrev.setVisibility(modelIndexInt0ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The spinner's entries come from the list's current value and may be null when the
            // list has none yet.
            SpinnerBindingsKt.setEntries(this.spRateAll, modelRatingListGetValue);
        }
        if ((dirtyFlags & 0xc140L) != 0) {
            // Both views follow only the percentage and completion state (0x40 and 0x100).
            TextViewDataBindingKt.viewVisibility(this.tvAddMedia, modelCompletePercentage, modelIsCompleted);
            TextViewDataBindingKt.viewVisibility(this.tvSave, modelCompletePercentage, modelIsCompleted);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // tvClient shows model.serviceName as it is, without trimming.
            TextViewBindingAdapter.setText(this.tvClient, modelServiceNameGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.tvService, modelAreaNameGetValueTrim);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.tvService.setTooltipText(modelDescriptionGetValueTrim);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click forwards to, replaced on each rebind that refreshes listeners.
         */
        private SingleInspectionAreaViewModel value;
        /**
         * Returns null for a null model, so the binding sets no listener instead of a stub whose
         * onClick would call through a null model.
         */
        public OnClickListenerImpl setValue(SingleInspectionAreaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to the model's skip handler.
            this.value.skippedInspection(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SingleInspectionAreaViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in, null out, so the previous arrow
         * gets no listener without a model.
         */
        public OnClickListenerImpl1 setValue(SingleInspectionAreaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to the model's handler for the previous step.
            this.value.loadPrevService(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SingleInspectionAreaViewModel value;
        /**
         * Same contract as the other stubs; it backs the next arrow.
         */
        public OnClickListenerImpl2 setValue(SingleInspectionAreaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to the model's handler for the next step.
            this.value.loadNextService(arg0); 
        }
    }
}
