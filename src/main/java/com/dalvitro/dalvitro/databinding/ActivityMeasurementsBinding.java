/*
 * Holds direct, typed references to the views of one screen layout, so activity code can read and
 * write them without looking views up by id. ActivityMeasurementsBindingImpl finds each view in
 * the inflated tree and passes it to the protected constructor, which stores it in a public final
 * field. The fields are seven EditTexts, six LinearLayouts, seven TextViews and the binding of an
 * included toolbar layout. The toolbar binding is registered as a child, so a binding pass on this
 * object also covers the toolbar.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivityMeasurementsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edBar;

  @NonNull
  public final android.widget.EditText edBarch;

  @NonNull
  public final android.widget.EditText edBust;

  @NonNull
  public final android.widget.EditText edHeight;

  @NonNull
  public final android.widget.EditText edHips;

  @NonNull
  public final android.widget.EditText edWaist;

  @NonNull
  public final android.widget.EditText edWeight;

  /**
   * Typed as the toolbar layout's own binding class rather than a View, because the toolbar is an
   * included layout with a binding of its own.
   */
  @NonNull
  public final ViewNormalToolbarBinding include01;

  @NonNull
  public final android.widget.LinearLayout linearBust;

  @NonNull
  public final android.widget.LinearLayout linearHeight;

  @NonNull
  public final android.widget.LinearLayout linearHip;

  @NonNull
  public final android.widget.LinearLayout linearTrue;

  @NonNull
  public final android.widget.LinearLayout linearWaist;

  @NonNull
  public final android.widget.LinearLayout linearWeight;

  @NonNull
  public final android.widget.TextView tvBust;

  @NonNull
  public final android.widget.TextView tvHeight;

  @NonNull
  public final android.widget.TextView tvHip;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvTrue;

  @NonNull
  public final android.widget.TextView tvWaist;

  @NonNull
  public final android.widget.TextView tvWeight;

  /**
   * Parameters follow field-name order, not the slot order of the mapped view array, so
   * ActivityMeasurementsBindingImpl must pass the views in exactly this order.
   */
  protected ActivityMeasurementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edBar,
      android.widget.EditText edBarch,
      android.widget.EditText edBust,
      android.widget.EditText edHeight,
      android.widget.EditText edHips,
      android.widget.EditText edWaist,
      android.widget.EditText edWeight,
      ViewNormalToolbarBinding include01,
      android.widget.LinearLayout linearBust,
      android.widget.LinearLayout linearHeight,
      android.widget.LinearLayout linearHip,
      android.widget.LinearLayout linearTrue,
      android.widget.LinearLayout linearWaist,
      android.widget.LinearLayout linearWeight,
      android.widget.TextView tvBust,
      android.widget.TextView tvHeight,
      android.widget.TextView tvHip,
      android.widget.TextView tvSave,
      android.widget.TextView tvTrue,
      android.widget.TextView tvWaist,
      android.widget.TextView tvWeight) {
    // The subclass passes 0 as the local field count, so this binding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edBar = edBar;
    this.edBarch = edBarch;
    this.edBust = edBust;
    this.edHeight = edHeight;
    this.edHips = edHips;
    this.edWaist = edWaist;
    this.edWeight = edWeight;
    this.include01 = include01;
    // Makes this binding the toolbar binding's container, so a rebind request from the toolbar is
    // forwarded here. It reads the field, so it must come after the assignment above.
    setContainedBinding(this.include01);
    this.linearBust = linearBust;
    this.linearHeight = linearHeight;
    this.linearHip = linearHip;
    this.linearTrue = linearTrue;
    this.linearWaist = linearWaist;
    this.linearWeight = linearWeight;
    this.tvBust = tvBust;
    this.tvHeight = tvHeight;
    this.tvHip = tvHip;
    this.tvSave = tvSave;
    this.tvTrue = tvTrue;
    this.tvWaist = tvWaist;
    this.tvWeight = tvWeight;
  }
}
