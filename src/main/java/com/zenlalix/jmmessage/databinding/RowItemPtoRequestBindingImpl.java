/*
 * Finds the fifteen id'd views of the request row and passes them to RowItemPtoRequestBinding,
 * keeping one flag for a pending binding pass. mapBindings fills a sixteen-slot array: slot 0 is
 * the LinearLayout root and slots 1 to 15 are the ids below. The private constructor casts each
 * slot into the superclass order, tags the root and calls invalidateAll. executeBindings clears
 * the flag because nothing in the layout is bound.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * The layout has no binding variables or observed fields, so a binding pass only clears the dirty
 * flag.
 */
public class RowItemPtoRequestBindingImpl extends RowItemPtoRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered from 1 because mapBindings puts the root at slot 0.
        sViewsWithIds.put(R.id.spinnerType, 1);
        sViewsWithIds.put(R.id.radioHours, 2);
        sViewsWithIds.put(R.id.radioTime, 3);
        sViewsWithIds.put(R.id.linearHours, 4);
        sViewsWithIds.put(R.id.txtDate, 5);
        sViewsWithIds.put(R.id.edtHours, 6);
        sViewsWithIds.put(R.id.linearTimeFrom, 7);
        sViewsWithIds.put(R.id.txtSelectFromTime, 8);
        sViewsWithIds.put(R.id.txtFromDateValue, 9);
        sViewsWithIds.put(R.id.linearTimeTo, 10);
        sViewsWithIds.put(R.id.txtSelectToTime, 11);
        sViewsWithIds.put(R.id.txtToDateValue, 12);
        sViewsWithIds.put(R.id.edtReason, 13);
        sViewsWithIds.put(R.id.txtDelete, 14);
        sViewsWithIds.put(R.id.txtAddMore, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowItemPtoRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the largest slot, 15, plus one for the root; adding an id at slot 16 requires
        // raising this.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowItemPtoRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical superclass order, not slot order: edtHours is slot 6
        // and edtReason is slot 13. txtFromDateValue (9) comes before txtSelectFromTime (8). Many
        // of these are TextViews, so a misplaced line would compile and bind the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The layout root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer (-1) has already run, so this sets the flag to 1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares the lock with hasPendingBindings and executeBindings so the flag is read
                // and cleared consistently.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means a pass is pending, whether it is the initial -1 or the 1
                // from invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag and hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
