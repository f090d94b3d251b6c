/*
 * Declares the eight id-carrying views of the proposal screen as final fields, each set once by
 * the constructor, and offers static factories. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the versions that take one. Those versions inflate
 * R.layout.activity_proposal through inflateInternal or wrap an existing view through bind. A
 * concrete subclass supplies the views in this constructor's parameter order.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.activity_proposal that carry IDs.
 */
public abstract class ActivityProposalBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSelectDocument;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvProposal;

  @NonNull
  public final Spinner spinnerDocument;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtEmailBid;

  @NonNull
  public final TextView txtGoToBids;

  /**
   * Parameters follow field name order, not layout order. ActivityProposalBindingImpl passes slots
   * 3, 2, 5, 4, 1, 6, 7, 8 to match. _localFieldCount is the number of observed fields and is 0
   * for this layout.
   */
  protected ActivityProposalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSelectDocument,
      ProgressBar progressBar,
      RecyclerView rcvProposal,
      Spinner spinnerDocument,
      Toolbar toolbar,
      TextView txtCancel,
      TextView txtEmailBid,
      TextView txtGoToBids) {
    // Must run before the fields are set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSelectDocument = edtSelectDocument;
    this.progressBar = progressBar;
    this.rcvProposal = rcvProposal;
    this.spinnerDocument = spinnerDocument;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
    this.txtEmailBid = txtEmailBid;
    this.txtGoToBids = txtGoToBids;
  }

  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast matches the binding built for R.layout.activity_proposal. If the object returned
    // were of another type, the cast would throw ClassCastException.
    return (ActivityProposalBinding)inflateInternal(inflater, R.layout.activity_proposal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which passes a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned unattached, and the caller places it, for
    // example with setContentView.
    return (ActivityProposalBinding)inflateInternal(inflater, R.layout.activity_proposal, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_proposal; the default component is used.
   */
  public static ActivityProposalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProposalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding the view should produce.
    return (ActivityProposalBinding)bind(component, view, R.layout.activity_proposal);
  }
}
