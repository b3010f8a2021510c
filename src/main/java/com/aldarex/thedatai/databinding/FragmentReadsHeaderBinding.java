/*
 * Exposes the three views of the reads header layout as typed final fields and holds the
 * ReadsHeaderFragmentViewModel that the subclass applies to them. Instances come from the static
 * inflate or bind factories, each resolving to R.layout.fragment_reads_header. The caller then
 * supplies the model through setViewModel. The view fields are fixed at construction and never
 * reassigned.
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
import com.aldarex.thedatai.viewmodel.fragment.ReadsHeaderFragmentViewModel;

public abstract class FragmentReadsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerDateTV;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView headerTitleTV;

    /**
     * Set by the subclass's setViewModel and returned by getViewModel. It stays null until a model
     * is supplied.
     */
    @Bindable
    protected ReadsHeaderFragmentViewModel mViewModel;

    /**
     * Takes the date text, image and title text views in that order, already resolved by the
     * subclass.
     */
    protected FragmentReadsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headerDateTV, ImageView headerImage, TextView headerTitleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDateTV = headerDateTV;
        this.headerImage = headerImage;
        this.headerTitleTV = headerTitleTV;
    }

    public abstract void setViewModel(@Nullable ReadsHeaderFragmentViewModel viewModel);

    @Nullable
    public ReadsHeaderFragmentViewModel getViewModel() {
        // Returns null before any model is set or after null is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentReadsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReadsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReadsHeaderBinding>inflateInternal(inflater, R.layout.fragment_reads_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the root view itself.
     */
    @NonNull
    public static FragmentReadsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReadsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReadsHeaderBinding>inflateInternal(inflater, R.layout.fragment_reads_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_reads_header instead of inflating a new one.
     */
    public static FragmentReadsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReadsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the parent's general result to this header binding type.
        return (FragmentReadsHeaderBinding)bind(component, view, R.layout.fragment_reads_header);
    }
}
