/*
 * Declares the view handles and page variable for the activity_search_old_device layout, plus the
 * static ways to obtain a binding for it. The inflate and bind overloads without a component
 * forward DataBindingUtil's default component to their deprecated twins. Those twins build from
 * R.layout.activity_search_old_device through the base class. The concrete subclass provides
 * setPage and feeds the two views into this constructor.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;
import com.velnerel.sjbjw.module.change_phone.SearchOldDeviceActivity;

/**
 * Binding for the new phone's waiting screen. The page variable is stored for the layout but no
 * expression reads it.
 */
public abstract class ActivitySearchOldDeviceBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set only by this constructor, from the subclass's mapped
   * view array.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  /**
   * Set through the subclass's setPage and read by getPage; null until then.
   */
  @Bindable
  protected SearchOldDeviceActivity mPage;

  /**
   * The subclass passes 0 local fields, so nothing observable is watched.
   */
  public ActivitySearchOldDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.back = back;
  }

  public abstract void setPage(@Nullable SearchOldDeviceActivity Page);

  @Nullable
  public SearchOldDeviceActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivitySearchOldDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOldDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the base class makes for it, typed as
    // this class.
    return ViewDataBinding.<ActivitySearchOldDeviceBinding>inflateInternal(inflater, R.layout.activity_search_old_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchOldDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOldDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached.
    return ViewDataBinding.<ActivitySearchOldDeviceBinding>inflateInternal(inflater, R.layout.activity_search_old_device, null, false, component);
  }

  public static ActivitySearchOldDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOldDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_search_old_device.
    return (ActivitySearchOldDeviceBinding)bind(component, view, R.layout.activity_search_old_device);
  }
}
