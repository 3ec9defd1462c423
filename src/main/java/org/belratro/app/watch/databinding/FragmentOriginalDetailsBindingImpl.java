/*
 * Builds the details binding from an inflated tree rooted at a CoordinatorLayout. The static table
 * gives each of six ids a slot, mapBindings fills a seven-slot array, and the private constructor
 * casts the slots into the parent's typed fields. There are no variables or observed fields, so
 * each rebind only clears the dirty flag that invalidateAll set during construction.
 */
package org.belratro.app.watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import org.belratro.app.watch.R;

public class FragmentOriginalDetailsBindingImpl extends FragmentOriginalDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the parent constructor expects. For example,
        // R.id.originalTabLayout maps to 4, so bindings[4] becomes the TabLayout argument.
        sViewsWithIds.put(R.id.originalAblHeader, 1);
        sViewsWithIds.put(R.id.originalHeaderImage, 2);
        sViewsWithIds.put(R.id.originalMtHeader, 3);
        sViewsWithIds.put(R.id.originalTabLayout, 4);
        sViewsWithIds.put(R.id.originalSwipeRefresh, 5);
        sViewsWithIds.put(R.id.originalViewPager, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentOriginalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 plus the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOriginalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppBarLayout) bindings[1],
            (ImageView) bindings[2],
            (MaterialToolbar) bindings[3],
            (TabLayout) bindings[4],
            (SwipeRefreshLayout) bindings[5],
            (ViewPager) bindings[6]
            );
        // Slot 0 holds the root, so it is cast to the layout's CoordinatorLayout and its tag is
        // cleared before setRootTag ties this binding to the root view.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and
     * hasPendingBindings reports true until executeBindings sets it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
