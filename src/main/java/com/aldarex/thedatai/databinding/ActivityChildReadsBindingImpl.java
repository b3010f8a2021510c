/*
 * Binds the activity_child_reads layout to a ChildReadsActivityViewModel. The constructor collects
 * the layout's views into an array once, passes most of them to the parent class and keeps the
 * root and back image itself. setViewModel and invalidateAll set dirty bits and request a rebind;
 * executeBindings then reads and clears those bits under the object lock and, if either bit is
 * set, points the back image's click at the model's toBack. No observable fields are tracked, so
 * changes inside the model are picked up only when setViewModel or invalidateAll runs again.
 */
package com.aldarex.thedatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldarex.thedatai.R;

public class ActivityChildReadsBindingImpl extends ActivityChildReadsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_tab_layout, 2);
        sViewsWithIds.put(R.id.readChildScrollView, 3);
        sViewsWithIds.put(R.id.squareImage, 4);
        sViewsWithIds.put(R.id.circleImage, 5);
        sViewsWithIds.put(R.id.quote, 6);
        sViewsWithIds.put(R.id.author, 7);
        sViewsWithIds.put(R.id.jobTitle, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.dynamicRV, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    // listeners
    private OnClickListenerImpl backClickListener;

    public ActivityChildReadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChildReadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position into the parent constructor; the local field count of 0
        // matches onFieldChange ignoring every field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        // Attaches this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        // Sets the 0x2 bit so the first pass runs even before any model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending 0x1 bit; that is harmless
                // because 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the same id setViewModel passes to notifyPropertyChanged; other ids return
            // false, and a value of another type throws ClassCastException.
            if (1 == variableId) {
                setViewModel((com.aldarex.thedatai.viewmodel.activity.ChildReadsActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.ChildReadsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setting a model makes them 0x3, and
            // either bit triggers the listener update.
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
        // Reads and clears the flags under the lock, so a setViewModel that runs during this pass
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldarex.thedatai.viewmodel.activity.ChildReadsActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelToBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A single OnClickListenerImpl is created lazily and reused across passes; with a
                // null model the listener stays null, so the call below removes any earlier click
                // handler.
                if (viewModel != null) {
                    // read viewModel::toBack
                    viewModelToBackAndroidViewViewOnClickListener = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl()) : backClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when a bit in the 0x3 mask was set, so a pass with no changes leaves the
            // current listener in place.
            this.backImage.setOnClickListener(viewModelToBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.ChildReadsActivityViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.activity.ChildReadsActivityViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // that would throw in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model that was current at the last binding pass.
            this.value.toBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
