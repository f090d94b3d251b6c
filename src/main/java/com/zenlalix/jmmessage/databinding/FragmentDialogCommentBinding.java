/*
 * Exposes the views of the comment dialog layout, R.layout.fragment_dialog_comment, as public
 * final fields and holds one bindable OverAllCommentViewModel. Callers get an instance from the
 * static inflate or bind methods, each of which ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and then supply a model through setModel, whose body lives in a subclass.
 * The view fields are assigned once in the constructor, from the view array the subclass maps out
 * of the inflated tree.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.viewmodel.OverAllCommentViewModel;

public abstract class FragmentDialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextInputLayout txtTill;

  /**
   * The subclass reads this when it rebinds. getModel returns it as is, so it stays null until
   * setModel is called.
   */
  @Bindable
  protected OverAllCommentViewModel mModel;

  /**
   * The local field count tells the base class how many observable sources the subclass will
   * register listeners for.
   */
  protected FragmentDialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, TextInputEditText etComment,
      RelativeLayout layout, AppCompatTextView tvTitle, TextInputLayout txtTill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etComment = etComment;
    this.layout = layout;
    this.tvTitle = tvTitle;
    this.txtTill = txtTill;
  }

  public abstract void setModel(@Nullable OverAllCommentViewModel model);

  @Nullable
  public OverAllCommentViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static FragmentDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_dialog_comment; the cast relies on that layout
   * having been used.
   */
  public static FragmentDialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCommentBinding>inflateInternal(inflater, R.layout.fragment_dialog_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<FragmentDialogCommentBinding>inflateInternal(inflater, R.layout.fragment_dialog_comment, null, false, component);
  }

  @Deprecated
  public static FragmentDialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogCommentBinding)bind(component, view, R.layout.fragment_dialog_comment);
  }
}
