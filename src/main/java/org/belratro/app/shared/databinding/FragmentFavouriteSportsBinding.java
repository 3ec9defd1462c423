/*
 * Exposes the favourite sports screen's search header, swipe-refresh layout and RecyclerView as
 * typed fields. inflate and bind hand the layout to DataBindingUtil, which calls the public
 * constructor. That constructor collects the views named in sViewsWithIds into an array. The
 * private constructor copies them into fields, then tags the root and requests one rebind.
 */
package org.belratro.app.shared.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.belratro.app.shared.R;
import org.belratro.app.shared.components.OlympicsSearchView;

public class FragmentFavouriteSportsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view ID to an array slot; adding a view means a new slot here, a larger
    // mapBindings size and a matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fsvHeader, 1);
    sViewsWithIds.put(R.id.srlSports, 2);
    sViewsWithIds.put(R.id.rvSports, 3);
  }

  @NonNull
  public final OlympicsSearchView fsvHeader;

  @NonNull
  public final SwipeRefreshLayout srlSports;

  @NonNull
  public final RecyclerView rvSports;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFavouriteSportsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one more than the largest slot in sViewsWithIds, which is 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentFavouriteSportsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slots 1, 2 and 3 correspond to the three put calls above; a cast fails if a view's type
    // differs from its field's type.
    this.fsvHeader = (OlympicsSearchView) bindings[1];
    this.srlSports = (SwipeRefreshLayout) bindings[2];
    this.rvSports = (RecyclerView) bindings[3];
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the super call passes 0), so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentFavouriteSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_sports, root, attachToRoot);
  }

  @NonNull
  public static FragmentFavouriteSportsBinding bind(@NonNull View view) {
    return (FragmentFavouriteSportsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favourite_sports);
  }
}
