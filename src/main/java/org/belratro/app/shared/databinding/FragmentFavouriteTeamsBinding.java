package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;
import org.belratro.app.shared.components.OlympicsSearchView;
import org.belratro.app.shared.R;

public abstract class FragmentFavouriteTeamsBinding extends ViewDataBinding {
  @NonNull
  public final OlympicsSearchView fsvHeader;

  @NonNull
  public final SwipeRefreshLayout srlTeams;

  @NonNull
  public final RecyclerView rvTeams;

  protected FragmentFavouriteTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount, OlympicsSearchView fsvHeader, SwipeRefreshLayout srlTeams, RecyclerView rvTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsvHeader = fsvHeader;
    this.srlTeams = srlTeams;
    this.rvTeams = rvTeams;
  }

  @NonNull
  public static FragmentFavouriteTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentFavouriteTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteTeamsBinding>inflateInternal(inflater, R.layout.fragment_favourite_teams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteTeamsBinding>inflateInternal(inflater, R.layout.fragment_favourite_teams, null, false, component);
  }

  public static FragmentFavouriteTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouriteTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavouriteTeamsBinding)bind(component, view, R.layout.fragment_favourite_teams);
  }
}
