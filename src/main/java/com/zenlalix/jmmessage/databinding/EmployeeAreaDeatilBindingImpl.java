/*
 * Builds the EmployeeAreaDeatilBinding for R.layout.employee_area_deatil. It maps the
 * RelativeLayout root and ten ID-carrying views into an eleven-slot array in a single tree walk,
 * then passes the views to the base constructor. There are no variables or observed fields, so one
 * dirty bit is the whole rebind state. invalidateAll sets the bit under the instance lock and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class EmployeeAreaDeatilBindingImpl extends EmployeeAreaDeatilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ten IDs take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAreaName, 1);
        sViewsWithIds.put(R.id.txtAreaType, 2);
        sViewsWithIds.put(R.id.txtActivityName, 3);
        sViewsWithIds.put(R.id.txtActivityType, 4);
        sViewsWithIds.put(R.id.linearUploadMedia, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.linearSaveMedia, 7);
        sViewsWithIds.put(R.id.txtMediaLable, 8);
        sViewsWithIds.put(R.id.gridview, 9);
        sViewsWithIds.put(R.id.pb, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EmployeeAreaDeatilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten ID slots; mapBindings places each found view by its ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmployeeAreaDeatilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: gridview comes from slot 9 first and
        // txtMediaLable from slot 8 last.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns it.
        setRootTag(root);
        // This runs after mDirtyFlags has taken its all-ones initial value, sets it to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Deferred, so hasPendingBindings stays true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored; true comes back whatever variableId is passed.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
