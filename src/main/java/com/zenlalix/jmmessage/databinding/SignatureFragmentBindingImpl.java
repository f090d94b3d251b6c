/*
 * Builds the concrete binding for the signature screen. It holds an InspectionSignatureViewModel
 * but writes nothing from it to the views. setModel, reached directly or through setVariable with
 * BR.model, stores the model, sets bit 0x1, notifies BR.model and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the dirty word under the lock and
 * then touches no view. The eight views with ids come from the static table in slots 1 to 8, and
 * the root RelativeLayout fills slot 0.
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

public class SignatureFragmentBindingImpl extends SignatureFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.etTitle, 2);
        sViewsWithIds.put(R.id.signaturePad, 3);
        sViewsWithIds.put(R.id.signatureImg, 4);
        sViewsWithIds.put(R.id.llSaveClear, 5);
        sViewsWithIds.put(R.id.txtClear, 6);
        sViewsWithIds.put(R.id.txtSave, 7);
        // The highest slot is 8 and the root takes 0, hence the size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.layout, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Every bit is set at first, so the binding reads as pending before the constructor narrows
     * the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SignatureFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SignatureFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order. layout is slot 8 but the third argument, and
        // signaturePad is slot 3 but the sixth.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.zenlalix.jmmessage.signature.signaturepad.views.SignaturePad) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, kept separate from setModel's 0x1. hasPendingBindings is
            // true while either bit is set.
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
        if (BR.model == variableId) {
            setModel((com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel) variable);
        }
        else {
            // Any id other than BR.model returns false, so callers know the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps a pending 0x2 intact. The lock matches the one executeBindings uses to
            // clear the word.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for BR.model hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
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
            // Reading and clearing inside one lock means a setModel during the pass sets the bit
            // again, so hasPendingBindings reports it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
