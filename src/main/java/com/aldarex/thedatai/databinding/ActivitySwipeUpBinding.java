/*
 * Gives typed access to the swipe-up layout's name text view and holds its view model. The inflate
 * overloads create a new tree from R.layout.activity_swipe_up, and the bind overloads wrap a tree
 * that already exists. Both paths go through ViewDataBinding, with the default binding component
 * filled in when the caller passes none. The subclass supplies setViewModel and passes the located
 * text view to the constructor.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.SwipeUpActivityViewModel;

public abstract class ActivitySwipeUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTV;

  @Bindable
  protected SwipeUpActivityViewModel mViewModel;

  protected ActivitySwipeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTV = nameTV;
  }

  public abstract void setViewModel(@Nullable SwipeUpActivityViewModel viewModel);

  @Nullable
  public SwipeUpActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySwipeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwipeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only shapes
    // its layout parameters.
    return ViewDataBinding.<ActivitySwipeUpBinding>inflateInternal(inflater, R.layout.activity_swipe_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwipeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwipeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<ActivitySwipeUpBinding>inflateInternal(inflater, R.layout.activity_swipe_up, null, false, component);
  }

  public static ActivitySwipeUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwipeUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the lookup builds, so the view should come from
    // the swipe-up layout.
    return (ActivitySwipeUpBinding)bind(component, view, R.layout.activity_swipe_up);
  }
}
