/*
 * Binds the replays controls item layout and exposes two TextViews, tvSort and tvSport, for
 * callers to fill in directly. sViewsWithIds gives each id a slot. mapBindings walks the root and
 * places the found views in a 3-slot array. The private constructor copies slots 1 and 2 into the
 * public fields, then tags the root and invalidates. executeBindings never touches the text views;
 * it only clears the dirty flag.
 */
package org.belratro.app.events.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import org.belratro.app.events.R;

public class ItemScheduleDetailsReplaysControlsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to array slots. Slot 0 is kept for the root, so tvSort gets 1 and tvSport gets
    // 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSort, 1);
    sViewsWithIds.put(R.id.tvSport, 2);
  }

  @NonNull
  public final TextView tvSort;
  @NonNull
  public final TextView tvSport;

  /**
   * All bits are set until the constructor's invalidateAll stores 0x1, and executeBindings then
   * sets 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemScheduleDetailsReplaysControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 covers root, tvSort and tvSport. Adding another id to sViewsWithIds means raising
    // this count, or the new slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemScheduleDetailsReplaysControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The casts assume the views mapped to slots 1 and 2 are TextViews in the layout.
    this.tvSort = (TextView) bindings[1];
    this.tvSport = (TextView) bindings[2];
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
  public static ItemScheduleDetailsReplaysControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_schedule_details_replays_controls, root, attachToRoot);
  }

  @NonNull
  public static ItemScheduleDetailsReplaysControlsBinding bind(@NonNull View view) {
    return (ItemScheduleDetailsReplaysControlsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_schedule_details_replays_controls);
  }
}
