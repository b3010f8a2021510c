/*
 * Gives typed access to one dining pager page: an image, an explore button, a restaurant name and
 * a time text view. It also holds that page's view model. The inflate overloads create a new tree
 * from R.layout.fragment_dining_pager, and the bind overloads attach to a tree that already
 * exists. Both paths go through ViewDataBinding and use the default component when none is
 * supplied. The subclass passes the four located views to the constructor and implements
 * setViewModel.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.fragment.DiningPagerFragmentViewModel;

public abstract class FragmentDiningPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView diningIV;

  @NonNull
  public final TextView explore;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView timeTV;

  @Bindable
  protected DiningPagerFragmentViewModel mViewModel;

  /**
   * The views arrive in fixed alphabetical order, which the subclass must follow when it passes
   * slots in.
   */
  protected FragmentDiningPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView diningIV, TextView explore, TextView restaurantName, TextView timeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diningIV = diningIV;
    this.explore = explore;
    this.restaurantName = restaurantName;
    this.timeTV = timeTV;
  }

  public abstract void setViewModel(@Nullable DiningPagerFragmentViewModel viewModel);

  @Nullable
  public DiningPagerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiningPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, which fits pages a pager
    // attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiningPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiningPagerBinding>inflateInternal(inflater, R.layout.fragment_dining_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiningPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiningPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters.
    return ViewDataBinding.<FragmentDiningPagerBinding>inflateInternal(inflater, R.layout.fragment_dining_pager, null, false, component);
  }

  public static FragmentDiningPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiningPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which concrete binding to create, so the view should come
    // from this page layout.
    return (FragmentDiningPagerBinding)bind(component, view, R.layout.fragment_dining_pager);
  }
}
