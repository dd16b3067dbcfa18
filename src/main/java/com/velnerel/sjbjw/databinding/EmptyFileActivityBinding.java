/*
 * Declares the abstract binding for the empty file screen layout, with its back ImageView and
 * title TextView as final fields. Callers get it through inflate, which creates the views and the
 * binding from R.layout.empty_file_activity, or through bind on an existing root. The concrete
 * constructor supplies the views and the local field count.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;

/**
 * Binding for the screen shown when a file category has nothing to pick.
 */
public abstract class EmptyFileActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  public EmptyFileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView title) {
    // The base records the root view and the component; the two view fields are assigned after it
    // returns and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.title = title;
  }

  @NonNull
  public static EmptyFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated overload with DataBindingUtil.getDefaultComponent(), so the
    // non-deprecated API never takes a component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyFileActivityBinding>inflateInternal(inflater, R.layout.empty_file_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<EmptyFileActivityBinding>inflateInternal(inflater, R.layout.empty_file_activity, null, false, component);
  }

  public static EmptyFileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyFileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated empty_file_activity.
    return (EmptyFileActivityBinding)bind(component, view, R.layout.empty_file_activity);
  }
}
