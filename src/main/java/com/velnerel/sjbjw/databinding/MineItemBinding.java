/*
 * Declares the abstract binding for one settings row layout, with four views fixed at construction
 * and three bindable variables for the icon name, the title and the click listener. Getters read
 * the protected fields directly, while the setters are abstract, so the concrete class decides how
 * a new value reaches the views. FragmentMineBinding holds its settings rows as fields of this
 * type, and inflate and bind can also create a row on its own from R.layout.mine_item.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;

/**
 * Binding for one settings row of the mine page: the icon named by imageName, the title text name
 * and the row click onclick. The subclass (MineItemBindingImpl) implements the setters.
 */
public abstract class MineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView title;

  /**
   * Name of a drawable resource of the app, looked up when bound.
   */
  @Bindable
  protected String mImageName;

  /**
   * Title text for the row; it stays null unless a setter implementation assigns it.
   */
  @Bindable
  protected String mName;

  /**
   * Stays null unless a setter implementation assigns it; getOnclick returns the field as it is.
   */
  @Bindable
  protected OnClickListener mOnclick;

  public MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      LinearLayout item, ImageView ivArrow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.item = item;
    this.ivArrow = ivArrow;
    this.title = title;
  }

  public abstract void setImageName(@Nullable String ImageName);

  @Nullable
  public String getImageName() {
    return mImageName;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setOnclick(@Nullable OnClickListener Onclick);

  @Nullable
  public OnClickListener getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which names R.layout.mine_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, null, false, component);
  }

  public static MineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over an existing mine_item view tree; the layout id chooses the binding
   * class, and the result is cast to this type.
   */
  @Deprecated
  public static MineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_item.
    return (MineItemBinding)bind(component, view, R.layout.mine_item);
  }
}
