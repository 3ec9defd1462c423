/*
 * Gives the item_podcasts_main_platforms layout a binding with two button fields, btnSpotify and
 * btnGooglePodcasts. On construction, mapBindings reads the two-entry id table and returns a
 * three-slot array. Slots 1 and 2 become the fields, the root is tagged with this binding, and a
 * first rebind is requested. As the layout binds no data, executeBindings does nothing but reset
 * the dirty flag.
 */
package org.belratro.app.more.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.belratro.app.more.R;

public class ItemPodcastsMainPlatformsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSpotify, 1);
    sViewsWithIds.put(R.id.btnGooglePodcasts, 2);
  }

  @NonNull
  public final Button btnSpotify;

  @NonNull
  public final Button btnGooglePodcasts;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPodcastsMainPlatformsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is one more than the highest slot, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPodcastsMainPlatformsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnSpotify = (Button) bindings[1];
    this.btnGooglePodcasts = (Button) bindings[2];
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
  public static ItemPodcastsMainPlatformsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this to create the view tree and the binding together; bind covers a root that was
    // inflated elsewhere.
    return DataBindingUtil.inflate(inflater, R.layout.item_podcasts_main_platforms, root, attachToRoot);
  }

  @NonNull
  public static ItemPodcastsMainPlatformsBinding bind(@NonNull View view) {
    return (ItemPodcastsMainPlatformsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_podcasts_main_platforms);
  }
}
