/*
 * Abstract binding that exposes a ViewPager and a NavMenuLayout from its layout as non-null final
 * fields. The constructor forwards the binding component, root and field count to ViewDataBinding
 * and stores both views, which the concrete subclass resolves.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager mViewPager;

  @NonNull
  public final com.git.navmenu.NavMenuLayout navLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager mViewPager,
      com.git.navmenu.NavMenuLayout navLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.navLayout = navLayout;
  }
}
