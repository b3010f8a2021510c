/*
 * Exposes each view of the reads layout as a typed final field and holds the
 * ReadsFragmentViewModel that the subclass applies to those views. Callers get an instance from
 * one of the static inflate or bind factories, all of which resolve to R.layout.fragment_reads,
 * and then pass a model to setViewModel. How that model reaches the views is decided by the
 * subclass's setViewModel and its rebinding. The view fields are assigned once in the constructor,
 * so they point at the same view objects for the whole life of the binding.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.fragment.ReadsFragmentViewModel;

public abstract class FragmentReadsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout fragmentLinearLayout;

    @NonNull
    public final ViewPager headVP;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final View line;

    @NonNull
    public final TextView mainSelector;

    @NonNull
    public final RecyclerView readSelector;

    @NonNull
    public final NestedScrollView readsNS;

    @NonNull
    public final RecyclerView readsTier2List;

    @NonNull
    public final RecyclerView readsTier3List;

    @NonNull
    public final WormDotsIndicator springDotsIndicator;

    @NonNull
    public final View view1;

    /**
     * Written only by the subclass's setViewModel and read back by getViewModel. It is null until
     * a model is set.
     */
    @Bindable
    protected ReadsFragmentViewModel mViewModel;

    /**
     * Receives views the subclass has already looked up from the inflated layout, in the order of
     * the field list. The local field count is passed straight to the parent.
     */
    protected FragmentReadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout fragmentLinearLayout, ViewPager headVP, RelativeLayout headerLayout,
        View line, TextView mainSelector, RecyclerView readSelector, NestedScrollView readsNS,
        RecyclerView readsTier2List, RecyclerView readsTier3List, WormDotsIndicator springDotsIndicator,
        View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLinearLayout = fragmentLinearLayout;
        this.headVP = headVP;
        this.headerLayout = headerLayout;
        this.line = line;
        this.mainSelector = mainSelector;
        this.readSelector = readSelector;
        this.readsNS = readsNS;
        this.readsTier2List = readsTier2List;
        this.readsTier3List = readsTier3List;
        this.springDotsIndicator = springDotsIndicator;
        this.view1 = view1;
    }

    public abstract void setViewModel(@Nullable ReadsFragmentViewModel viewModel);

    @Nullable
    public ReadsFragmentViewModel getViewModel() {
        // Returns null if setViewModel has not been called yet or was called with null.
        return mViewModel;
    }

    @NonNull
    public static FragmentReadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, passing the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_reads under the given parent. When attachToRoot is false, the parent
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentReadsBinding>inflateInternal(inflater, R.layout.fragment_reads, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReadsBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent and does not attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReadsBinding>inflateInternal(inflater, R.layout.fragment_reads, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_reads instead of inflating a new one.
     */
    public static FragmentReadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReadsBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns a general binding, so it is cast to this type for
        // fragment_reads.
        return (FragmentReadsBinding)bind(component, view, R.layout.fragment_reads);
    }
}
