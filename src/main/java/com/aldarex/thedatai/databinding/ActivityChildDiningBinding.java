/*
 * Declares the binding for the child dining layout: public fields for nine of its views, a
 * protected view-model field, and static inflate and bind factories that all end in
 * ViewDataBinding with R.layout.activity_child_dining. The concrete subclass supplies the views
 * and implements setViewModel.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel;

public abstract class ActivityChildDiningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout announcementLayout;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final TabLayout diningTabLayout;

  @NonNull
  public final RecyclerView dynamicRV;

  @NonNull
  public final ImageView headerImage;

  /**
   * Typed as a plain View, so callers must cast it to use anything more specific.
   */
  @NonNull
  public final View mainTabLayout;

  /**
   * A TextView used as a button; the subclass attaches the view model's callDialog handler to it.
   */
  @NonNull
  public final TextView makeReservationBtn;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView timeTV;

  /**
   * Written by the subclass's setViewModel and read when its bindings run; null until set.
   */
  @Bindable
  protected ChildDiningActivityViewModel mViewModel;

  /**
   * The subclass passes views from its mapped array in exactly this parameter order; swapping two
   * TextViews there would bind the wrong views without any error.
   */
  protected ActivityChildDiningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout announcementLayout, TextView announcementText, TabLayout diningTabLayout,
      RecyclerView dynamicRV, ImageView headerImage, View mainTabLayout,
      TextView makeReservationBtn, TextView restaurantName, TextView timeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementLayout = announcementLayout;
    this.announcementText = announcementText;
    this.diningTabLayout = diningTabLayout;
    this.dynamicRV = dynamicRV;
    this.headerImage = headerImage;
    this.mainTabLayout = mainTabLayout;
    this.makeReservationBtn = makeReservationBtn;
    this.restaurantName = restaurantName;
    this.timeTV = timeTV;
  }

  public abstract void setViewModel(@Nullable ChildDiningActivityViewModel viewModel);

  @Nullable
  public ChildDiningActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChildDiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each non-deprecated factory forwards to its deprecated twin with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildDiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildDiningBinding>inflateInternal(inflater, R.layout.activity_child_dining, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildDiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildDiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false the view has no parent, and LayoutInflater ignores
    // the layout root's layout_ attributes.
    return ViewDataBinding.<ActivityChildDiningBinding>inflateInternal(inflater, R.layout.activity_child_dining, null, false, component);
  }

  public static ActivityChildDiningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildDiningBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from this layout; ViewDataBinding resolves the layout id
    // through the mappers that DataBinderMapperImpl registers and the result is cast to this type.
    return (ActivityChildDiningBinding)bind(component, view, R.layout.activity_child_dining);
  }
}
