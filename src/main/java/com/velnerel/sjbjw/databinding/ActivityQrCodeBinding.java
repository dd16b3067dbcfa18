/*
 * Declares the abstract binding for the activity_qr_code layout. It exposes three views and two
 * bindable variables, a QrCodeActivity page and a QrCodeViewModel held in mViewmoddle. The
 * constructor stores the views once. The setters are left to a subclass, and the getters return
 * the fields. The static inflate and bind methods build or attach the binding through
 * ViewDataBinding, and the overloads without a component forward DataBindingUtil's default
 * component.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;
import com.velnerel.sjbjw.module.qr_code.QrCodeActivity;
import com.velnerel.sjbjw.module.qr_code.QrCodeViewModel;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected QrCodeActivity mPage;

  /**
   * Reached through getViewmoddle and setViewmoddle, which use the same spelling.
   */
  @Bindable
  protected QrCodeViewModel mViewmoddle;

  public ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView ivBack, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.tvName = tvName;
  }

  public abstract void setPage(@Nullable QrCodeActivity Page);

  @Nullable
  public QrCodeActivity getPage() {
    return mPage;
  }

  public abstract void setViewmoddle(@Nullable QrCodeViewModel Viewmoddle);

  @Nullable
  public QrCodeViewModel getViewmoddle() {
    return mViewmoddle;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_qr_code into root when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_qr_code layout.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
