/*
 * Holds typed references to the favourites page wrapper's views: the toolbar as a
 * ToolbarLayoutBinding, the FrameLayout that hosts the page, a footer TextView and a save Button.
 * inflate or bind hands the layout to DataBindingUtil, which calls the constructor. The
 * constructor reads each view from its slot in sViewsWithIds, tags the root and marks the binding
 * dirty. The layout has no variables, so setVariable refuses every id and a rebind only clears
 * mDirtyFlags under the binding's lock.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.belratro.app.more.R;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;

public class FragmentFavouritesPageWrapperBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 in the order the fields are read: toolbar, container, footer, button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.favouritesPageContainer, 2);
    sViewsWithIds.put(R.id.tvFooter, 3);
    sViewsWithIds.put(R.id.btnSave, 4);
  }

  @NonNull
  public final ToolbarLayoutBinding appBar;

  @NonNull
  public final FrameLayout favouritesPageContainer;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final Button btnSave;

  /**
   * Starts with all bits set so the binding reads as pending before invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFavouritesPageWrapperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 5 must exceed the highest slot, 4, or the button's slot would fall outside the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentFavouritesPageWrapperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The toolbar gets its own binding, so its child views are reached through appBar.
    this.appBar = ToolbarLayoutBinding.bind((View) bindings[1]);
    this.favouritesPageContainer = (FrameLayout) bindings[2];
    this.tvFooter = (TextView) bindings[3];
    this.btnSave = (Button) bindings[4];
    // Ties this binding to the root view so later lookups from that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Leaves bit 0 set, so hasPendingBindings is true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings take when they write the
      // flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so false is returned for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so clearing the pending state is all a rebind does.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentFavouritesPageWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_favourites_page_wrapper, root, attachToRoot);
  }

  @NonNull
  public static FragmentFavouritesPageWrapperBinding bind(@NonNull View view) {
    // Uses the default component; the view must have been inflated from this layout for the cast
    // to hold.
    return (FragmentFavouritesPageWrapperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_favourites_page_wrapper);
  }
}
