/*
 * Supplies the concrete binding for the offline_qrscan_myarealist_row layout. mapBindings fills a
 * 21-slot array from the root view using the slots listed in sViewsWithIds, and the private
 * constructor passes them by position to the parent's fields. The root goes to linearCard rather
 * than to a private field of its own. The dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class OfflineQrscanMyarealistRowBindingImpl extends OfflineQrscanMyarealistRowBinding  {

    /**
     * Null means the row layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the 20 view ids take slots 1 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAreaNAme, 1);
        sViewsWithIds.put(R.id.txtLocationName, 2);
        sViewsWithIds.put(R.id.linearDownload, 3);
        sViewsWithIds.put(R.id.imgDownload, 4);
        sViewsWithIds.put(R.id.txtDownload, 5);
        sViewsWithIds.put(R.id.linearRemoveDownload, 6);
        sViewsWithIds.put(R.id.imgRemove, 7);
        sViewsWithIds.put(R.id.txtRemoveDownload, 8);
        sViewsWithIds.put(R.id.linearDown, 9);
        sViewsWithIds.put(R.id.imgDownload1, 10);
        sViewsWithIds.put(R.id.txtDownload1, 11);
        sViewsWithIds.put(R.id.txtType, 12);
        sViewsWithIds.put(R.id.txtStatus, 13);
        sViewsWithIds.put(R.id.linearDates, 14);
        sViewsWithIds.put(R.id.linearClean, 15);
        sViewsWithIds.put(R.id.txtLastClean, 16);
        sViewsWithIds.put(R.id.txtLastCleanDuration, 17);
        sViewsWithIds.put(R.id.linearUsed, 18);
        sViewsWithIds.put(R.id.txtLastUsed, 19);
        sViewsWithIds.put(R.id.txtLastUseDate, 20);
    }

    public OfflineQrscanMyarealistRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover index 0 for the root plus slots 1 through 20; with fewer, the views at
        // the highest slots would have nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private OfflineQrscanMyarealistRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. Each cast must match the view at its slot; for
        // example, slot 0 is the root and is cast to LinearLayout for linearCard, so the root of
        // the row layout must be a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // The root is reached through linearCard, since slot 0 was passed to the parent. Its plain
        // tag is cleared before setRootTag records this binding on it.
        this.linearCard.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is made under the instance lock, the same lock that hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a rebind is to clear the flag; no values are written to the
            // views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
