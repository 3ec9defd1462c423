/*
 * Binds fragment_schedule_details_info, whose only named view is the tvInfo text. Construction
 * maps the tree once, stores the text view, tags the root and schedules a full rebind. The layout
 * has no variables, so after that the dirty-flag methods only track whether the first rebind has
 * run.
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

public class FragmentScheduleDetailsInfoBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tvInfo gets slot 1 because slot 0 is the root, which is why a count of 2 is passed to
    // mapBindings.
    sViewsWithIds.put(R.id.tvInfo, 1);
  }

  @NonNull
  public final TextView tvInfo;

  /**
   * Starts as all ones, so hasPendingBindings is true right from construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentScheduleDetailsInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentScheduleDetailsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast fails if the view with this id is not a TextView.
    this.tvInfo = (TextView) bindings[1];
    setRootTag(root);
    // Sets the flag to 0x1L and asks the base class to schedule a rebind.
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
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero is the whole job here, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentScheduleDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding class is chosen from the layout id and the result is typed by inference.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_details_info, root, attachToRoot);
  }

  @NonNull
  public static FragmentScheduleDetailsInfoBinding bind(@NonNull View view) {
    // Uses the default component. The cast holds only for a view inflated from this layout.
    return (FragmentScheduleDetailsInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_schedule_details_info);
  }
}
