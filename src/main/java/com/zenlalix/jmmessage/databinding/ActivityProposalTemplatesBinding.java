/*
 * Declares the five id views of the proposal templates screen as final fields, set once by the
 * constructor, and offers static factories. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the versions that take one. Those versions inflate
 * R.layout.activity_proposal_templates or bind an existing view of that layout. The concrete
 * subclass fills the fields through the constructor in its parameter order.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.activity_proposal_templates that carry IDs.
 */
public abstract class ActivityProposalTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ExpandableListView elvProposalTemp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtClear;

  /**
   * Parameter order is edtSearch, elvProposalTemp, progressBar, toolbar, txtClear. The subclass
   * passes slots 3, 5, 2, 1, 4 to match, and a change here must be mirrored there.
   */
  protected ActivityProposalTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch,
      ExpandableListView elvProposalTemp,
      ProgressBar progressBar,
      Toolbar toolbar,
      TextView txtClear) {
    // The base class is set up first, with the local field count the subclass passes (0 here).
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.elvProposalTemp = elvProposalTemp;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtClear = txtClear;
  }

  @NonNull
  public static ActivityProposalTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProposalTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding; a binding of another type would throw ClassCastException here.
    return (ActivityProposalTemplatesBinding)inflateInternal(inflater, R.layout.activity_proposal_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProposalTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProposalTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached; the caller is responsible for placing it.
    return (ActivityProposalTemplatesBinding)inflateInternal(inflater, R.layout.activity_proposal_templates, null, false, component);
  }

  /**
   * Meant for a view already inflated from R.layout.activity_proposal_templates.
   */
  public static ActivityProposalTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProposalTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding is built for this view.
    return (ActivityProposalTemplatesBinding)bind(component, view, R.layout.activity_proposal_templates);
  }
}
