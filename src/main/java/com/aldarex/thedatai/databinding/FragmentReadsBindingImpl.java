/*
 * Connects the reads layout to its view model. The constructor maps the layout's views into a
 * twelve-slot array, passes them to the parent's fields and schedules a first rebind. setViewModel
 * stores the model, sets dirty flag 0x1 and requests a rebind. executeBindings then copies and
 * clears the flags under the instance lock. When either flag is set, it attaches a reused
 * OnClickListenerImpl to mainSelector, which forwards clicks to the model's selectFeatured.
 * mainSelector's click handler is the only thing this binding takes from the model.
 */
package com.aldarex.thedatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public class FragmentReadsBindingImpl extends FragmentReadsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id the slot it fills in the bindings array, for example readSelector in
        // slot 2. Slot 0 is the root, and slot 1, mainSelector, is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.readSelector, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.readsNS, 4);
        sViewsWithIds.put(R.id.fragment_linearLayout, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.head_VP, 7);
        sViewsWithIds.put(R.id.spring_dots_indicator, 8);
        sViewsWithIds.put(R.id.reads_tier2_list, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.reads_tier3_list, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelSelectFeaturedAndroidViewViewOnClickListener;

    public FragmentReadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slots 0 through 11, which is one more than the highest index
        // in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Each cast index matches the id map, for example slot
        // 7 is headVP.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Only the two views that are not in the id map have their tags cleared once mapping is
        // done.
        this.mainSelector.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass still
        // sets mainSelector's listener, even to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is set. Only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout takes. Any other id returns false, so the caller
        // can tell it was ignored. An object of the wrong type for id 1 fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.aldarex.thedatai.viewmodel.fragment.ReadsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.fragment.ReadsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in so that a pending 0x2 from invalidateAll is kept.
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
            // Copies and resets the flags inside the lock. A setViewModel that runs after the copy
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldarex.thedatai.viewmodel.fragment.ReadsFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSelectFeaturedAndroidViewViewOnClickListener = null;

        // The mask covers both flags. Just after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so this block runs even before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the local listener stays null, so the call below removes any
                // earlier handler from mainSelector.
                if (viewModel != null) {
                    // read viewModel::selectFeatured
                    viewModelSelectFeaturedAndroidViewViewOnClickListener = (((mViewModelSelectFeaturedAndroidViewViewOnClickListener == null) ? (mViewModelSelectFeaturedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectFeaturedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mainSelector.setOnClickListener(viewModelSelectFeaturedAndroidViewViewOnClickListener);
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
         * One instance is kept per binding and reused, and each rebind with a non-null model
         * points it at that model.
         */
        private com.aldarex.thedatai.viewmodel.fragment.ReadsFragmentViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.fragment.ReadsFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller attaches no listener rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable after setValue received a non-null model, because a null model never
            // gets this listener attached. Passes the clicked view on.
            value.selectFeatured(arg0); 
        }
    }
}
