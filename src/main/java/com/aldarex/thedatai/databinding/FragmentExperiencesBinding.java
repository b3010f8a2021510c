/*
 * Holds typed references to the seven views of the fragment_experiences layout that carry ids (two
 * lists, two pagers, two dot indicators and a row layout), plus the fragment's view model. The
 * static inflate and bind methods create or attach an instance for that layout. The subclass
 * supplies setViewModel and the rebinding logic. Callers inflate or bind first, then set the view
 * model, and reach the views through the final fields.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.fragment.ExperiencesFragmentViewModel;

public abstract class FragmentExperiencesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView experiencesSelector;

    @NonNull
    public final RecyclerView experiencesTier3List;

    @NonNull
    public final ViewPager headVP;

    @NonNull
    public final ViewPager largeCardVP;

    @NonNull
    public final WormDotsIndicator springDotsIndicator;

    @NonNull
    public final LinearLayout tier2Layout;

    @NonNull
    public final WormDotsIndicator tierTwoDotsIndicator;

    /**
     * Last view model given to setViewModel, null until then; getViewModel reads it and the
     * subclass writes it.
     */
    @Bindable
    protected ExperiencesFragmentViewModel mViewModel;

    protected FragmentExperiencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView experiencesSelector, RecyclerView experiencesTier3List, ViewPager headVP,
        ViewPager largeCardVP, WormDotsIndicator springDotsIndicator, LinearLayout tier2Layout,
        WormDotsIndicator tierTwoDotsIndicator) {
        // The views arrive already found by the subclass, which maps them out of the inflated
        // hierarchy; this class only stores them, so each field is set once and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.experiencesSelector = experiencesSelector;
        this.experiencesTier3List = experiencesTier3List;
        this.headVP = headVP;
        this.largeCardVP = largeCardVP;
        this.springDotsIndicator = springDotsIndicator;
        this.tier2Layout = tier2Layout;
        this.tierTwoDotsIndicator = tierTwoDotsIndicator;
    }

    public abstract void setViewModel(@Nullable ExperiencesFragmentViewModel viewModel);

    @Nullable
    public ExperiencesFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExperiencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload suits callers with no binding component of
        // their own; with attachToRoot true the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExperiencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExperiencesBinding>inflateInternal(inflater, R.layout.fragment_experiences, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExperiencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds or returns the root
        // view itself.
        return ViewDataBinding.<FragmentExperiencesBinding>inflateInternal(inflater, R.layout.fragment_experiences, null, false, component);
    }

    public static FragmentExperiencesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExperiencesBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from fragment_experiences; the cast holds
        // only for that layout.
        return (FragmentExperiencesBinding)bind(component, view, R.layout.fragment_experiences);
    }
}
