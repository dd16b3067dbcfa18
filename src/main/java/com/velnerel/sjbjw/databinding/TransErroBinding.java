/*
 * Typed access to the trans_erro layout, which exposes a single identified view, imgBack. The
 * static inflate overloads without a component use the default component and end in
 * inflateInternal with R.layout.trans_erro. The bind overloads attach to an inflated view through
 * bind with the same layout id.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velnerel.sjbjw.R;

public abstract class TransErroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Stores the view the concrete subclass found; _localFieldCount is zero there because it
   * observes nothing.
   */
  public TransErroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
  }

  @NonNull
  public static TransErroBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component-only overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransErroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransErroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot values pass through unchanged to inflateInternal.
    return ViewDataBinding.<TransErroBinding>inflateInternal(inflater, R.layout.trans_erro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransErroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<TransErroBinding>inflateInternal(inflater, R.layout.trans_erro, null, false, component);
  }

  public static TransErroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransErroBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the trans_erro layout id, so the result is cast
    // to this type.
    return (TransErroBinding)bind(component, view, R.layout.trans_erro);
  }
}
