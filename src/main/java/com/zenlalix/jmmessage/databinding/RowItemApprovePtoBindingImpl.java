/*
 * Binds one PTO request to the approve row and turns taps on the approve and reject labels into
 * listener calls. Each setter stores its variable, sets a dirty bit (model 0x1, position 0x2,
 * listener 0x4), notifies observers and requests a rebind; invalidateAll sets 0x8. executeBindings
 * snapshots and clears the bits, copies the model's text into the views when 0x1 or 0x8 is set,
 * and installs the two click callbacks only on 0x8. Position and listener are never pushed to
 * views; the click handler reads both fields at tap time.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlalix.jmmessage.BR;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.generated.callback.OnClickListener;
import com.zenlalix.jmmessage.pto.approve.ApprovePtoActionListener;
import com.zenlalix.jmmessage.pto.model.PtoRequestModel;

public class RowItemApprovePtoBindingImpl extends RowItemApprovePtoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these two views are found by id, and they land in slots 8 and 9. mapBindings fills
        // the other slots of the ten-slot array from the layout's bound views, with slot 0 holding
        // the root.
        sViewsWithIds.put(R.id.txtSelectFromTime, 8);
        sViewsWithIds.put(R.id.txtSelectToTime, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * This field and mCallback2 above both wrap this binding, using source ids 1 and 2.
     * executeBindings attaches id 2 to txtApprove and id 1 to txtReject, and
     * _internalCallbackOnClick maps them to onAction(position, true) and onAction(position,
     * false).
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public RowItemApprovePtoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowItemApprovePtoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the layout's binding order, not the order of the fields. For
        // example, edtReason comes from slot 5 and txtUserName from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.edtReason.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtApprove.setTag(null);
        this.txtFromTime.setTag(null);
        this.txtPtoType.setTag(null);
        this.txtReject.setTag(null);
        this.txtToTime.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x8 alone is enough because
                // executeBindings treats it as forcing both the model text and the click
                // listeners.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id. An unknown id leaves all three variables untouched and returns
        // false, and a value of the wrong type for a known id fails at the cast.
        if (BR.ptoRequestModel == variableId) {
            setPtoRequestModel((PtoRequestModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.approvePtoActionListener == variableId) {
            setApprovePtoActionListener((ApprovePtoActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPtoRequestModel(@Nullable PtoRequestModel PtoRequestModel) {
        this.mPtoRequestModel = PtoRequestModel;
        synchronized(this) {
            // ORs in the model bit under the lock. executeBindings reads and clears the flags
            // under the same lock, so a concurrent pass cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ptoRequestModel);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The position bit is recorded, but no block in executeBindings tests 0x2, so setting
            // a position alone updates no view. The new value is used when a row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setApprovePtoActionListener(@Nullable ApprovePtoActionListener ApprovePtoActionListener) {
        this.mApprovePtoActionListener = ApprovePtoActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.approvePtoActionListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // marks a new rebind instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PtoRequestModel ptoRequestModel = mPtoRequestModel;
        String ptoRequestModelType = null;
        String ptoRequestModelReason = null;
        String ptoRequestModelToTime = null;
        boolean ptoRequestModelReasonIsEmpty = false;
        int ptoRequestModelReasonIsEmptyViewGONEViewVISIBLE = 0;
        String ptoRequestModelFromTime = null;
        String ptoRequestModelUserName = null;

        if ((dirtyFlags & 0x9L) != 0) {


            // A null model leaves every string null. The text views then show no text, and the
            // reason stays visible because the empty check below yields false.
            if (ptoRequestModel != null) {
                // read ptoRequestModel.type
                ptoRequestModelType = ptoRequestModel.getType();
                // read ptoRequestModel.reason
                ptoRequestModelReason = ptoRequestModel.getReason();
                // read ptoRequestModel.toTime
                ptoRequestModelToTime = ptoRequestModel.getToTime();
                // read ptoRequestModel.fromTime
                ptoRequestModelFromTime = ptoRequestModel.getFromTime();
                // read ptoRequestModel.userName
                ptoRequestModelUserName = ptoRequestModel.getUserName();
            }


            // read (ptoRequestModel.reason).isEmpty()
            ptoRequestModelReasonIsEmpty = (ptoRequestModelReason != null) ? ptoRequestModelReason.isEmpty() : false;
            if((dirtyFlags & 0x9L) != 0) {
                if(ptoRequestModelReasonIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (ptoRequestModel.reason).isEmpty() ? View.GONE : View.VISIBLE
                ptoRequestModelReasonIsEmptyViewGONEViewVISIBLE = ((ptoRequestModelReasonIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.edtReason, ptoRequestModelReason);
            // An empty reason hides the view, and a null or non-empty reason shows it. For
            // example, reason "" gives GONE, while null gives VISIBLE with no text.
            this.edtReason.setVisibility(ptoRequestModelReasonIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtFromTime, ptoRequestModelFromTime);
            TextViewBindingAdapter.setText(this.txtPtoType, ptoRequestModelType);
            TextViewBindingAdapter.setText(this.txtToTime, ptoRequestModelToTime);
            TextViewBindingAdapter.setText(this.txtUserName, ptoRequestModelUserName);
        }
        // Click listeners are attached only on a full invalidation, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.txtApprove.setOnClickListener(mCallback2);
            this.txtReject.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // position
        Integer position = mPosition;
        // approvePtoActionListener
        ApprovePtoActionListener approvePtoActionListener = mApprovePtoActionListener;
        // approvePtoActionListener != null
        boolean approvePtoActionListenerJavaLangObjectNull = false;



        // With no listener set, the tap is ignored. A null position is passed through unchanged.
        switch(sourceId) {
            case 2: {
                // approvePtoActionListener != null
                approvePtoActionListenerJavaLangObjectNull = (approvePtoActionListener) != (null);
                if (approvePtoActionListenerJavaLangObjectNull) {

                    approvePtoActionListener.onAction(position, true);
                }
                break;
            }
            case 1: {
                // approvePtoActionListener != null
                approvePtoActionListenerJavaLangObjectNull = (approvePtoActionListener) != (null);
                if (approvePtoActionListenerJavaLangObjectNull) {

                    approvePtoActionListener.onAction(position, false);
                }
                break;
            }
        }
    }
}
