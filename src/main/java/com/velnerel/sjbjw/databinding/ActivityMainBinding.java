/*
 * Declares the abstract binding for the activity_main layout: six view fields filled once by the
 * constructor, plus two bindable variables, a MainActivity page and a MainViewModel. A subclass
 * supplies their setters, and the getters return the stored fields. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;
import com.velnerel.sjbjw.module.main.MainActivity;
import com.velnerel.sjbjw.module.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RL1;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ImageView ivChangePhone;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivTransmitFile;

  @NonNull
  public final TextView tvAppName;

  /**
   * Written by the subclass's setPage; being protected, it is visible only to subclasses and the
   * package.
   */
  @Bindable
  protected MainActivity mPage;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. The views are
   * stored as given, with no null checks.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RL1, Button btnInstall, ImageView ivChangePhone, ImageView ivMine,
      ImageView ivTransmitFile, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RL1 = RL1;
    this.btnInstall = btnInstall;
    this.ivChangePhone = ivChangePhone;
    this.ivMine = ivMine;
    this.ivTransmitFile = ivTransmitFile;
    this.tvAppName = tvAppName;
  }

  public abstract void setPage(@Nullable MainActivity Page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel ViewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
