/*
 * Binds fragment_experiences_header to its view model by turning the model's readMore method into
 * the click listener of the readMore text. setViewModel stores the model, sets a dirty bit and
 * asks for a rebind. executeBindings then reads the bits and wraps the model in a reused
 * OnClickListenerImpl, which it installs. When the model is null it clears the listener instead.
 */
package com.aldarex.thedatai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public class FragmentExperiencesHeaderBindingImpl extends FragmentExperiencesHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image and header text are found by id; readMore takes slot 1 through its
        // binding tag, since it carries the click binding.
        sViewsWithIds.put(R.id.headerImage, 2);
        sViewsWithIds.put(R.id.headerTV, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelReadMoreAndroidViewViewOnClickListener;

    public FragmentExperiencesHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, readMore 1, headerImage 2, headerTV 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExperiencesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that marked readMore for binding once it has been found.
        this.readMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.aldarex.thedatai.viewmodel.fragment.ExperiencesHeaderFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.fragment.ExperiencesHeaderFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setViewModel arriving during this
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works on one value even if setViewModel runs
        // meanwhile.
        com.aldarex.thedatai.viewmodel.fragment.ExperiencesHeaderFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelReadMoreAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2 and after setViewModel
        // they include 0x1, so either case reaches this block.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::readMore
                    viewModelReadMoreAndroidViewViewOnClickListener = (((mViewModelReadMoreAndroidViewViewOnClickListener == null) ? (mViewModelReadMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelReadMoreAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the local stays null, so any earlier listener is removed and
            // clicks do nothing.
            this.readMore.setOnClickListener(viewModelReadMoreAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.fragment.ExperiencesHeaderFragmentViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.fragment.ExperiencesHeaderFragmentViewModel value) {
            this.value = value;
            // Returns null for a null model so the view ends up with no listener; executeBindings
            // only calls this with a non-null model, so an attached listener always has one to
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.readMore(arg0); 
        }
    }
}
