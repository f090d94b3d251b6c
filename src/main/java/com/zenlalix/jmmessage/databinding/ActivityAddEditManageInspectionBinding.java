/*
 * Holds typed, non-null references to the views of the activity_add_edit_manage_inspection layout,
 * so activity code can reach its spinners, switch, list and text fields without looking them up by
 * id. A concrete subclass finds the views and passes them to the protected constructor, which only
 * stores them in final fields. Static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddEditManageInspectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSLARecipient;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llClientArea;

  @NonNull
  public final LinearLayout llInspector;

  @NonNull
  public final LinearLayout llOnDemand;

  @NonNull
  public final LinearLayout llShowFollowUpContent;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rcvAddedArea;

  @NonNull
  public final Spinner spArea;

  @NonNull
  public final Spinner spCustomer;

  @NonNull
  public final Spinner spEmployee;

  @NonNull
  public final Spinner spInspector;

  /**
   * Filled from the view with id spInspector_type. It is the only field here whose layout id
   * differs from its field name.
   */
  @NonNull
  public final Spinner spInspectorType;

  @NonNull
  public final Spinner spJobClass;

  @NonNull
  public final Spinner spLocation;

  @NonNull
  public final Spinner spRatingScale;

  @NonNull
  public final Spinner spScoringScale;

  @NonNull
  public final Spinner spServiceLevelAgreement;

  @NonNull
  public final SwitchCompat switchOnDemand;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSave;

  /**
   * The views arrive in alphabetical order of field name, not layout order. Two parameters of the
   * same type, such as two Spinners, can be swapped without a compile error but would wire the
   * wrong widget. The implementation passes 0 for _localFieldCount.
   */
  protected ActivityAddEditManageInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSLARecipient, LinearLayout llBottomBar,
      LinearLayout llClientArea, LinearLayout llInspector, LinearLayout llOnDemand,
      LinearLayout llShowFollowUpContent, View progressBar, RecyclerView rcvAddedArea, Spinner spArea,
      Spinner spCustomer, Spinner spEmployee, Spinner spInspector, Spinner spInspectorType,
      Spinner spJobClass, Spinner spLocation, Spinner spRatingScale, Spinner spScoringScale,
      Spinner spServiceLevelAgreement, SwitchCompat switchOnDemand, Toolbar toolbar, TextView txtCancel,
      TextView txtDate, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSLARecipient = etSLARecipient;
    this.llBottomBar = llBottomBar;
    this.llClientArea = llClientArea;
    this.llInspector = llInspector;
    this.llOnDemand = llOnDemand;
    this.llShowFollowUpContent = llShowFollowUpContent;
    this.progressBar = progressBar;
    this.rcvAddedArea = rcvAddedArea;
    this.spArea = spArea;
    this.spCustomer = spCustomer;
    this.spEmployee = spEmployee;
    this.spInspector = spInspector;
    this.spInspectorType = spInspectorType;
    this.spJobClass = spJobClass;
    this.spLocation = spLocation;
    this.spRatingScale = spRatingScale;
    this.spScoringScale = spScoringScale;
    this.spServiceLevelAgreement = spServiceLevelAgreement;
    this.switchOnDemand = switchOnDemand;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
    this.txtDate = txtDate;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivityAddEditManageInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditManageInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the layout's own root view gets no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, com.zenlalix.jmmessage.R.layout.activity_add_edit_manage_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditManageInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditManageInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the caller must put the returned binding's root view into a hierarchy
    // itself, for example through setContentView.
    return ViewDataBinding.inflateInternal(inflater, com.zenlalix.jmmessage.R.layout.activity_add_edit_manage_inspection, null, false, component);
  }

  public static ActivityAddEditManageInspectionBinding bind(@NonNull View view) {
    // The view must come from this same layout. The default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditManageInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ActivityAddEditManageInspectionBinding)bind(component, view, com.zenlalix.jmmessage.R.layout.activity_add_edit_manage_inspection);
  }
}
