/*
 * Holds typed references to the fifteen views with ids in the equipment_add_maintenancce layout:
 * three EditTexts, an ImageView, seven LinearLayouts, a ProgressBar, a RecyclerView, a Spinner and
 * a VideoView. A concrete subclass finds them and passes them to the protected constructor, which
 * only assigns them. The static inflate overloads create the layout through inflateInternal, and
 * the bind overloads attach to a view that already exists. Each overload casts ViewDataBinding's
 * result to this type.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.equipment_add_maintenancce that carry IDs.
 */
public abstract class EquipmentAddMaintenancceBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMediaNotes;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout linearAddMedia;

  @NonNull
  public final LinearLayout linearAddNote;

  @NonNull
  public final LinearLayout linearCancel1;

  @NonNull
  public final LinearLayout linearRetake;

  @NonNull
  public final LinearLayout linearSaveMedia;

  @NonNull
  public final LinearLayout linearSaveNote;

  @NonNull
  public final LinearLayout linearUploadMedia;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final VideoView videoView;

  /**
   * Views come in alphabetical order of field name, not layout order, so a subclass must line up
   * its arguments by name. Swapping two views of the same type, such as edtNotes and edtTitle,
   * would still compile but point the fields at the wrong widgets.
   */
  protected EquipmentAddMaintenancceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMediaNotes,
      EditText edtNotes,
      EditText edtTitle,
      ImageView imgSelected,
      LinearLayout linearAddMedia,
      LinearLayout linearAddNote,
      LinearLayout linearCancel1,
      LinearLayout linearRetake,
      LinearLayout linearSaveMedia,
      LinearLayout linearSaveNote,
      LinearLayout linearUploadMedia,
      ProgressBar pb,
      RecyclerView recyclerview,
      Spinner spinnerType,
      VideoView videoView) {
    // The parent constructor runs before any field below is assigned, so these fields are still
    // unset while ViewDataBinding sets itself up.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMediaNotes = edtMediaNotes;
    this.edtNotes = edtNotes;
    this.edtTitle = edtTitle;
    this.imgSelected = imgSelected;
    this.linearAddMedia = linearAddMedia;
    this.linearAddNote = linearAddNote;
    this.linearCancel1 = linearCancel1;
    this.linearRetake = linearRetake;
    this.linearSaveMedia = linearSaveMedia;
    this.linearSaveNote = linearSaveNote;
    this.linearUploadMedia = linearUploadMedia;
    this.pb = pb;
    this.recyclerview = recyclerview;
    this.spinnerType = spinnerType;
    this.videoView = videoView;
  }

  @NonNull
  public static EquipmentAddMaintenancceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil.getDefaultComponent() is used, so every path
    // here reaches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentAddMaintenancceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (EquipmentAddMaintenancceBinding)inflateInternal(inflater, R.layout.equipment_add_maintenancce, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentAddMaintenancceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentAddMaintenancceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout parameters.
    return (EquipmentAddMaintenancceBinding)inflateInternal(inflater, R.layout.equipment_add_maintenancce, null, false, component);
  }

  public static EquipmentAddMaintenancceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentAddMaintenancceBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate anything. The view must already be the root of equipment_add_maintenancce,
    // which bind looks up by this layout id.
    return (EquipmentAddMaintenancceBinding)bind(component, view, R.layout.equipment_add_maintenancce);
  }
}
