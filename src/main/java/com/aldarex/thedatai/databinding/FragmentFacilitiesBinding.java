/*
 * Holds the facilitiesRV list of the fragment_facilities layout and the facilities view model. The
 * static inflate and bind methods produce an instance for that layout, and the subclass implements
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.fragment.FacilitiesFragmentViewModel;

public abstract class FragmentFacilitiesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView facilitiesRV;

    /**
     * Null until setViewModel runs; getViewModel returns whatever was last set.
     */
    @Bindable
    protected FacilitiesFragmentViewModel mViewModel;

    protected FragmentFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView facilitiesRV) {
        super(_bindingComponent, _root, _localFieldCount);
        // The only view reference; it is final and set once from the view the subclass found.
        this.facilitiesRV = facilitiesRV;
    }

    public abstract void setViewModel(@Nullable FacilitiesFragmentViewModel viewModel);

    @Nullable
    public FacilitiesFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFacilitiesBinding>inflateInternal(inflater, R.layout.fragment_facilities, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is never attached here and the caller must
        // place it.
        return ViewDataBinding.<FragmentFacilitiesBinding>inflateInternal(inflater, R.layout.fragment_facilities, null, false, component);
    }

    public static FragmentFacilitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFacilitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from fragment_facilities, which the cast assumes.
        return (FragmentFacilitiesBinding)bind(component, view, R.layout.fragment_facilities);
    }
}
