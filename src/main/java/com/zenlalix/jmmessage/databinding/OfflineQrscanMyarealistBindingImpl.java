/*
 * Supplies the concrete binding for the offline_qrscan_myarealist layout. mapBindings walks the
 * root view and fills a 19-slot array at the indexes given in sViewsWithIds, and the private
 * constructor passes each slot to the matching field of the abstract parent. setVariable,
 * onFieldChange and executeBindings do no work on the views, so the dirty flag is the only state
 * that changes. Construction ends in invalidateAll, which sets the flag and requests a rebind;
 * executeBindings later clears it, and from then on hasPendingBindings returns false.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class OfflineQrscanMyarealistBindingImpl extends OfflineQrscanMyarealistBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerMyArea, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.pb, 4);
        sViewsWithIds.put(R.id.relativeFilter, 5);
        sViewsWithIds.put(R.id.vv, 6);
        sViewsWithIds.put(R.id.r1, 7);
        sViewsWithIds.put(R.id.txtClear, 8);
        sViewsWithIds.put(R.id.txtSearch, 9);
        sViewsWithIds.put(R.id.v100, 10);
        sViewsWithIds.put(R.id.l10, 11);
        sViewsWithIds.put(R.id.spCustomer, 12);
        sViewsWithIds.put(R.id.v1, 13);
        sViewsWithIds.put(R.id.l2, 14);
        sViewsWithIds.put(R.id.llz, 15);
        sViewsWithIds.put(R.id.spLocation, 16);
        sViewsWithIds.put(R.id.v11, 17);
        sViewsWithIds.put(R.id.pbFilter, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OfflineQrscanMyarealistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indexes 0 through 18: the root at 0 plus the 18 ids mapped above. A
        // smaller count would leave no room for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OfflineQrscanMyarealistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, so no observable fields are tracked. Each cast must match
        // the view type at its slot; for example, slot 11 must hold a LinearLayout because it is
        // passed as l10, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root RelativeLayout, which none of the parent's fields hold, so it is kept
        // here. Its plain tag is cleared, then setRootTag records this binding on the root for
        // later lookups.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because hasPendingBindings and
        // executeBindings read and reset it under that same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since there is no variable data to copy
            // into the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
