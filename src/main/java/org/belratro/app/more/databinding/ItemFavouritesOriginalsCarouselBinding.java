/*
 * Gives typed access to the single OriginalTallCarouselView in the
 * item_favourites_originals_carousel layout. inflate and bind both end in the public constructor,
 * which lets mapBindings collect the views into an array and then stores slot 1 as carousel. With
 * no variables and no observed fields, a rebind only clears the dirty flag.
 */
package org.belratro.app.more.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.belratro.app.shared.components.content.original.OriginalTallCarouselView;
import org.belratro.app.more.R;

public class ItemFavouritesOriginalsCarouselBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.carousel, 1);
  }

  @NonNull
  public final OriginalTallCarouselView carousel;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFavouritesOriginalsCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has two slots: slot 0 is not read here, and slot 1 holds the carousel, as the id
    // table in the static block says.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemFavouritesOriginalsCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class there are no observable fields to listen to, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.carousel = (OriginalTallCarouselView) bindings[1];
    setRootTag(root);
    // This runs last, after the field is set and the root tagged, and marks the binding dirty so a
    // first rebind is scheduled.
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
  public static ItemFavouritesOriginalsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_favourites_originals_carousel, root, attachToRoot);
  }

  @NonNull
  public static ItemFavouritesOriginalsCarouselBinding bind(@NonNull View view) {
    return (ItemFavouritesOriginalsCarouselBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_favourites_originals_carousel);
  }
}
