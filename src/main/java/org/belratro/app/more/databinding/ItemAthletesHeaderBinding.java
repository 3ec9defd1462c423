/*
 * Binds the athletes section header item and exposes its one title text view. The public
 * constructor maps views by id into a two-slot array, and the private constructor keeps slot 1 as
 * tvTitle. Without variables or observed fields, every rebind only clears the dirty flag, so
 * callers set the title directly.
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

public class ItemAthletesHeaderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tvTitle is the single mapped view, in slot 1.
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  @NonNull
  public final TextView tvTitle;

  /**
   * Fully set at first, then reduced to 1 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemAthletesHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0, unused here, and the title at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemAthletesHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast requires the view with this id to be a TextView.
    this.tvTitle = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which will clear the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until the scheduled executeBindings has run.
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
      // No expressions exist, so only the flag is reset.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemAthletesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_athletes_header, root, attachToRoot);
  }

  @NonNull
  public static ItemAthletesHeaderBinding bind(@NonNull View view) {
    // Casts the generic result; the view must be the root of this layout.
    return (ItemAthletesHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_athletes_header);
  }
}
