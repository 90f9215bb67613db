/*
 * Abstract binding for the item_recommended_product layout, exposing only its RecyclerView; there
 * is no variable, so callers fill the list through that view directly.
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

public abstract class ItemRecommendedProductBinding extends ViewDataBinding {
  /**
   * The only exposed view, resolved by the concrete subclass from id recycler_view_recommend.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewRecommend;

  protected ItemRecommendedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRecommend = recyclerViewRecommend;
  }

  /**
   * Inflates the layout with the default DataBindingComponent, optionally attaching it to root,
   * and returns it typed as this class.
   */
  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecommendedProductBinding>inflateInternal(inflater, R.layout.item_recommended_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
