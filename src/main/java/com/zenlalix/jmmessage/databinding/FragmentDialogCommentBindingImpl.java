/*
 * Keeps the comment dialog's views in step with an OverAllCommentViewModel by means of a bit set
 * of dirty flags. setModel and the change callbacks for the model's three observables
 * (isCompleted, comment, completePercentage) set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits under a lock and updates only the views whose
 * inputs changed. Text typed into etComment flows back into model.comment through an inverse
 * listener, which in turn marks the comment bit, so the comment travels in both directions. The
 * save button's tint, enabled state and click target all follow the model.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlalix.jmmessage.BR;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.viewmodel.OverAllCommentViewModel;
import com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt;

public class FragmentDialogCommentBindingImpl extends FragmentDialogCommentBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 3 to 6 of the
        // bindings array. Slots 0 to 2 hold the root, etComment and btnSave, which are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.txtTill, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.layout, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // cached click listener for model::saveOverAllComment
    private OnClickListenerImpl saveClickListener;
    /**
     * This is the write-back half of the comment binding: it reads the field's current text and
     * stores it in model.comment. With a null model or a null comment field, the text is dropped.
     * Setting the field notifies its observers, which marks flag 0x2 and schedules a rebind that
     * writes the same text back into the view.
     */
    private InverseBindingListener etCommentInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.comment.get()
            //         is model.comment.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // model
            OverAllCommentViewModel model = mModel;
            // model.comment != null
            boolean modelCommentJavaLangObjectNull = false;
            // model.comment
            ObservableField<String> modelComment = null;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelComment = model.getComment();

                modelCommentJavaLangObjectNull = (modelComment) != (null);
                if (modelCommentJavaLangObjectNull) {


                    modelComment.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Uses the bits listed in the flag mapping at the end. 0x1, 0x2 and 0x4 are the three
     * observables, 0x8 is the model, 0x10 is a full rebind, and 0x20 to 0x100 are derived inside
     * executeBindings. Starting at -1 makes hasPendingBindings report true until invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array from view tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable the model exposes, matching ids 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[2]
                , (TextInputEditText) bindings[1]
                , (RelativeLayout) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (TextInputLayout) bindings[4]
        );
        // The tags were only needed to locate views in mapBindings, so they are cleared from the
        // views.
        this.btnSave.setTag(null);
        this.etComment.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass installs the text watcher and
        // reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x10, so this one bit forces every
            // branch to run. Plain assignment is enough because the bit already stands for all the
            // others.
            mDirtyFlags = 0x10L;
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
        // Returns false for any id other than BR.model, so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 6 is the variable id of "model"
        if (BR.model == variableId) {
            setModel((OverAllCommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable OverAllCommentViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Flag 0x8 makes the next pass reread all three observables, re-register observers on
            // the new model's fields and repoint the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeModelIsCompleted((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeModelComment((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelCompletePercentage((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIsCompleted(LiveData<Boolean> ModelIsCompleted, int fieldId) {
        // Only whole-object notifications (BR._all) set the flag. Other property ids return false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelComment(ObservableField<String> ModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCompletePercentage(LiveData<Integer> ModelCompletePercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then zeroed under the lock. Changes that arrive during this
        // pass therefore set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean modelIsCompletedGetValue = null;
        ObservableField<String> modelComment = null;
        int modelCompletePercentageGetValueInt0 = 0;
        LiveData<Boolean> modelIsCompleted = null;
        String modelCommentGet = null;
        OverAllCommentViewModel model = mModel;
        boolean modelCompletePercentageGetValueInt0Int100 = false;
        LiveData<Integer> modelCompletePercentage = null;
        int btnSaveBackgroundColor = 0;
        Integer modelCompletePercentageGetValue = null;
        OnClickListenerImpl modelSaveOverAllCommentAndroidViewViewjavalangObjectjavalangObjectandroidViewViewjavalangObject = null;
        boolean modelIsCompletedGetValueBoxedBoolean = false;

        // 0x1f covers the five input flags. When none of them is set, the derived flags stay zero
        // and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Completion and percentage are reread together because the tint and the enabled state
            // depend on both.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (model != null) {
                    // read model.isCompleted
                    modelIsCompleted = model.isCompleted();
                    // read model.completePercentage
                    modelCompletePercentage = model.getCompletePercentage();
                }
                // Re-registering moves the observers from the previous model's LiveData to the
                // current one, or removes them when the model or the field is null. Ids 0 and 2
                // match the cases in onFieldChange.
                updateLiveDataRegistration(0, modelIsCompleted);
                updateLiveDataRegistration(2, modelCompletePercentage);


                if ((dirtyFlags & 0x19L) != 0) {

                    if (modelIsCompleted != null) {
                        // read model.isCompleted.getValue()
                        modelIsCompletedGetValue = modelIsCompleted.getValue();
                    }
                }
                // A missing LiveData or a null value leaves the percentage null, and safeUnbox
                // turns that into 0. For example, null becomes 0, which is not 100, so the test
                // below yields false.
                if (modelCompletePercentage != null) {
                    // read model.completePercentage.getValue()
                    modelCompletePercentageGetValue = modelCompletePercentage.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.completePercentage.getValue())
                modelCompletePercentageGetValueInt0 = ViewDataBinding.safeUnbox(modelCompletePercentageGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.completePercentage.getValue())) == (100)
                modelCompletePercentageGetValueInt0Int100 = (modelCompletePercentageGetValueInt0) == (100);
                // Records the result of the percentage test as flag 0x100 or 0x80, so isCompleted
                // is unboxed only when the percentage is exactly 100.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (modelCompletePercentageGetValueInt0Int100) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

            }

            // 0x1a means the comment field, the model or everything changed.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (model != null) {
                    // read model.comment
                    modelComment = model.getComment();
                }
                // Observes model.comment under local id 1, or drops the observer when the comment
                // field is null.
                updateRegistration(1, modelComment);


                if (modelComment != null) {
                    // read model.comment.get()
                    modelCommentGet = modelComment.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null model, the listener variable stays null, and setOnClickListener
                // below clears any earlier listener.
                if (model != null) {
                    // read model::saveOverAllComment
                    OnClickListenerImpl saveClickListener = this.saveClickListener;
                    // One listener object is created per binding and reused; each pass only points
                    // it at the current model.
                    if (saveClickListener == null) {
                        saveClickListener = new OnClickListenerImpl();
                        this.saveClickListener = saveClickListener;
                    }
                    modelSaveOverAllCommentAndroidViewViewjavalangObjectjavalangObjectandroidViewViewjavalangObject = saveClickListener.setValue(model);
                }
            }
        }

        // the completion state is only needed when the percentage is 100
        if ((dirtyFlags & 0x100L) != 0) {
            // A null LiveData or a null value unboxes to false.
            if (modelIsCompleted != null) {
                // read model.isCompleted.getValue()
                modelIsCompletedGetValue = modelIsCompleted.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCompleted.getValue())
            modelIsCompletedGetValueBoxedBoolean = ViewDataBinding.safeUnbox(modelIsCompletedGetValue);
        }

        // Combines the two inputs. Percentage 100 with isCompleted true gives gray3. Percentage
        // 100 with isCompleted false, or any other percentage such as 80, gives colorPrimary.
        if ((dirtyFlags & 0x1dL) != 0) {

            // read (androidx.databinding.ViewDataBinding.safeUnbox(model.completePercentage.getValue())) == (100) && model.isCompleted.getValue()
            modelIsCompletedGetValueBoxedBoolean = ((modelCompletePercentageGetValueInt0Int100) && (modelIsCompletedGetValueBoxedBoolean));

            if ((dirtyFlags & 0x1dL) != 0) {
                if (modelIsCompletedGetValueBoxedBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // completed at 100 % ? @color/gray3 : @color/colorPrimary
            btnSaveBackgroundColor = getColorFromResource(btnSave, modelIsCompletedGetValueBoxedBoolean ? R.color.gray3 : R.color.colorPrimary);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only a new model or a full rebind changes the click target.
            this.btnSave.setOnClickListener(modelSaveOverAllCommentAndroidViewViewjavalangObjectjavalangObjectandroidViewViewjavalangObject);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // View.setBackgroundTintList exists from API 21. On older builds the color is computed
            // but not applied.
            if (getBuildSdkInt() >= 21) {
                this.btnSave.setBackgroundTintList(Converters.convertColorToColorStateList(btnSaveBackgroundColor));
            }

            // Both views receive the LiveData objects themselves, not their values, and are
            // updated under the same flags as the tint.
            TextViewDataBindingKt.viewEnableDisable(this.btnSave, modelCompletePercentage, modelIsCompleted);
            TextViewDataBindingKt.viewEnableDisable(this.etComment, modelCompletePercentage, modelIsCompleted);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the model's comment into the field; a null model or a null comment field
            // gives null text.
            TextViewBindingAdapter.setText(this.etComment, modelCommentGet);
        }
        // Only a full invalidation reaches this branch, so the text watcher is installed once per
        // invalidateAll rather than on every comment change.
        if ((dirtyFlags & 0x10L) != 0) {

            // All three text callbacks are null, so only the inverse listener reacts, pushing
            // edits into model.comment.
            TextViewBindingAdapter.setTextWatcher(this.etComment, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCommentInverseListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that button clicks are forwarded to; it is replaced on each pass that has flag
         * 0x8 or 0x10 set.
         */
        private OverAllCommentViewModel value;

        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(OverAllCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the model's save method.
            this.value.saveOverAllComment(arg0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.isCompleted
        flag 1 (0x2L): model.comment
        flag 2 (0x3L): model.completePercentage
        flag 3 (0x8L): model
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): !(completed at 100 %)
        flag 6 (0x40L): completed at 100 %
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(model.completePercentage.getValue()) != 100
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(model.completePercentage.getValue()) == 100
    flag mapping end*/
}
