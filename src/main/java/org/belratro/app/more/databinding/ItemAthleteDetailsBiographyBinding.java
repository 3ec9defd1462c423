/*
 * Gives typed access to the athlete biography item: a text view and two buttons. Three IDs map to
 * slots 1 to 3 of a four-slot array filled by mapBindings. The private constructor casts them in
 * that order before tagging the root and invalidating. No variables or observed fields exist, so
 * binding passes change no views and only reset mDirtyFlags.
 */
package org.belratro.app.more.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.belratro.app.more.R;

public class ItemAthleteDetailsBiographyBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // btnViewAthleteStats is slot 3 here and bindings[3] in the constructor, so both must move
    // together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBiography, 1);
    sViewsWithIds.put(R.id.btnToggleExpandCollapse, 2);
    sViewsWithIds.put(R.id.btnViewAthleteStats, 3);
  }

  @NonNull
  public final TextView tvBiography;

  @NonNull
  public final Button btnToggleExpandCollapse;

  @NonNull
  public final Button btnViewAthleteStats;

  /**
   * Every bit is set before the constructor runs, one bit after invalidateAll, and zero after a
   * pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemAthleteDetailsBiographyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAthleteDetailsBiographyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvBiography = (TextView) bindings[1];
    this.btnToggleExpandCollapse = (Button) bindings[2];
    this.btnViewAthleteStats = (Button) bindings[3];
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
      // Any nonzero value counts, so both the initial all-ones value and the single bit report
      // pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist for this binding, so the call always returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero is the whole pass; the three views keep whatever the caller set on them.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemAthleteDetailsBiographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_athlete_details_biography, root, attachToRoot);
  }

  @NonNull
  public static ItemAthleteDetailsBiographyBinding bind(@NonNull View view) {
    return (ItemAthleteDetailsBiographyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_athlete_details_biography);
  }
}
