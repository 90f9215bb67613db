/*
 * Gives typed, final references to the boutique bar views of the shop screen: two RecyclerViews, a
 * flash image, a view-all label and two containers. The concrete binding supplies the views,
 * already looked up by id, to the protected constructor, which stores each one once. No variable
 * is declared, so adapters and listeners are attached to these views by the calling code.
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

public abstract class ShopBoutiqueBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFlash;

  @NonNull
  public final android.widget.RelativeLayout linearBack;

  @NonNull
  public final android.widget.LinearLayout linearGridview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvProduct;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclewBotiqu;

  @NonNull
  public final android.widget.TextView tvViewall;

  protected ShopBoutiqueBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFlash,
      android.widget.RelativeLayout linearBack,
      android.widget.LinearLayout linearGridview,
      androidx.recyclerview.widget.RecyclerView rcvProduct,
      androidx.recyclerview.widget.RecyclerView recyclewBotiqu,
      android.widget.TextView tvViewall) {
    // Fields are assigned in parameter order, so a caller passing views positionally must keep
    // that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlash = ivFlash;
    this.linearBack = linearBack;
    this.linearGridview = linearGridview;
    this.rcvProduct = rcvProduct;
    this.recyclewBotiqu = recyclewBotiqu;
    this.tvViewall = tvViewall;
  }
}
