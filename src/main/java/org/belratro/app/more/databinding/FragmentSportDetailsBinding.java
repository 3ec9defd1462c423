/*
 * Gives typed access to the sport details layout: a collapsing header, a swipe-refresh container,
 * a frame for a child fragment and a list. The public constructor asks mapBindings to fill an
 * array using the ID table below, and the private one casts each slot into its field, tags the
 * root and starts a binding pass. mDirtyFlags is the only mutable state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package org.belratro.app.more.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.belratro.app.more.R;
import org.belratro.app.shared.components.OlympicsCollapsingHeaderView;

public class FragmentSportDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The value stored for each ID is its array slot, so rvSportDetails at 4 is read back as
    // bindings[4]. A slot changed here must also change in the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.sportDetailsChildFragmentContainerView, 3);
    sViewsWithIds.put(R.id.rvSportDetails, 4);
  }

  @NonNull
  public final OlympicsCollapsingHeaderView appBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout sportDetailsChildFragmentContainerView;

  @NonNull
  public final RecyclerView rvSportDetails;

  /**
   * All bits set means pending until the constructor's invalidateAll narrows it to a single bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSportDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 leaves room for slots 1 to 4, which the other constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSportDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appBar = (OlympicsCollapsingHeaderView) bindings[1];
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
    this.sportDetailsChildFragmentContainerView = (FrameLayout) bindings[3];
    this.rvSportDetails = (RecyclerView) bindings[4];
    // Fields are assigned before invalidateAll so the pass it requests sees a complete binding.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentSportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_sport_details, root, attachToRoot);
  }

  @NonNull
  public static FragmentSportDetailsBinding bind(@NonNull View view) {
    return (FragmentSportDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sport_details);
  }
}
