/*
 * Exposes the views of the fragment_original_details layout: an app bar with a header image and
 * toolbar, a tab strip, a swipe-to-refresh container and a ViewPager. The protected constructor
 * fills the fields once, and the concrete binding calls it after it has found each view. All the
 * static inflate and bind overloads reach ViewDataBinding with R.layout.fragment_original_details;
 * the shorter ones first supply DataBindingUtil's default component.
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
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import org.belratro.app.watch.R;

public abstract class FragmentOriginalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout originalAblHeader;

  @NonNull
  public final ImageView originalHeaderImage;

  @NonNull
  public final MaterialToolbar originalMtHeader;

  @NonNull
  public final TabLayout originalTabLayout;

  @NonNull
  public final SwipeRefreshLayout originalSwipeRefresh;

  @NonNull
  public final ViewPager originalViewPager;

  /**
   * The subclass passes the views by position in this order, so the six parameters must stay in
   * line with its slot casts.
   */
  protected FragmentOriginalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout originalAblHeader, ImageView originalHeaderImage, MaterialToolbar originalMtHeader, TabLayout originalTabLayout, SwipeRefreshLayout originalSwipeRefresh, ViewPager originalViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.originalAblHeader = originalAblHeader;
    this.originalHeaderImage = originalHeaderImage;
    this.originalMtHeader = originalMtHeader;
    this.originalTabLayout = originalTabLayout;
    this.originalSwipeRefresh = originalSwipeRefresh;
    this.originalViewPager = originalViewPager;
  }

  @NonNull
  public static FragmentOriginalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentOriginalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is given, root only supplies layout params, and the
    // returned binding's root view is not added to it.
    return ViewDataBinding.<FragmentOriginalDetailsBinding>inflateInternal(inflater, R.layout.fragment_original_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOriginalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOriginalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the parentless path that the one-argument overload reaches, with a null root and
    // attachToRoot set to false.
    return ViewDataBinding.<FragmentOriginalDetailsBinding>inflateInternal(inflater, R.layout.fragment_original_details, null, false, component);
  }

  public static FragmentOriginalDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOriginalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_original_details layout.
    return (FragmentOriginalDetailsBinding)bind(component, view, R.layout.fragment_original_details);
  }
}
