/*
 * Wraps the item_home_continue_watching_loading layout in an object with no variables, no observed
 * fields and no id-mapped views. The static inflate and bind methods create instances. The private
 * constructor tags the root and calls invalidateAll, which schedules a rebind. executeBindings
 * then only resets the dirty flag, so hasPendingBindings turns false after the first pass.
 */
package org.belratro.app.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.belratro.app.home.R;

public class ItemHomeContinueWatchingLoadingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();

  }


  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHomeContinueWatchingLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemHomeContinueWatchingLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero given to the superclass means no observable fields are tracked, which is why
    // onFieldChange always answers false.
    super(bindingComponent, root, 0);

    // Tags the root view with this instance so DataBindingUtil.getBinding can later return it for
    // that view.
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
  public static ItemHomeContinueWatchingLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_home_continue_watching_loading, root, attachToRoot);
  }

  @NonNull
  public static ItemHomeContinueWatchingLoadingBinding bind(@NonNull View view) {
    return (ItemHomeContinueWatchingLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_continue_watching_loading);
  }
}
