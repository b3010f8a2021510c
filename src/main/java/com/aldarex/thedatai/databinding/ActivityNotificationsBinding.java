/*
 * Holds the back button and notifications RecyclerView of the activity_notifications layout plus
 * the bindable NotificationsActivityViewModel. Factories inflate that layout or bind a view
 * already inflated from it, passing DataBindingUtil's default component when none is given, and
 * the subclass supplies setViewModel.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.NotificationsActivityViewModel;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * A RecyclerView whose adapter and layout manager are set by the code using this binding.
   */
  @NonNull
  public final RecyclerView notificationsRV;

  @Bindable
  protected NotificationsActivityViewModel mViewModel;

  /**
   * Views are stored by argument position; _localFieldCount goes straight to the base class.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView notificationsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.notificationsRV = notificationsRV;
  }

  /**
   * Accepts null; the value stored in mViewModel is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable NotificationsActivityViewModel viewModel);

  @Nullable
  public NotificationsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_notifications and casts the binding from inflateInternal to this type.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the new view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_notifications, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup choose the implementation for this layout; the result is cast
    // to this type.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
