/*
 * Binds the item_podcasts_listing layout and exposes its four buttons as final fields.
 * mapBindings, driven by the four-entry id table, fills slots 1 to 4, which the private
 * constructor casts to Button in the order btnPodbean, btnCastbox, btnPocketCasts, btnStitcher.
 * The binding carries no data, so after construction its only state is a dirty flag, cleared by
 * the first executeBindings.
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

public class ItemPodcastsListingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPodbean, 1);
    sViewsWithIds.put(R.id.btnCastbox, 2);
    sViewsWithIds.put(R.id.btnPocketCasts, 3);
    sViewsWithIds.put(R.id.btnStitcher, 4);
  }

  @NonNull
  public final Button btnPodbean;

  @NonNull
  public final Button btnCastbox;

  @NonNull
  public final Button btnPocketCasts;

  @NonNull
  public final Button btnStitcher;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPodcastsListingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the four buttons at 1 to 4, plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPodcastsListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must agree with the view type in the layout; a mismatch makes the constructor
    // throw ClassCastException.
    this.btnPodbean = (Button) bindings[1];
    this.btnCastbox = (Button) bindings[2];
    this.btnPocketCasts = (Button) bindings[3];
    this.btnStitcher = (Button) bindings[4];
    setRootTag(root);
    // invalidateAll comes last, so the flag is set only after every field is assigned and the root
    // is tagged.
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
  public static ItemPodcastsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no parent to attach to, and the returned binding's root
    // view stands alone.
    return DataBindingUtil.inflate(inflater, R.layout.item_podcasts_listing, root, attachToRoot);
  }

  @NonNull
  public static ItemPodcastsListingBinding bind(@NonNull View view) {
    return (ItemPodcastsListingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_podcasts_listing);
  }
}
