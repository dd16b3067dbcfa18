/*
 * Declares the view handles and the page variable for the activity_search_new_device layout, plus
 * the static ways to obtain a binding for it. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component on to their deprecated twins. Those twins build from
 * R.layout.activity_search_new_device through the base class. The concrete subclass supplies
 * setPage and passes the views into this constructor.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;
import com.velnerel.sjbjw.module.change_phone.SearchNewDeviceActivity;

/**
 * Binding for the old phone's search screen. The page variable is stored for the layout but no
 * expression reads it; the activity wires back and button itself.
 */
public abstract class ActivitySearchNewDeviceBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are set only by this constructor, from the array the
   * subclass gets from mapBindings.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView button;

  /**
   * Written by the subclass's setPage and returned by getPage. It stays null until the activity
   * sets it.
   */
  @Bindable
  protected SearchNewDeviceActivity mPage;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0.
   */
  public ActivitySearchNewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView back, TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.back = back;
    this.button = button;
  }

  public abstract void setPage(@Nullable SearchNewDeviceActivity Page);

  @Nullable
  public SearchNewDeviceActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivitySearchNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the base class creates for it, typed as
    // this class.
    return ViewDataBinding.<ActivitySearchNewDeviceBinding>inflateInternal(inflater, R.layout.activity_search_new_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the inflated root detached, so the caller must
    // place it.
    return ViewDataBinding.<ActivitySearchNewDeviceBinding>inflateInternal(inflater, R.layout.activity_search_new_device, null, false, component);
  }

  public static ActivitySearchNewDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchNewDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_search_new_device.
    return (ActivitySearchNewDeviceBinding)bind(component, view, R.layout.activity_search_new_device);
  }
}
