/*
 * Holds typed references to the athlete details screen's views: a collapsing header, a
 * swipe-to-refresh container and the details RecyclerView. Creating it through inflate or bind
 * ends in the constructor. The constructor pulls the three views out of the array that mapBindings
 * fills by id, tags the root and marks the binding dirty. No variables or observable fields exist,
 * so a rebind only resets mDirtyFlags, which every method touches under the binding's lock.
 */
package org.belratro.app.more.databinding;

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
import org.belratro.app.more.R;
import org.belratro.app.shared.components.OlympicsCollapsingHeaderView;

public class FragmentAthleteDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slots 1 to 3 here decide which array entry each final field is read from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.rvAthleteDetails, 3);
  }

  @NonNull
  public final OlympicsCollapsingHeaderView appBarLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvAthleteDetails;

  /**
   * All bits set at construction; invalidateAll in the constructor then leaves only bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAthleteDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 4 holds slots up to 3, one more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAthleteDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The final 0 says the binding observes no local fields, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0);
    this.appBarLayout = (OlympicsCollapsingHeaderView) bindings[1];
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
    this.rvAthleteDetails = (RecyclerView) bindings[3];
    setRootTag(root);
    // Marks the new binding dirty so a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Synchronized because invalidateAll and executeBindings may run on different threads and
      // both write the flag.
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
    // Returning false tells the caller that the variable id is not part of this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to copy into the views, executing the bindings only clears the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentAthleteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_athlete_details, root, attachToRoot);
  }

  @NonNull
  public static FragmentAthleteDetailsBinding bind(@NonNull View view) {
    // Passes the default DataBindingComponent and casts the result to this layout's binding class.
    return (FragmentAthleteDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_athlete_details);
  }
}
