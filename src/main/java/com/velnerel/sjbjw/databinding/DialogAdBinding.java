/*
 * Declares the abstract binding for the ad dialog layout, with its four views as public final
 * fields that the constructor sets once. The static inflate and bind methods turn a LayoutInflater
 * or an existing view into a binding. The two non-deprecated inflate overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and only those deprecated ones
 * name the layout resource and call inflateInternal.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;

/**
 * Binding for dialog_free_submission_rule, the "watch ads or become a member" dialog. goAd holds
 * tvNumber, the ad counter text.
 */
public abstract class DialogAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goAd;

  @NonNull
  public final TextView goVip;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvNumber;

  public DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout
      goAd, TextView goVip, ImageView imgClose, TextView tvNumber) {
    // _localFieldCount tells the base how many observable objects to track, and
    // DialogAdBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.goAd = goAd;
    this.goVip = goVip;
    this.imgClose = imgClose;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_free_submission_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's layout_ attributes have nothing to build parameters
    // from, and the view comes back unattached.
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_free_submission_rule, null, false, component);
  }

  public static DialogAdBinding bind(@NonNull View view) {
    // Uses the default component; bind builds a binding over views that already exist and inflates
    // nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_free_submission_rule.
    return (DialogAdBinding)bind(component, view, R.layout.dialog_free_submission_rule);
  }
}
