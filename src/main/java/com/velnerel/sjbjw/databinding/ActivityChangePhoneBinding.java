/*
 * Declares the typed entry points for the change-phone layout: inflating it, binding an existing
 * root view, and reading the page variable. Every inflate and bind overload leads into
 * ViewDataBinding.inflateInternal or bind. Those go through the app's DataBinderMapperImpl, which
 * returns an ActivityChangePhoneBindingImpl that implements setPage.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;
import com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity;

/**
 * Binding for the change-phone entry. The layout's three clickable views call the page's
 * back, onClicknew and onClickold.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  /**
   * Set by the activity; every click binding calls into it.
   */
  @Bindable
  protected ChangePhoneActivity mPage;

  public ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable ChangePhoneActivity Page);

  @Nullable
  public ChangePhoneActivity getPage() {
    return mPage;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not applied until the caller adds
   * the view to a parent.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  /**
   * DataBinderMapperImpl throws IllegalArgumentException if the view's tag is not
   * layout/activity_change_phone_0.
   */
  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_change_phone.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
