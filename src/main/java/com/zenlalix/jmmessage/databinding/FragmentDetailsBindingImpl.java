/*
 * Wires the fragment_details view tree to FragmentDetailsBinding. mapBindings walks the inflated
 * layout once and puts each view that carries an ID into the array slot chosen by sViewsWithIds,
 * with the root LinearLayout in slot 0. The private constructor then casts the slots in the
 * parent's alphabetical parameter order. No variables exist, so the rebind cycle only toggles
 * mDirtyFlags, always inside synchronized(this) so that reads and writes of the flag stay
 * consistent.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

/**
 * This binding declares no variables. It only holds view references.
 */
public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout's ID order, from pb at 1 to recyclerview at 17.
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.txtSerialNumber, 2);
        sViewsWithIds.put(R.id.txtDesc, 3);
        sViewsWithIds.put(R.id.txtWorkorder, 4);
        sViewsWithIds.put(R.id.txtEquipTypeValue, 5);
        sViewsWithIds.put(R.id.txtEquipWeightValue, 6);
        sViewsWithIds.put(R.id.txtUsageValue, 7);
        sViewsWithIds.put(R.id.txtWarrantyValue, 8);
        sViewsWithIds.put(R.id.txtAssignName, 9);
        sViewsWithIds.put(R.id.txtLastUsedName, 10);
        sViewsWithIds.put(R.id.txtLastUsedAtValue, 11);
        sViewsWithIds.put(R.id.linearAddActivity, 12);
        sViewsWithIds.put(R.id.linearScan, 13);
        sViewsWithIds.put(R.id.linearViewActivities, 14);
        sViewsWithIds.put(R.id.linearTransfer, 15);
        sViewsWithIds.put(R.id.linearAllocation, 16);
        sViewsWithIds.put(R.id.recyclerview, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 plus the seventeen IDs; adding an ID to the layout needs both a new
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, linearAddActivity, the first parameter, takes slot 12, and txtWorkorder,
        // the last, takes slot 4. Slot 17 is cast to the androidx RecyclerView, so the layout must
        // use that class there.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // Any nonzero value counts; within this class the flag only ever holds the
            // initializer's all-bits-set value, 1, or 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
