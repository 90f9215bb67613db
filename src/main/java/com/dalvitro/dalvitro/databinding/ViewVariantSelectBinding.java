/*
 * Abstract binding for a variant-selection layout. It holds final references to a quantity
 * EditText, colour and size FlexboxLayouts, two ImageButtons and several label TextViews, plus one
 * bindable ProductViewModule. It finds no views itself: whoever constructs it looks them up and
 * passes them in, and a concrete subclass decides in setProduct how the module reaches those
 * views.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ViewVariantSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etProductQty;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexColor;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexSize;

  @NonNull
  public final android.widget.ImageButton ibAdd;

  @NonNull
  public final android.widget.ImageButton ibDes;

  @NonNull
  public final android.widget.TextView tvColorDec;

  @NonNull
  public final android.widget.TextView tvMoreColor;

  @NonNull
  public final android.widget.TextView tvNumLeft;

  @NonNull
  public final android.widget.TextView tvSize;

  @NonNull
  public final android.widget.TextView tvSizeChart;

  @NonNull
  public final android.widget.TextView tvSizeDec;

  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule mProduct;

  /**
   * The views are stored exactly as received, so callers must pass them in this parameter order.
   * Two views of the same type passed in swapped positions would still compile but land in the
   * wrong fields.
   */
  protected ViewVariantSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etProductQty,
      com.google.android.flexbox.FlexboxLayout flexColor,
      com.google.android.flexbox.FlexboxLayout flexSize,
      android.widget.ImageButton ibAdd,
      android.widget.ImageButton ibDes,
      android.widget.TextView tvColorDec,
      android.widget.TextView tvMoreColor,
      android.widget.TextView tvNumLeft,
      android.widget.TextView tvSize,
      android.widget.TextView tvSizeChart,
      android.widget.TextView tvSizeDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProductQty = etProductQty;
    this.flexColor = flexColor;
    this.flexSize = flexSize;
    this.ibAdd = ibAdd;
    this.ibDes = ibDes;
    this.tvColorDec = tvColorDec;
    this.tvMoreColor = tvMoreColor;
    this.tvNumLeft = tvNumLeft;
    this.tvSize = tvSize;
    this.tvSizeChart = tvSizeChart;
    this.tvSizeDec = tvSizeDec;
  }

  /**
   * Null is allowed by the annotation, so implementations must handle having no product.
   */
  public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule product);
}
