/*
 * Connects the reads header layout to its view model by making the whole root RelativeLayout
 * clickable. The constructor maps four slots, passes the three named views to the parent and
 * schedules a first rebind. setViewModel stores the model, sets dirty flag 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock. On either flag, it sets the
 * root's click listener to a cached OnClickListenerImpl that calls the model's headerClick, or to
 * null when there is no model.
 */
package com.aldarex.thedatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public class FragmentReadsHeaderBindingImpl extends FragmentReadsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the image, date and title views. Slot 0, the root, needs no id entry.
        sViewsWithIds.put(R.id.headerImage, 1);
        sViewsWithIds.put(R.id.headerDateTV, 2);
        sViewsWithIds.put(R.id.headerTitleTV, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelHeaderClickAndroidViewViewOnClickListener;

    public FragmentReadsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReadsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is tracked, so onFieldChange always returns
        // false. The cast indices follow the id map, for example the date view in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept in its own field because executeBindings sets its click listener. Its
        // tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2, replacing the all-ones initial value, so the first pass assigns the
        // root's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so assigning it is enough to force a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the constructor
            // leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and it is routed to setViewModel. Other ids return false.
        if (1 == variableId) {
            setViewModel((com.aldarex.thedatai.viewmodel.fragment.ReadsHeaderFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.fragment.ReadsHeaderFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending full invalidation (0x2) is not lost.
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
            // Copies then zeroes the flags inside one lock, so a setViewModel that runs after the
            // copy leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldarex.thedatai.viewmodel.fragment.ReadsHeaderFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelHeaderClickAndroidViewViewOnClickListener = null;

        // Runs when the model changed (0x1) or after invalidateAll (0x2). For example,
        // setViewModel after the first pass leaves 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, the listener stays null and the root's click handler is
                // removed below.
                if (viewModel != null) {
                    // read viewModel::headerClick
                    viewModelHeaderClickAndroidViewViewOnClickListener = (((mViewModelHeaderClickAndroidViewViewOnClickListener == null) ? (mViewModelHeaderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelHeaderClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener goes on the root layout, so a click anywhere in the header reaches the
            // model.
            this.mboundView0.setOnClickListener(viewModelHeaderClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on every rebind that has a non-null model, and the one cached instance is
         * shared across rebinds.
         */
        private com.aldarex.thedatai.viewmodel.fragment.ReadsHeaderFragmentViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.fragment.ReadsHeaderFragmentViewModel value) {
            this.value = value;
            // Returns null for a null model, which makes the caller clear the click listener
            // instead of attaching this one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model is non-null here, because a null model means this listener was never
            // attached. The clicked view is forwarded.
            value.headerClick(arg0); 
        }
    }
}
