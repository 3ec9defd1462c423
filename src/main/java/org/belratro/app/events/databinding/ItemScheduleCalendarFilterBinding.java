/*
 * Binds item_schedule_calendar_filter, whose only named view is the tvSport text. One mapBindings
 * pass fills the root and that view, the constructor keeps the text view, tags the root and
 * schedules a full rebind. The layout has no variables, so the dirty-flag methods only track
 * whether the first rebind has run.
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

public class ItemScheduleCalendarFilterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tvSport takes slot 1 because slot 0 is reserved for the root, so the count passed below is
    // 2.
    sViewsWithIds.put(R.id.tvSport, 1);
  }

  @NonNull
  public final TextView tvSport;

  /**
   * All ones at first, so a rebind reads as pending before invalidateAll narrows the value to
   * 0x1L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemScheduleCalendarFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemScheduleCalendarFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Throws a ClassCastException if the view with this id is not a TextView.
    this.tvSport = (TextView) bindings[1];
    // Tags the root with this binding for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single full-rebind bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings has cleared the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is rejected because no variables are declared.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so the rebind is just this reset.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemScheduleCalendarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the class by layout id, and the return type is inferred.
    return DataBindingUtil.inflate(inflater, R.layout.item_schedule_calendar_filter, root, attachToRoot);
  }

  @NonNull
  public static ItemScheduleCalendarFilterBinding bind(@NonNull View view) {
    // The cast relies on the view coming from item_schedule_calendar_filter.
    return (ItemScheduleCalendarFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_schedule_calendar_filter);
  }
}
