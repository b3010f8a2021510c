/*
 * Holds the header image, header text and read-more text of fragment_experiences_header, plus the
 * header's view model. The static inflate and bind methods create or attach an instance for that
 * layout. The subclass implements setViewModel, which wires readMore's click to the view model.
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
import com.aldarex.thedatai.viewmodel.fragment.ExperiencesHeaderFragmentViewModel;

public abstract class FragmentExperiencesHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView headerTV;

    @NonNull
    public final TextView readMore;

    /**
     * Set by setViewModel and returned by getViewModel; it is null before the first call and may
     * be set back to null.
     */
    @Bindable
    protected ExperiencesHeaderFragmentViewModel mViewModel;

    protected FragmentExperiencesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView headerImage, TextView headerTV, TextView readMore) {
        // Each field is assigned once here; the subclass decides which inflated view fills each
        // parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.headerTV = headerTV;
        this.readMore = readMore;
    }

    public abstract void setViewModel(@Nullable ExperiencesHeaderFragmentViewModel viewModel);

    @Nullable
    public ExperiencesHeaderFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExperiencesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form is marked deprecated, so
        // new callers use this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExperiencesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExperiencesHeaderBinding>inflateInternal(inflater, R.layout.fragment_experiences_header, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExperiencesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExperiencesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, leaving the caller to place the root view.
        return ViewDataBinding.<FragmentExperiencesHeaderBinding>inflateInternal(inflater, R.layout.fragment_experiences_header, null, false, component);
    }

    public static FragmentExperiencesHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExperiencesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_experiences_header view; the cast holds only for a
        // view of that layout.
        return (FragmentExperiencesHeaderBinding)bind(component, view, R.layout.fragment_experiences_header);
    }
}
