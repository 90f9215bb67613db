/*
 * Abstract binding for the view_order_confirm_head layout. It exposes twenty-four non-null views
 * and one nested PopwinRegisterBinding, and holds two bindable variables, an
 * OrderConfirmViewModule and a list of objects. Each variable has a getter here and an abstract
 * setter for subclasses to fill in. A subclass resolves the views and hands them to the
 * constructor, which registers the nested binding as its child, while the static inflate method
 * builds the whole tree with the default binding component.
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

public abstract class ViewOrderConfirmHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCheckOrders;

  @NonNull
  public final android.widget.Button btContinue;

  @NonNull
  public final android.widget.Button btLmprimirBoleto;

  @NonNull
  public final android.widget.Button btMercadopagoPayURL;

  @NonNull
  public final android.widget.Button btResetPassword;

  @NonNull
  public final android.widget.Button btUpdate;

  @NonNull
  public final android.widget.ImageView imgDigitableLine;

  @NonNull
  public final android.widget.ImageView imgEmail;

  @NonNull
  public final android.widget.ImageView imgToOrder;

  /**
   * Binding of an included layout, typed PopwinRegisterBinding even though the field is named
   * includeCoupon.
   */
  @NonNull
  public final PopwinRegisterBinding includeCoupon;

  @NonNull
  public final android.widget.LinearLayout lineDigitableline;

  @NonNull
  public final android.widget.LinearLayout linearHead;

  @NonNull
  public final android.widget.LinearLayout linerMessage;

  @NonNull
  public final android.widget.LinearLayout llEmail;

  @NonNull
  public final android.widget.LinearLayout llPhone;

  @NonNull
  public final android.widget.LinearLayout llPhonemexico;

  @NonNull
  public final android.widget.RelativeLayout reLayboleto;

  @NonNull
  public final android.widget.TextView tvCopiar;

  @NonNull
  public final android.widget.TextView tvDigitableLine;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvM1073;

  @NonNull
  public final android.widget.TextView tvMeassge;

  @NonNull
  public final android.widget.TextView tvPayMethod;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPhonemexico;

  /**
   * Value most recently stored by a subclass's setOrderConfirm; getOrderConfirm returns it as is,
   * and it may be null.
   */
  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule mOrderConfirm;

  /**
   * List typed as List of Object, so elements must be cast by whoever reads them; it may be null
   * until a setter runs.
   */
  @Bindable
  protected java.util.List<java.lang.Object> mOrderDisList;

  protected ViewOrderConfirmHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCheckOrders,
      android.widget.Button btContinue,
      android.widget.Button btLmprimirBoleto,
      android.widget.Button btMercadopagoPayURL,
      android.widget.Button btResetPassword,
      android.widget.Button btUpdate,
      android.widget.ImageView imgDigitableLine,
      android.widget.ImageView imgEmail,
      android.widget.ImageView imgToOrder,
      PopwinRegisterBinding includeCoupon,
      android.widget.LinearLayout lineDigitableline,
      android.widget.LinearLayout linearHead,
      android.widget.LinearLayout linerMessage,
      android.widget.LinearLayout llEmail,
      android.widget.LinearLayout llPhone,
      android.widget.LinearLayout llPhonemexico,
      android.widget.RelativeLayout reLayboleto,
      android.widget.TextView tvCopiar,
      android.widget.TextView tvDigitableLine,
      android.widget.TextView tvEmail,
      android.widget.TextView tvM1073,
      android.widget.TextView tvMeassge,
      android.widget.TextView tvPayMethod,
      android.widget.TextView tvPhone,
      android.widget.TextView tvPhonemexico) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckOrders = btCheckOrders;
    this.btContinue = btContinue;
    this.btLmprimirBoleto = btLmprimirBoleto;
    this.btMercadopagoPayURL = btMercadopagoPayURL;
    this.btResetPassword = btResetPassword;
    this.btUpdate = btUpdate;
    this.imgDigitableLine = imgDigitableLine;
    this.imgEmail = imgEmail;
    this.imgToOrder = imgToOrder;
    this.includeCoupon = includeCoupon;
    // Registers the nested binding as a child of this one; it runs after the field assignment so
    // the call receives the actual instance.
    setContainedBinding(this.includeCoupon);
    this.lineDigitableline = lineDigitableline;
    this.linearHead = linearHead;
    this.linerMessage = linerMessage;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llPhonemexico = llPhonemexico;
    this.reLayboleto = reLayboleto;
    this.tvCopiar = tvCopiar;
    this.tvDigitableLine = tvDigitableLine;
    this.tvEmail = tvEmail;
    this.tvM1073 = tvM1073;
    this.tvMeassge = tvMeassge;
    this.tvPayMethod = tvPayMethod;
    this.tvPhone = tvPhone;
    this.tvPhonemexico = tvPhonemexico;
  }

  /**
   * Returns the stored field directly, so it is null until setOrderConfirm has been called with a
   * value.
   */
  @Nullable
  public com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule getOrderConfirm() {
    return mOrderConfirm;
  }

  /**
   * Returns the same list reference the setter stored, not a copy made here.
   */
  @Nullable
  public java.util.List<java.lang.Object> getOrderDisList() {
    return mOrderDisList;
  }

  /**
   * Left to the subclass, which both stores the value and decides what rebinding follows.
   */
  public abstract void setOrderConfirm(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule orderConfirm);

  /**
   * Declared abstract, so this base class itself never writes mOrderDisList.
   */
  public abstract void setOrderDisList(@Nullable java.util.List<java.lang.Object> orderDisList);

  @NonNull
  public static ViewOrderConfirmHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates view_order_confirm_head with DataBindingUtil's default component; with attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ViewOrderConfirmHeadBinding>inflateInternal(inflater, R.layout.view_order_confirm_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
