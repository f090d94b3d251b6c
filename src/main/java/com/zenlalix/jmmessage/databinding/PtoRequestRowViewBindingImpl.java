/*
 * Finds the views of the pto_request_row_view layout for PtoRequestRowViewBinding and writes a
 * single value: the txtSelectType label, made from the select_type string resource plus a colon.
 * The constructor calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and writes the label only if that bit was set. No
 * variable or observable field feeds the binding, so only invalidateAll causes the label to be
 * written again.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class PtoRequestRowViewBindingImpl extends PtoRequestRowViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtEmployeeName, 2);
        sViewsWithIds.put(R.id.spinnerType, 3);
        sViewsWithIds.put(R.id.txtSubType, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.radioTime, 6);
        sViewsWithIds.put(R.id.radioHours, 7);
        sViewsWithIds.put(R.id.linearHours, 8);
        sViewsWithIds.put(R.id.txtDate, 9);
        sViewsWithIds.put(R.id.edtHours, 10);
        sViewsWithIds.put(R.id.linearTimeFrom, 11);
        sViewsWithIds.put(R.id.txtSelectFromTime, 12);
        sViewsWithIds.put(R.id.txtFromDateValue, 13);
        sViewsWithIds.put(R.id.linearTimeTo, 14);
        sViewsWithIds.put(R.id.txtSelectToTime, 15);
        sViewsWithIds.put(R.id.txtToDateValue, 16);
        sViewsWithIds.put(R.id.edtReason, 17);
        sViewsWithIds.put(R.id.txtStatus, 18);
        // Slots 2 to 19 are found by id. txtSelectType in slot 1 and the root in slot 0 are not in
        // this list.
        sViewsWithIds.put(R.id.txtChangeStatus, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PtoRequestRowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indices 0 to 19, each cast to its view type by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PtoRequestRowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order differs from slot order; for example, edtHours comes from slot 10
        // and txtSelectType from slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label view's tag is cleared once it has been found, as the root's is.
        this.txtSelectType.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1, so the first pass writes the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so an invalidateAll that arrives
        // during the pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is the only flag, and after one pass it stays clear until invalidateAll runs
        // again. For example, a resource value of "Type" is shown as "Type:".
        if ((dirtyFlags & 0x1L) != 0) {

            // label text: R.string.select_type followed by a colon
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectType,
                    txtSelectType.getResources().getString(R.string.select_type) + ":");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
