/*
 * Gives typed access to the settings screen's optional toolbar header and its settings_container
 * frame. The public constructor maps the tree into a 3-slot array, and the private one fills the
 * fields from it, binding the header only when the view exists. No variables or observed fields
 * exist, so rebinding only clears mDirtyFlags. The static inflate and bind helpers go through
 * DataBindingUtil to the public constructor.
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
import android.widget.FrameLayout;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;
import org.belratro.app.more.R;

public class FragmentSettingsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings is asked for 3 slots, so header goes to slot 1 and settings_container to slot 2,
    // and slot 0 is not read.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.settings_container, 2);
  }

  /**
   * Null when the inflated tree has no view with id header, because the constructor skips the
   * nested binding in that case.
   */
  @Nullable
  public final ToolbarLayoutBinding header;

  @NonNull
  public final FrameLayout settings_container;

  /**
   * Replaced by 1 through invalidateAll at the end of the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0);
    // mapBindings leaves slot 1 null when no view carries R.id.header, so the nested
    // ToolbarLayoutBinding is built only when a view was found.
    this.header = bindings[1] != null ? ToolbarLayoutBinding.bind((View) bindings[1]) : null;
    // Cast directly with no null check. If slot 2 is empty the field ends up null, because casting
    // null never throws.
    this.settings_container = (FrameLayout) bindings[2];
    // Tags the root so DataBindingUtil can map it back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the rebind, and hasPendingBindings stays true until it runs.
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
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is typed through the generic return of DataBindingUtil.inflate.
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_settings, root, attachToRoot);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return (FragmentSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_settings);
  }
}
