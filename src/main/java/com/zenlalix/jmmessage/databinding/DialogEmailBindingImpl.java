/*
 * Builds the DialogEmailBinding for R.layout.dialog_email. It maps the RelativeLayout root and
 * twelve ID-carrying views into a thirteen-slot array in one tree walk, then hands the views to
 * the base constructor. No variables or observed fields exist, so one dirty bit makes up the
 * rebind state. invalidateAll sets the bit under the instance lock and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

@SuppressWarnings("unchecked")
public class DialogEmailBindingImpl extends DialogEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the twelve IDs take slots 1 to 12 in this order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearEmailBody, 1);
        sViewsWithIds.put(R.id.txtLocationName, 2);
        sViewsWithIds.put(R.id.linearEmpSelection, 3);
        sViewsWithIds.put(R.id.txtEmp, 4);
        sViewsWithIds.put(R.id.linearUserSelection, 5);
        sViewsWithIds.put(R.id.txtUsers, 6);
        sViewsWithIds.put(R.id.edtOtherEmail, 7);
        sViewsWithIds.put(R.id.chkClient, 8);
        sViewsWithIds.put(R.id.linearBottom, 9);
        sViewsWithIds.put(R.id.linearCancel1, 10);
        sViewsWithIds.put(R.id.linearSend, 11);
        sViewsWithIds.put(R.id.pb, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus twelve ID slots; mapBindings places each found view by looking
        // up its ID here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: chkClient from slot 8 first and txtUsers
        // from slot 6 last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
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
            // Nothing is stored, and true comes back for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
