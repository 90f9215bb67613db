/*
 * Abstract binding for a smart-card product item, holding final references to four image and text
 * pairs, a back image and a container layout, plus a bindable ProductSmartCardModule. A concrete
 * subclass resolves the views from the inflated layout and passes them to the constructor, then
 * pushes the model into them through setProduct.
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

public abstract class ItemProductSmartcardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv01;

  @NonNull
  public final android.widget.ImageView iv02;

  @NonNull
  public final android.widget.ImageView iv03;

  @NonNull
  public final android.widget.ImageView iv04;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout linerCollecion;

  @NonNull
  public final android.widget.TextView tv01;

  @NonNull
  public final android.widget.TextView tv02;

  @NonNull
  public final android.widget.TextView tv03;

  @NonNull
  public final android.widget.TextView tv04;

  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule mProduct;

  /**
   * Each view argument is stored once here, so the view fields stay the same for the life of the
   * binding.
   */
  protected ItemProductSmartcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv01,
      android.widget.ImageView iv02,
      android.widget.ImageView iv03,
      android.widget.ImageView iv04,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout linerCollecion,
      android.widget.TextView tv01,
      android.widget.TextView tv02,
      android.widget.TextView tv03,
      android.widget.TextView tv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivBack = ivBack;
    this.linerCollecion = linerCollecion;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
  }

  /**
   * The concrete subclass decides how a new model, or null, reaches the views.
   */
  public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule product);
}
