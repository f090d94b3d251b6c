/*
 * Holds direct references to the views of the equipment_select_action layout. It also offers
 * static helpers that either inflate that layout or attach to a copy that is already inflated.
 * Every helper ends in ViewDataBinding's bind or inflateInternal with the layout's resource id,
 * and the result is cast to this type because the data binding library returns the subclass
 * registered for that layout. The view fields are final and are filled once by a subclass
 * constructor, so they keep pointing at the same widgets for the life of the binding. The shorter
 * overloads only add the default binding component.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class EquipmentSelectActionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgAddUsage;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNextNote;

  @NonNull
  public final ImageView imgNextRelocate;

  @NonNull
  public final ImageView imgNextReport;

  @NonNull
  public final ImageView imgNextScan;

  @NonNull
  public final ImageView imgaddnote;

  @NonNull
  public final ImageView imgrelocate;

  @NonNull
  public final ImageView imgreport;

  @NonNull
  public final ImageView imgscan;

  @NonNull
  public final RelativeLayout relativeAddNote;

  @NonNull
  public final RelativeLayout relativeAddUsage;

  @NonNull
  public final TextView txtAddUsage;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtScan;

  @NonNull
  public final TextView txtSerialNumber;

  @NonNull
  public final TextView txtadnote;

  @NonNull
  public final TextView txtrelocate;

  /**
   * Takes each view already found in the inflated tree in the alphabetical order of the field
   * names, not in layout order, so a subclass must pass its lookups in exactly this sequence.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected EquipmentSelectActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgAddUsage, ImageView imgNext, ImageView imgNextNote,
      ImageView imgNextRelocate, ImageView imgNextReport, ImageView imgNextScan,
      ImageView imgaddnote, ImageView imgrelocate, ImageView imgreport, ImageView imgscan,
      RelativeLayout relativeAddNote, RelativeLayout relativeAddUsage, TextView txtAddUsage,
      TextView txtDesc, TextView txtQuestion, TextView txtReport, TextView txtScan,
      TextView txtSerialNumber, TextView txtadnote, TextView txtrelocate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgAddUsage = imgAddUsage;
    this.imgNext = imgNext;
    this.imgNextNote = imgNextNote;
    this.imgNextRelocate = imgNextRelocate;
    this.imgNextReport = imgNextReport;
    this.imgNextScan = imgNextScan;
    this.imgaddnote = imgaddnote;
    this.imgrelocate = imgrelocate;
    this.imgreport = imgreport;
    this.imgscan = imgscan;
    this.relativeAddNote = relativeAddNote;
    this.relativeAddUsage = relativeAddUsage;
    this.txtAddUsage = txtAddUsage;
    this.txtDesc = txtDesc;
    this.txtQuestion = txtQuestion;
    this.txtReport = txtReport;
    this.txtScan = txtScan;
    this.txtSerialNumber = txtSerialNumber;
    this.txtadnote = txtadnote;
    this.txtrelocate = txtrelocate;
  }

  /**
   * Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
   * when none was set.
   */
  public static EquipmentSelectActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentSelectActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EquipmentSelectActionBinding)bind(component, view, R.layout.equipment_select_action);
  }

  @Deprecated
  @NonNull
  public static EquipmentSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentSelectActionBinding)inflateInternal(inflater, R.layout.equipment_select_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static EquipmentSelectActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so any size the
    // layout gives its root view is not applied until the view is added to a parent.
    return (EquipmentSelectActionBinding)inflateInternal(inflater, R.layout.equipment_select_action, null, false, component);
  }
}
