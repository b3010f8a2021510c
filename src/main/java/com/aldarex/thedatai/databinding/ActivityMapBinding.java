/*
 * Holds fixed references to the eleven views of the activity_map layout and to the map view model
 * bound to them. It also offers static inflate and bind entry points that end in the androidx
 * ViewDataBinding helpers. The overloads without a component fill in DataBindingUtil's default one
 * and delegate to the deprecated variants. The concrete subclass supplies setViewModel and all
 * rebinding.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.MapActivityViewModel;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final RelativeLayout mapInputBar;

  @NonNull
  public final TextView noItemTV;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInputET;

  @NonNull
  public final RecyclerView searchRV;

  @NonNull
  public final ConstraintLayout start;

  @NonNull
  public final RelativeLayout tb;

  @NonNull
  public final TextView typeTV;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a model is supplied or after null is set.
   */
  @Bindable
  protected MapActivityViewModel mViewModel;

  /**
   * Each view is stored once in a public final field, so a reference a caller takes stays valid
   * for the binding's whole life; the argument order must match the order in which the subclass
   * passes the views.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView filterIcon, TextView hotelName, RelativeLayout mapInputBar,
      TextView noItemTV, ImageView searchIcon, EditText searchInputET, RecyclerView searchRV,
      ConstraintLayout start, RelativeLayout tb, TextView typeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.filterIcon = filterIcon;
    this.hotelName = hotelName;
    this.mapInputBar = mapInputBar;
    this.noItemTV = noItemTV;
    this.searchIcon = searchIcon;
    this.searchInputET = searchInputET;
    this.searchRV = searchRV;
    this.start = start;
    this.tb = tb;
    this.typeTV = typeTV;
  }

  public abstract void setViewModel(@Nullable MapActivityViewModel viewModel);

  @Nullable
  public MapActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // binding's root view itself.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated hierarchy unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast assumes the view came from
    // activity_map.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
