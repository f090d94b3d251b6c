/*
 * Abstract binding for the signature screen. It exposes the name and title fields, a SignaturePad,
 * an ImageView for the signature, the save and clear texts with their container, and a
 * RelativeLayout. It also holds a bindable InspectionSignatureViewModel in mModel, which getModel
 * returns and the subclass's setModel assigns. The inflate and bind overloads pass
 * R.layout.signature_fragment to inflateInternal or bind. They fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Binding for R.layout.signature_fragment. The view references are fixed at construction.
 */
public abstract class SignatureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.RelativeLayout layout;

  @NonNull
  public final android.widget.LinearLayout llSaveClear;

  @NonNull
  public final android.widget.ImageView signatureImg;

  /**
   * The field's type is the project's own SignaturePad view. The subclass casts slot 3 to it, so
   * the layout must declare that class for the id.
   */
  @NonNull
  public final com.zenlalix.jmmessage.signature.signaturepad.views.SignaturePad signaturePad;

  @NonNull
  public final android.widget.TextView txtClear;

  @NonNull
  public final android.widget.TextView txtSave;

  @Bindable
  protected com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel mModel;

  /**
   * The eight view parameters must follow this order. etName and etTitle share a type, and so do
   * txtClear and txtSave, so a swap would compile silently.
   */
  protected SignatureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName,
      android.widget.EditText etTitle,
      android.widget.RelativeLayout layout,
      android.widget.LinearLayout llSaveClear,
      android.widget.ImageView signatureImg,
      com.zenlalix.jmmessage.signature.signaturepad.views.SignaturePad signaturePad,
      android.widget.TextView txtClear,
      android.widget.TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etTitle = etTitle;
    this.layout = layout;
    this.llSaveClear = llSaveClear;
    this.signatureImg = signatureImg;
    this.signaturePad = signaturePad;
    this.txtClear = txtClear;
    this.txtSave = txtSave;
  }

  /**
   * In the subclass shown, this stores the model, sets dirty bit 0x1, notifies BR.model and
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel model);

  @Nullable
  public com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component end in the deprecated overloads with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignatureFragmentBinding bind(@NonNull View view) {
    // The layout id selects the binding class for view. The cast fixes the return type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. False uses root only for layout parameters, as a
    // fragment normally does.
    return ViewDataBinding.<SignatureFragmentBinding>inflateInternal(inflater, R.layout.signature_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignatureFragmentBinding>inflateInternal(inflater, R.layout.signature_fragment, null, false, component);
  }

  @Deprecated
  public static SignatureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignatureFragmentBinding)bind(component, view, R.layout.signature_fragment);
  }
}
