/*
 * Abstract binding for the item_payment_view layout. It keeps final references to seventeen of the
 * layout's views, from the button and edit texts to the radio button and text views, so callers
 * reach them without findViewById. The concrete class finds these views and passes them to the
 * constructor. inflate is the usual entry point and returns that concrete binding typed as this
 * class.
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

public abstract class ItemPaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCode;

  @NonNull
  public final android.widget.EditText editCode;

  @NonNull
  public final android.widget.EditText editCpf;

  @NonNull
  public final android.widget.EditText editEmail;

  @NonNull
  public final android.widget.HorizontalScrollView horizontalMexico;

  @NonNull
  public final android.widget.ImageButton ibCode;

  @NonNull
  public final android.widget.ImageView ivPayIcon;

  @NonNull
  public final android.widget.LinearLayout lineCode;

  @NonNull
  public final android.widget.LinearLayout lineCpf;

  @NonNull
  public final android.widget.LinearLayout linearAdd;

  @NonNull
  public final android.widget.LinearLayout linearCpf;

  @NonNull
  public final android.widget.LinearLayout linearEmail;

  @NonNull
  public final android.widget.RadioButton rbPay;

  @NonNull
  public final android.widget.RelativeLayout reCpf;

  @NonNull
  public final android.widget.TextView tvDocument;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvPayName;

  /**
   * Parameter order is the contract with the concrete class, which passes bindings slots 1 to 17
   * in exactly this order. Swapping two views of the same class, such as two of the EditText
   * fields, would still compile but point the fields at the wrong views.
   */
  protected ItemPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCode,
      android.widget.EditText editCode,
      android.widget.EditText editCpf,
      android.widget.EditText editEmail,
      android.widget.HorizontalScrollView horizontalMexico,
      android.widget.ImageButton ibCode,
      android.widget.ImageView ivPayIcon,
      android.widget.LinearLayout lineCode,
      android.widget.LinearLayout lineCpf,
      android.widget.LinearLayout linearAdd,
      android.widget.LinearLayout linearCpf,
      android.widget.LinearLayout linearEmail,
      android.widget.RadioButton rbPay,
      android.widget.RelativeLayout reCpf,
      android.widget.TextView tvDocument,
      android.widget.TextView tvMessage,
      android.widget.TextView tvPayName) {
    // The parent is built first. Each field below is then assigned once and, being final, can
    // never be pointed at another view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCode = btCode;
    this.editCode = editCode;
    this.editCpf = editCpf;
    this.editEmail = editEmail;
    this.horizontalMexico = horizontalMexico;
    this.ibCode = ibCode;
    this.ivPayIcon = ivPayIcon;
    this.lineCode = lineCode;
    this.lineCpf = lineCpf;
    this.linearAdd = linearAdd;
    this.linearCpf = linearCpf;
    this.linearEmail = linearEmail;
    this.rbPay = rbPay;
    this.reCpf = reCpf;
    this.tvDocument = tvDocument;
    this.tvMessage = tvMessage;
    this.tvPayName = tvPayName;
  }

  @NonNull
  public static ItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false inflates the item without layout parameters from a
    // parent, which is the usual call before handing the view to a container.
    return ViewDataBinding.<ItemPaymentViewBinding>inflateInternal(inflater, R.layout.item_payment_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
