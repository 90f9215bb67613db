/*
 * Abstract binding that holds final references to thirteen views of a filter layout. It keeps a
 * cn.bar.DoubleHeadedDragonBar as barPrice, plus a CheckBox, an ImageView, two LinearLayouts, a
 * RecyclerView and seven TextViews. A subclass resolves every view and passes it positionally to
 * the constructor, which forwards the component, root and field count to ViewDataBinding before
 * storing each reference. There is no bindable variable and no static inflate helper, so instances
 * come only from a subclass.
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

public abstract class IncludeFilterViewBinding extends ViewDataBinding {
  /**
   * The only view type from outside the Android framework and androidx. Its class comes from the
   * cn.bar package, so that library must be present for this binding to load.
   */
  @NonNull
  public final cn.bar.DoubleHeadedDragonBar barPrice;

  @NonNull
  public final android.widget.CheckBox cbSorter;

  @NonNull
  public final android.widget.ImageView ivFilterClose;

  @NonNull
  public final android.widget.LinearLayout lineTouch;

  @NonNull
  public final android.widget.LinearLayout llDeliverySorter;

  /**
   * Nothing in this binding sets an adapter on rcvFilter; the code that uses the binding has to
   * supply one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvFilter;

  @NonNull
  public final android.widget.TextView tvApply;

  @NonNull
  public final android.widget.TextView tvClear;

  /**
   * Seven TextView parameters share one type, so a wrong order among them would compile and
   * silently store views under the wrong names.
   */
  @NonNull
  public final android.widget.TextView tvPerceV1;

  @NonNull
  public final android.widget.TextView tvPerceV2;

  @NonNull
  public final android.widget.TextView tvPrice01;

  @NonNull
  public final android.widget.TextView tvPrice02;

  @NonNull
  public final android.widget.TextView tvSorter;

  /**
   * Parameter order must match the field order the subclass casts and passes; a mismatch between
   * different types fails at the cast in the subclass.
   */
  protected IncludeFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.bar.DoubleHeadedDragonBar barPrice,
      android.widget.CheckBox cbSorter,
      android.widget.ImageView ivFilterClose,
      android.widget.LinearLayout lineTouch,
      android.widget.LinearLayout llDeliverySorter,
      androidx.recyclerview.widget.RecyclerView rcvFilter,
      android.widget.TextView tvApply,
      android.widget.TextView tvClear,
      android.widget.TextView tvPerceV1,
      android.widget.TextView tvPerceV2,
      android.widget.TextView tvPrice01,
      android.widget.TextView tvPrice02,
      android.widget.TextView tvSorter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barPrice = barPrice;
    this.cbSorter = cbSorter;
    this.ivFilterClose = ivFilterClose;
    this.lineTouch = lineTouch;
    this.llDeliverySorter = llDeliverySorter;
    this.rcvFilter = rcvFilter;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
    this.tvPerceV1 = tvPerceV1;
    this.tvPerceV2 = tvPerceV2;
    this.tvPrice01 = tvPrice01;
    this.tvPrice02 = tvPrice02;
    this.tvSorter = tvSorter;
  }
}
