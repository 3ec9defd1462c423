/*
 * Gives typed access to the large watch-video item's title and duration text views. Two IDs map to
 * slots 1 and 2 of a three-slot array filled by mapBindings. The private constructor casts both to
 * TextView before tagging the root and invalidating. This class never sets their text, since no
 * variables are bound and executeBindings only clears mDirtyFlags.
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

public class ItemAthleteDetailsWatchVideoLargeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // tvDuration maps to 2, so the constructor reads bindings[2] for it; the slots here and the
    // casts below must agree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDuration, 2);
  }

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDuration;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemAthleteDetailsWatchVideoLargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers slots 1 and 2, which are read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAthleteDetailsWatchVideoLargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTitle = (TextView) bindings[1];
    this.tvDuration = (TextView) bindings[2];
    // Done before invalidateAll so the pass it requests finds the root tagged with this binding.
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
      // True from construction until executeBindings runs, because invalidateAll leaves one bit
      // set.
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
  public static ItemAthleteDetailsWatchVideoLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_athlete_details_watch_video_large, root, attachToRoot);
  }

  @NonNull
  public static ItemAthleteDetailsWatchVideoLargeBinding bind(@NonNull View view) {
    return (ItemAthleteDetailsWatchVideoLargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_athlete_details_watch_video_large);
  }
}
