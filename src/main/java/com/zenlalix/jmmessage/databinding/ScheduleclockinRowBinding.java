/*
 * Abstract binding for one row of the clock-in list, exposing the area name TextView and the view
 * Button. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.scheduleclockin_row. The bind overloads call the inherited bind with the same layout
 * id. The forms that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.scheduleclockin_row that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ScheduleclockinRowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnView;

  @NonNull
  public final TextView txtAreaName;

  /**
   * The button comes before the text view here. The subclass passes slot 2, then slot 1, to match.
   */
  protected ScheduleclockinRowBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnView, TextView txtAreaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.txtAreaName = txtAreaName;
  }

  @NonNull
  public static ScheduleclockinRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent and not attached. In a list, the three-argument form with
    // the parent and false keeps the parent's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleclockinRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleclockinRowBinding>inflateInternal(inflater, R.layout.scheduleclockin_row, null, false, component);
  }

  @NonNull
  public static ScheduleclockinRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleclockinRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once. A list adapter normally passes false and
    // lets the list attach it.
    return ViewDataBinding.<ScheduleclockinRowBinding>inflateInternal(inflater, R.layout.scheduleclockin_row, root, attachToRoot, component);
  }

  public static ScheduleclockinRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleclockinRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view. The result is then cast to this
    // type.
    return (ScheduleclockinRowBinding)bind(component, view, R.layout.scheduleclockin_row);
  }
}
