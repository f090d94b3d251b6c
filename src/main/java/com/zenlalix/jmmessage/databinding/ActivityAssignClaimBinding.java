/*
 * Holds typed references to the thirty views of the activity_assign_claim layout: spinners,
 * checkboxes, radio buttons, date and time text views, a scroll container and an assign button.
 * The static inflate and bind methods add the default binding component when it is missing, then
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Every field is
 * final and is set once by the protected constructor. The constructor's parameter order is the
 * only link between each view passed in and the field that stores it.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityAssignClaimBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAssign;

    @NonNull
    public final CheckBox chkEarlyAlert;

    @NonNull
    public final CheckBox chkFixedRate;

    @NonNull
    public final CheckBox chkLateAlert;

    @NonNull
    public final CheckBox chkOpenSchedule;

    @NonNull
    public final CheckBox chkTeamSchedule;

    /**
     * eDate and rDate are RelativeLayouts, unlike the TextViews txtDate and txtEDate, so code that
     * sets date text uses the TextView fields.
     */
    @NonNull
    public final RelativeLayout eDate;

    @NonNull
    public final EditText edtAmount;

    @NonNull
    public final EditText edtRemark;

    @NonNull
    public final LinearLayout llETime;

    @NonNull
    public final LinearLayout llSTime;

    @NonNull
    public final View progressBar;

    @NonNull
    public final RelativeLayout rDate;

    /**
     * Six RadioButtons share this type: rb5min, rb10min, rb30min and rbCustom, each with an
     * E-suffixed twin. Which one a view is depends only on the argument it arrived through.
     */
    @NonNull
    public final RadioButton rb10min;

    @NonNull
    public final RadioButton rb10minE;

    @NonNull
    public final RadioButton rb30min;

    @NonNull
    public final RadioButton rb30minE;

    @NonNull
    public final RadioButton rb5min;

    @NonNull
    public final RadioButton rb5minE;

    @NonNull
    public final RadioButton rbCustom;

    @NonNull
    public final RadioButton rbCustomE;

    /**
     * Declared here but set from the constructor's first view parameter, scrollArea, rather than
     * from a parameter named HS1.
     */
    @NonNull
    public final NestedScrollView HS1;

    @NonNull
    public final Spinner spCustomer;

    @NonNull
    public final Spinner spEmp;

    @NonNull
    public final Spinner spLocation;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtEDate;

    @NonNull
    public final TextView txtETime;

    @NonNull
    public final TextView txtTime;

    /**
     * scrollArea comes first, ahead of btnAssign, and the other views follow in name order.
     * Arguments of one type can be swapped without a compile error: rb10min and rb10minE, the five
     * checkboxes, the three spinners or the four text views. Such a swap silently sends clicks or
     * text to the wrong view, so callers must keep this exact order.
     */
    protected ActivityAssignClaimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView scrollArea, Button btnAssign, CheckBox chkEarlyAlert, CheckBox chkFixedRate,
        CheckBox chkLateAlert, CheckBox chkOpenSchedule, CheckBox chkTeamSchedule, RelativeLayout eDate,
        EditText edtAmount, EditText edtRemark, LinearLayout llETime, LinearLayout llSTime, View progressBar,
        RelativeLayout rDate, RadioButton rb10min, RadioButton rb10minE, RadioButton rb30min,
        RadioButton rb30minE, RadioButton rb5min, RadioButton rb5minE, RadioButton rbCustom,
        RadioButton rbCustomE, Spinner spCustomer, Spinner spEmp, Spinner spLocation, Toolbar toolbar,
        TextView txtDate, TextView txtEDate, TextView txtETime, TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        // HS1 takes the scrollArea argument, so this field's name does not match the parameter
        // that sets it.
        this.HS1 = scrollArea;
        this.btnAssign = btnAssign;
        this.chkEarlyAlert = chkEarlyAlert;
        this.chkFixedRate = chkFixedRate;
        this.chkLateAlert = chkLateAlert;
        this.chkOpenSchedule = chkOpenSchedule;
        this.chkTeamSchedule = chkTeamSchedule;
        this.eDate = eDate;
        this.edtAmount = edtAmount;
        this.edtRemark = edtRemark;
        this.llETime = llETime;
        this.llSTime = llSTime;
        this.progressBar = progressBar;
        this.rDate = rDate;
        this.rb10min = rb10min;
        this.rb10minE = rb10minE;
        this.rb30min = rb30min;
        this.rb30minE = rb30minE;
        this.rb5min = rb5min;
        this.rb5minE = rb5minE;
        this.rbCustom = rbCustom;
        this.rbCustomE = rbCustomE;
        this.spCustomer = spCustomer;
        this.spEmp = spEmp;
        this.spLocation = spLocation;
        this.toolbar = toolbar;
        this.txtDate = txtDate;
        this.txtEDate = txtEDate;
        this.txtETime = txtETime;
        this.txtTime = txtTime;
    }



    @NonNull
    public static ActivityAssignClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes to the four-argument overload, which inflates this
        // layout under root and attaches it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssignClaimBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the two-argument overload with a null
        // root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAssignClaimBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAssignClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssignClaimBinding>inflateInternal(inflater, R.layout.activity_assign_claim, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent as an Object; the default one can be obtained
     * from DataBindingUtil.getDefaultComponent().
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityAssignClaimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAssignClaimBinding>inflateInternal(inflater, R.layout.activity_assign_claim, null, false, component);
    }

    /**
     * Receives the DataBindingComponent as an Object; the default one can be obtained
     * from DataBindingUtil.getDefaultComponent().
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityAssignClaimBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class choose the binding type for this view, and the
        // ViewDataBinding result is cast to this class.
        return (ActivityAssignClaimBinding)bind(component, view, R.layout.activity_assign_claim);
    }

}
