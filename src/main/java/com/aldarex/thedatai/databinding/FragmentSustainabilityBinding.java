/*
 * Exposes the five views of the sustainability layout as typed final fields and holds a
 * SustainabilityFragmentViewModel for the subclass. The static inflate and bind factories all
 * resolve to R.layout.fragment_sustainability and return that subclass through the parent's
 * lookup. The view fields are set once in the constructor, and the model is supplied later through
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.fragment.SustainabilityFragmentViewModel;

public abstract class FragmentSustainabilityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dynamicRV;

    @NonNull
    public final TextView facilityName;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final View line;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Read through getViewModel. The subclass's setViewModel only stores it here and triggers no
     * rebind.
     */
    @Bindable
    protected SustainabilityFragmentViewModel mViewModel;

    /**
     * Receives the list, facility name, header image, divider line and tab views in that order,
     * already looked up by the subclass.
     */
    protected FragmentSustainabilityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView dynamicRV, TextView facilityName, ImageView headerImage,
        View line, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicRV = dynamicRV;
        this.facilityName = facilityName;
        this.headerImage = headerImage;
        this.line = line;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable SustainabilityFragmentViewModel viewModel);

    @Nullable
    public SustainabilityFragmentViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which may be null.
        return mViewModel;
    }

    @NonNull
    public static FragmentSustainabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSustainabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sustainability under the given parent, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentSustainabilityBinding>inflateInternal(inflater, R.layout.fragment_sustainability, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters from a container are not applied and the
     * caller must attach the root.
     */
    @NonNull
    public static FragmentSustainabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSustainabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSustainabilityBinding>inflateInternal(inflater, R.layout.fragment_sustainability, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_sustainability.
     */
    public static FragmentSustainabilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSustainabilityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the parent's general result to this binding type.
        return (FragmentSustainabilityBinding)bind(component, view, R.layout.fragment_sustainability);
    }
}
