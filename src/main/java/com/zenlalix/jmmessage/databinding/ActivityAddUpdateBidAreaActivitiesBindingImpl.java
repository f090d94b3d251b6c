/*
 * Fills the bid-area activity form's typed views from one pass over the inflated tree and tracks a
 * single dirty flag. mapBindings places identified views in slots 2 to 11 and the two id-less
 * containers in slots 0 and 1. The constructor then hands the typed slots to the parent and keeps
 * the containers privately. No variables or expressions are bound, so binding only clears the flag
 * under the object's lock.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class ActivityAddUpdateBidAreaActivitiesBindingImpl extends ActivityAddUpdateBidAreaActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 2 because slots 0 and 1 hold the outer LinearLayout and the inner
        // RelativeLayout, neither of which has an id here.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.llNewCustomer, 4);
        sViewsWithIds.put(R.id.edtActivityName, 5);
        sViewsWithIds.put(R.id.edtDescription, 6);
        sViewsWithIds.put(R.id.edtCleaningFrequency, 7);
        sViewsWithIds.put(R.id.edtFrequencyType, 8);
        sViewsWithIds.put(R.id.spinnerFrequencyType, 9);
        sViewsWithIds.put(R.id.txtSave, 10);
        // txtClose at slot 11 is the highest, so mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.txtClose, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept only so its tag can be cleared; nothing else reads it.
     */
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public ActivityAddUpdateBidAreaActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateBidAreaActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent's alphabetical parameters. For example, txtClose (slot 11) is
        // passed before txtSave (slot 10).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.Spinner) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Both containers have their tags cleared after mapping. Root then carries this binding
        // through setRootTag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or expression feeds this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, so it sees the value written by executeBindings on another
            // thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and discarded, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
