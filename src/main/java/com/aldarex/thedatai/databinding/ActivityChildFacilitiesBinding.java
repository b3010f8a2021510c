/*
 * Declares the binding for the child-facilities layout: ten non-null view references plus a
 * bindable ChildFacilitiesActivityViewModel. The static inflate and bind factories resolve
 * R.layout.activity_child_facilities through ViewDataBinding and return the concrete subclass.
 * That subclass supplies the views through the protected constructor and implements setViewModel.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public abstract class ActivityChildFacilitiesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dynamicRV;
    @NonNull
    public final android.widget.TextView facilityName;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.ImageView infoIconImage;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llClosed;
    @NonNull
    public final android.view.View mainTabLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView timeTV;
    @NonNull
    public final android.widget.TextView tvIsClosed;
    /**
     * Only the subclass's setViewModel assigns this; getViewModel just reads it, so it stays null
     * until a view model is supplied.
     */
    @Bindable
    protected com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches; each view arrives
     * already cast from the subclass's bindings array.
     */
    protected ActivityChildFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView dynamicRV, android.widget.TextView facilityName
        , android.widget.ImageView headerImage, android.widget.ImageView infoIconImage, android.view.View line
        , android.widget.LinearLayout llClosed, android.view.View mainTabLayout
        , com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView timeTV
        , android.widget.TextView tvIsClosed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicRV = dynamicRV;
        this.facilityName = facilityName;
        this.headerImage = headerImage;
        this.infoIconImage = infoIconImage;
        this.line = line;
        this.llClosed = llClosed;
        this.mainTabLayout = mainTabLayout;
        this.tabLayout = tabLayout;
        this.timeTV = timeTV;
        this.tvIsClosed = tvIsClosed;
    }
    public abstract void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel viewModel);
    @Nullable
    public com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component. root, when given, supplies layout parameters, and it
     * becomes the parent of the inflated view only if attachToRoot is true.
     */
    @NonNull
    public static ActivityChildFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit binding component; the three-argument form passes
     * the default one here.
     */
    @NonNull
    @Deprecated
    public static ActivityChildFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChildFacilitiesBinding>inflateInternal(inflater, R.layout.activity_child_facilities, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChildFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivityChildFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChildFacilitiesBinding>inflateInternal(inflater, R.layout.activity_child_facilities, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one; the cast holds only if
     * the view came from activity_child_facilities.
     */
    @NonNull
    public static ActivityChildFacilitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildFacilitiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChildFacilitiesBinding)bind(bindingComponent, view, R.layout.activity_child_facilities);
    }
}
