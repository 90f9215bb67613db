/*
 * Abstract binding that exposes one layout's views as public final fields: a header LinearLayout,
 * three RecyclerViews, a SwipeRefreshLayout, a TabLayout and a TextView. A concrete subclass
 * locates the views and passes them up once at construction. After that the references never
 * change for the life of the binding.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvProductList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvShop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvshopAll;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabProduct;

  @NonNull
  public final android.widget.TextView tvAlsolike;

  /**
   * Stores the views exactly as the subclass found them, without checks. No field is a nested
   * binding, so nothing is registered with setContainedBinding here.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearHead,
      androidx.recyclerview.widget.RecyclerView rcvProductList,
      androidx.recyclerview.widget.RecyclerView rcvShop,
      androidx.recyclerview.widget.RecyclerView rcvshopAll,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl,
      com.google.android.material.tabs.TabLayout tabProduct,
      android.widget.TextView tvAlsolike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearHead = linearHead;
    this.rcvProductList = rcvProductList;
    this.rcvShop = rcvShop;
    this.rcvshopAll = rcvshopAll;
    this.srl = srl;
    this.tabProduct = tabProduct;
    this.tvAlsolike = tvAlsolike;
  }
}
