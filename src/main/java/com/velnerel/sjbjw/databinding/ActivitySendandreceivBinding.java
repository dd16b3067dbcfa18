/*
 * Declares the page variable for the activity_sendandreceiv layout and the static ways to obtain
 * its binding. The overloads without a component pass DataBindingUtil's default component on to
 * deprecated twins. Those twins build from R.layout.activity_sendandreceiv through the base class.
 * The abstract setPage is left to the concrete subclass, which wires the page into click
 * listeners.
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
import com.velnerel.sjbjw.module.choose_file.SendAndReceivActivity;

/**
 * Binding for the send-or-receive entry. The layout's three clickable views call the page's
 * back, onClicksend and onClickreceive.
 */
public abstract class ActivitySendandreceivBinding extends ViewDataBinding {
  /**
   * Set by the activity; every click binding calls into it.
   */
  @Bindable
  protected SendAndReceivActivity mPage;

  /**
   * There are no public view fields, so callers reach the views only through the root.
   */
  public ActivitySendandreceivBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable SendAndReceivActivity Page);

  @Nullable
  public SendAndReceivActivity getPage() {
    // Null until setPage runs.
    return mPage;
  }

  @NonNull
  public static ActivitySendandreceivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendandreceivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the base class creates for it, typed as
    // this class.
    return ViewDataBinding.<ActivitySendandreceivBinding>inflateInternal(inflater, R.layout.activity_sendandreceiv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendandreceivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendandreceivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root.
    return ViewDataBinding.<ActivitySendandreceivBinding>inflateInternal(inflater, R.layout.activity_sendandreceiv, null, false, component);
  }

  public static ActivitySendandreceivBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendandreceivBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sendandreceiv.
    return (ActivitySendandreceivBinding)bind(component, view, R.layout.activity_sendandreceiv);
  }
}
