/*
 * Abstract binding for the item_notification_setting layout. It holds the layout's single switch
 * and the bindable type entity. Storing that entity is left to the concrete setType. An inflate
 * factory builds the binding with the default component.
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

public abstract class ItemNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scSetting;

  /**
   * Written only by the concrete setType. getType returns it, and returns null until a type has
   * been set.
   */
  @Bindable
  protected com.garrivan.domain.entity.NotificationTypeEntity mType;

  protected ItemNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat scSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scSetting = scSetting;
  }

  public com.garrivan.domain.entity.NotificationTypeEntity getType() { return mType; }
  public abstract void setType(@Nullable com.garrivan.domain.entity.NotificationTypeEntity type);

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ItemNotificationSettingBinding>inflateInternal(inflater, R.layout.item_notification_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
