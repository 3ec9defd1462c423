/*
 * Binds the all-games screen's views once and keeps the refresh spinner in step with the view
 * model's loading LiveData. Changes set dirty bits (0x1 LiveData, 0x2 view model, 0x4 everything),
 * and executeBindings consumes them to re-read the loading value.
 */
package org.belratro.app.allgames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import org.belratro.app.allgames.AllGamesViewModel;
import org.belratro.app.allgames.R;
import org.belratro.app.shared.components.web.OlympicsWebView;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;

/**
 * The all-games screen's binding (layout fragment_all_games): the app bar include, the refresh layout, whose
 * refreshing state follows the view model's loading state, and the web content.
 */
public class FragmentAllGamesBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which carries
        // no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.srlSwipeRefresh, 2);
        sViewsWithIds.put(R.id.contentWeb, 3);
    }

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final SwipeRefreshLayout srlSwipeRefresh;

    @NonNull
    public final OlympicsWebView contentWeb;

    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    private AllGamesViewModel mViewModel;

    public FragmentAllGamesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAllGamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local field 0, used for the loading LiveData.
        super(bindingComponent, root, 1);
        this.appBar = (AppBarLayout) bindings[1];
        this.toolbar = ToolbarLayoutBinding.bind((View) bindings[1]);
        this.srlSwipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.contentWeb = (OlympicsWebView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Nullable
    public AllGamesViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable AllGamesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; the rebind then re-reads its loading state.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled here, so the view model can be set only through
        // setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData and field id 0 means the whole value changed;
        // other notifications are ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock lets changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllGamesViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> loadingState = null;
        Boolean loading = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                loadingState = viewModel.getLoadingState();
            }
            // Re-registering moves the observer to the current view model's LiveData; with a null
            // view model it drops the observation.
            updateLiveDataRegistration(0, loadingState);
            if (loadingState != null) {
                loading = loadingState.getValue();
            }
            // safeUnbox turns a null value into false, so with no view model or no loading value
            // yet the spinner stops; for example, after setViewModel, 0x2 & 0x7 is nonzero and
            // this runs.
            srlSwipeRefresh.setRefreshing(ViewDataBinding.safeUnbox(loading));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
