/*
 * Gives typed access to the views of the more screen, which holds a toolbar, a list and a fast
 * scroller. The public constructor walks the inflated tree once through mapBindings, and the
 * private constructor copies the views it found into final fields. The static inflate and bind
 * helpers reach those constructors through DataBindingUtil. The layout declares no variables and
 * observes no fields, so the only state is mDirtyFlags: invalidateAll sets it, and the rebind that
 * runs executeBindings clears it.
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
import org.belratro.app.more.R;
import org.belratro.app.shared.components.FastScroller;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;

public class FragmentMoreBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Gives each view id a slot in the array that mapBindings returns. mapBindings is asked for 4
    // slots, so toolbarHolder lands in slot 1, rvMore in slot 2 and fastScroller in slot 3, and
    // slot 0 is not read here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarHolder, 1);
    sViewsWithIds.put(R.id.rvMore, 2);
    sViewsWithIds.put(R.id.fastScroller, 3);
  }

  @NonNull
  public final ToolbarLayoutBinding toolbarHolder;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final FastScroller fastScroller;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with 1,
   * so after construction it reads 1 until the first rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class there are no observed fields, which is why onFieldChange can
    // return false for every call.
    super(bindingComponent, root, 0);
    // The toolbar root found in slot 1 is wrapped in its own ToolbarLayoutBinding instead of being
    // kept as a plain view.
    this.toolbarHolder = ToolbarLayoutBinding.bind((View) bindings[1]);
    this.rvMore = (RecyclerView) bindings[2];
    this.fastScroller = (FastScroller) bindings[3];
    // Tags the root with this binding so DataBindingUtil can find it again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass instead of running it now, and hasPendingBindings
    // reports true until that pass runs.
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
    // The layout has no variables, so every id is rejected.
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
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic return of DataBindingUtil.inflate supplies this type. When attachToRoot is
    // false, a non-null root only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_more, root, attachToRoot);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    return (FragmentMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_more);
  }
}
