/*
 * Declares the category screen binding: it keeps references to the included toolbar's binding, two
 * ListViews and a TabLayout, and inflate builds the tree from R.layout.fragment_category. No data
 * variables are declared, so it serves as a typed handle to those views.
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

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarHomeBinding includeToolbar;

  @NonNull
  public final android.widget.ListView listCategory;

  @NonNull
  public final android.widget.ListView listCategory2;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabHome;

  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarHomeBinding includeToolbar,
      android.widget.ListView listCategory,
      android.widget.ListView listCategory2,
      com.google.android.material.tabs.TabLayout tabHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained in this one, so it is treated as a child of this
    // binding. It must follow the assignment above, since it passes the stored field and would
    // otherwise get null.
    setContainedBinding(this.includeToolbar);
    this.listCategory = listCategory;
    this.listCategory2 = listCategory2;
    this.tabHome = tabHome;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
