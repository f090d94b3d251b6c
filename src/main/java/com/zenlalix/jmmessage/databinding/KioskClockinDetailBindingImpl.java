/*
 * Builds the KioskClockinDetail binding by mapping thirteen view IDs to array slots, letting
 * mapBindings fill them from the inflated layout, and passing the results to the
 * KioskClockinDetailBinding constructor. Slot 0 holds the root LinearLayout. There are no
 * variables, so after construction the class only tracks, through mDirtyFlags, whether a rebind is
 * pending.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * The parent constructor receives the thirteen views in its own parameter order, not in slot
 * order.
 */
public class KioskClockinDetailBindingImpl extends KioskClockinDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs keep their spelling, including linrarInfo and txtTimeElaspsed, and must match the
        // layout's IDs exactly; slots run 1 to 13 in layout order.
        sViewsWithIds.put(R.id.txtName, 1);
        sViewsWithIds.put(R.id.txtDateTime, 2);
        sViewsWithIds.put(R.id.linrarInfo, 3);
        sViewsWithIds.put(R.id.txtLabel1, 4);
        sViewsWithIds.put(R.id.txtLabel2, 5);
        sViewsWithIds.put(R.id.txtLabel3, 6);
        sViewsWithIds.put(R.id.txtTimeElaspsed, 7);
        sViewsWithIds.put(R.id.linearBreak, 8);
        sViewsWithIds.put(R.id.spBreakType, 9);
        sViewsWithIds.put(R.id.txtBreakMessage, 10);
        sViewsWithIds.put(R.id.btnBreak, 11);
        sViewsWithIds.put(R.id.btnClockIn, 12);
        sViewsWithIds.put(R.id.pb, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public KioskClockinDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 plus the thirteen IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private KioskClockinDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the parent constructor's order, starting with slot 11 (btnBreak) and
        // slot 12 (btnClockIn). The second is cast to AppCompatButton while the first is only a
        // Button, so the view at R.id.btnClockIn must be an AppCompatButton instance or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (AppCompatButton) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[13]
            , (Spinner) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with the binding dirty, so the scheduled pass runs once.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; views keep whatever the caller set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
