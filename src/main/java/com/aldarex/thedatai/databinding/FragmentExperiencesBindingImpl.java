/*
 * Fills the fragment_experiences binding: the constructor finds the root and seven views by id,
 * hands them to the parent class and schedules a first pass. Dirty bits in mDirtyFlags record what
 * needs rebinding. setViewModel and invalidateAll set those bits and request a rebind, and
 * executeBindings clears them without touching any view.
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

/**
 * No view of fragment_experiences takes anything from the view model: the tier 2 cards carry their
 * own buttons.
 */
public class FragmentExperiencesBindingImpl extends FragmentExperiencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 the root; for example
        // head_VP lands in bindings[2] and becomes headVP.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.experiencesSelector, 1);
        sViewsWithIds.put(R.id.head_VP, 2);
        sViewsWithIds.put(R.id.spring_dots_indicator, 3);
        sViewsWithIds.put(R.id.tier2Layout, 4);
        sViewsWithIds.put(R.id.largeCardVP, 5);
        sViewsWithIds.put(R.id.tierTwoDotsIndicator, 6);
        sViewsWithIds.put(R.id.experiences_tier3_list, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentExperiencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentExperiencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[3]
            , (LinearLayout) bindings[4]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag marked it for mapping and is cleared once the views are found;
        // setRootTag then records this binding on the root so a later bind finds the same
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a new view model; when called from the
                // constructor this replaces the all-ones start value of mDirtyFlags.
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
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // can tell nothing was set.
        if (1 == variableId) {
            setViewModel((com.aldarex.thedatai.viewmodel.fragment.ExperiencesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.fragment.ExperiencesFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 tells registered property callbacks that the view model changed, before
        // the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
