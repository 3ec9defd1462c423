/*
 * Exposes the RecyclerView of the fragment_originals_detail_season layout and offers static
 * factories that inflate that layout or bind an existing view of it. All the factories reach
 * ViewDataBinding with R.layout.fragment_originals_detail_season, which creates a concrete binding
 * that passes the list to the protected constructor.
 */
package org.belratro.app.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import androidx.recyclerview.widget.RecyclerView;
import org.belratro.app.watch.R;

public abstract class FragmentOriginalsDetailSeasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSeason;

  protected FragmentOriginalsDetailSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSeason) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, so the field refers to the same RecyclerView for the whole life of the
    // binding.
    this.rvSeason = rvSeason;
  }

  @NonNull
  public static FragmentOriginalsDetailSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentOriginalsDetailSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOriginalsDetailSeasonBinding>inflateInternal(inflater, R.layout.fragment_originals_detail_season, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOriginalsDetailSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOriginalsDetailSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot set to false inflate the layout detached, with no parent
    // layout params.
    return ViewDataBinding.<FragmentOriginalsDetailSeasonBinding>inflateInternal(inflater, R.layout.fragment_originals_detail_season, null, false, component);
  }

  public static FragmentOriginalsDetailSeasonBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOriginalsDetailSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of this layout.
    return (FragmentOriginalsDetailSeasonBinding)bind(component, view, R.layout.fragment_originals_detail_season);
  }
}
