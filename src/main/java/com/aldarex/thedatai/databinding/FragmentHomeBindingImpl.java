/*
 * Binds fragment_home to its view model by making the left arrow call previousDate and the right
 * arrow call nextDate on click. The constructor maps the root and six views, then schedules a
 * first pass. setViewModel stores the model, sets a dirty bit and requests a rebind.
 * executeBindings wraps the model in two cached listener objects, one per arrow, and sets them on
 * the arrows. When the model is null it clears both listeners.
 */
package com.aldarex.thedatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids map to slots 3 to 6, and slot 0 is the root; the arrows take slots 1 and 2 through
        // their binding tags because they carry click bindings.
        sViewsWithIds.put(R.id.subHeader, 3);
        sViewsWithIds.put(R.id.announcement, 4);
        sViewsWithIds.put(R.id.dateTV, 5);
        sViewsWithIds.put(R.id.dynamicRV, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelPreviousDateAndroidViewViewOnClickListener;
    /**
     * Each arrow's listener is kept between passes, so a rebind reuses it and only replaces the
     * model it forwards to.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelNextDateAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two arrows and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example bindings[4] is the announcement
        // text, passed first, and bindings[1] is leftArrow.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that marked the arrows once they are found.
        this.leftArrow.setTag(null);
        this.rightArrow.setTag(null);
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
            setViewModel((com.aldarex.thedatai.viewmodel.fragment.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.fragment.HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 notifies property callbacks that the model changed; the rebind then runs on a later
        // pass, not inside this call.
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
            dirtyFlags = mDirtyFlags;
            // Takes and resets the flags together under the lock, so bits set by a concurrent
            // setViewModel start a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.aldarex.thedatai.viewmodel.fragment.HomeFragmentViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelPreviousDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelNextDateAndroidViewViewOnClickListener = null;

        // Either bit passes the 0x3 mask, so both a new model and invalidateAll rebuild the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both locals stay null, and the arrows lose their listeners
                // below.
                if (viewModel != null) {
                    // read (viewModel::previousDate)
                    viewModelPreviousDateAndroidViewViewOnClickListener = ((mViewModelPreviousDateAndroidViewViewOnClickListener == null) ? (mViewModelPreviousDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPreviousDateAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel::nextDate)
                    viewModelNextDateAndroidViewViewOnClickListener = ((mViewModelNextDateAndroidViewViewOnClickListener == null) ? (mViewModelNextDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelNextDateAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both listeners are always set in the same pass, so the two arrows never point at
            // different models.
            this.leftArrow.setOnClickListener(viewModelPreviousDateAndroidViewViewOnClickListener);
            this.rightArrow.setOnClickListener(viewModelNextDateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.fragment.HomeFragmentViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.fragment.HomeFragmentViewModel value) {
            this.value = value;
            // Returns null for a null model so no listener is installed; executeBindings only
            // passes a non-null model, so an attached listener always has one to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.previousDate(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.fragment.HomeFragmentViewModel value;
        public OnClickListenerImpl1 setValue(com.aldarex.thedatai.viewmodel.fragment.HomeFragmentViewModel value) {
            this.value = value;
            // Same contract as OnClickListenerImpl.setValue, but the click goes to nextDate for
            // the right arrow.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextDate(arg0); 
        }
    }
}
