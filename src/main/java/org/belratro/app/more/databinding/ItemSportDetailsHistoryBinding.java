/*
 * Binds the item_sport_details_history layout and exposes its two text views, tvHistory and
 * tvToggleExpandCollapse, found by id while the binding is built. No variables or expressions are
 * declared, so whatever those views show or do on click has to be set by the caller through these
 * fields. inflate and bind lead to the private constructor, which fills the fields from the
 * bindings array, tags the root and marks the binding dirty. executeBindings later clears that
 * flag without touching the views.
 */
package org.belratro.app.more.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.belratro.app.more.R;

public class ItemSportDetailsHistoryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the bindings array: tvHistory to 1 and tvToggleExpandCollapse to
    // 2, with slot 0 kept for the root; the casts in the private constructor read these same
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHistory, 1);
    sViewsWithIds.put(R.id.tvToggleExpandCollapse, 2);
  }

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvToggleExpandCollapse;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSportDetailsHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is the root plus the two mapped views, one more than the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSportDetailsHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Casting to TextView requires the views with these ids to be TextViews or subclasses in the
    // layout; any other type throws ClassCastException here.
    this.tvHistory = (TextView) bindings[1];
    this.tvToggleExpandCollapse = (TextView) bindings[2];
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
  public static ItemSportDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_sport_details_history, root, attachToRoot);
  }

  @NonNull
  public static ItemSportDetailsHistoryBinding bind(@NonNull View view) {
    return (ItemSportDetailsHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_details_history);
  }
}
