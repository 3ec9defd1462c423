/*
 * Binds the notifications layout, exposing its notifications list, save button and saving progress
 * bar. Both factories go through DataBindingUtil with the layout resource and reach the public
 * constructor, which collects the three views into an array using sViewsWithIds. The private
 * constructor casts them into fields, tags the root and schedules a rebind that only clears
 * mDirtyFlags.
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
import android.widget.ProgressBar;
import com.google.android.material.button.MaterialButton;
import org.belratro.app.shared.R;

public class FragmentNotificationsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each ID maps to the array position the constructor reads it from: rvNotifications 1, btnSave
    // 2, pbSaving 3.
    sViewsWithIds.put(R.id.rvNotifications, 1);
    sViewsWithIds.put(R.id.btnSave, 2);
    sViewsWithIds.put(R.id.pbSaving, 3);
  }

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ProgressBar pbSaving;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentNotificationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings needs room for the highest position, so the array has 4 entries for positions 0
    // to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A view at one of these IDs that has another type throws ClassCastException.
    this.rvNotifications = (RecyclerView) bindings[1];
    this.btnSave = (MaterialButton) bindings[2];
    this.pbSaving = (ProgressBar) bindings[3];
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
      // True from construction until executeBindings runs, because invalidateAll leaves the flag
      // at 0x1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every ID; this binding takes no variables.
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
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, root, attachToRoot);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return (FragmentNotificationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notifications);
  }
}
