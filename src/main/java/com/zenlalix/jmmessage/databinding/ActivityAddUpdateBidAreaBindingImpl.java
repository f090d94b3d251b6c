/*
 * Maps the bid-area form's inflated views into typed fields and keeps one dirty flag for its empty
 * bind step. mapBindings fills a 15-slot array: slots 0 and 1 for the outer LinearLayout and inner
 * RelativeLayout, and slots 2 to 14 for the ids listed below. The private constructor casts those
 * slots into the parent's fields and clears the container tags. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the object's lock.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class ActivityAddUpdateBidAreaBindingImpl extends ActivityAddUpdateBidAreaBinding  {

    /**
     * No included layouts, so no nested binding objects are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids begin at slot 2 because slots 0 and 1 belong to the two containers.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.llNewCustomer, 4);
        sViewsWithIds.put(R.id.edtAreaName, 5);
        sViewsWithIds.put(R.id.edtSpaceAllocated, 6);
        sViewsWithIds.put(R.id.edtSqFtMinute, 7);
        sViewsWithIds.put(R.id.edtFloorType, 8);
        sViewsWithIds.put(R.id.spinnerFloorType, 9);
        sViewsWithIds.put(R.id.edtCleaningFrequency, 10);
        sViewsWithIds.put(R.id.edtFrequencyType, 11);
        sViewsWithIds.put(R.id.spinnerFrequencyType, 12);
        sViewsWithIds.put(R.id.txtSave, 13);
        // txtClose is slot 14, the highest, so the constructor requests 15 slots. Adding an id
        // means raising that number too.
        sViewsWithIds.put(R.id.txtClose, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public ActivityAddUpdateBidAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array, then lets the private constructor cast it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateBidAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slot numbers. For example,
        // edtCleaningFrequency (slot 10) is second and edtFloorType (slot 8) is third.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Container tags are cleared after mapping, and setRootTag links this binding to root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Leaves one bind pending from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set inside the lock, while requestRebind runs after it is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true until the scheduled executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every call returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; the bind step consists only of this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
