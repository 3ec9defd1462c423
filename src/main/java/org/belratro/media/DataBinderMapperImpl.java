/*
 * Builds Android data-binding objects for three of this module's layouts. A layout resource id is
 * first mapped through layoutIds to a small index. getDataBinder then checks that the root view's
 * tag string is the one expected for that layout and constructs the matching binding class.
 * TagLayoutMap holds the reverse lookup from tag string to layout id for getLayoutId.
 * collectDependencies lists the mappers of other modules alongside this one.
 */
package org.belratro.media;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.belratro.media.databinding.FragmentMediaBinding;
import org.belratro.media.databinding.LayoutPlayerControlsBinding;
import org.belratro.media.databinding.LayoutUpNextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's internal binding indexes.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout does not belong to this module.
    layoutIds.put(ViewIds.fragment_media, 1);
    layoutIds.put(ViewIds.layout_player_controls, 2);
    layoutIds.put(ViewIds.layout_up_next, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.belratro.app.analytics.DataBinderMapperImpl());
    result.add(new org.belratro.app.base.DataBinderMapperImpl());
    result.add(new org.belratro.app.configs.DataBinderMapperImpl());
    result.add(new org.belratro.app.debugmenu.DataBinderMapperImpl());
    result.add(new org.belratro.app.domain.DataBinderMapperImpl());
    result.add(new org.belratro.app.shared.DataBinderMapperImpl());
    result.add(new org.belratro.app.style.DataBinderMapperImpl());
    result.add(new org.belratro.app.tve.DataBinderMapperImpl());
    result.add(new org.belratro.app.utilities.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in layoutIds yields 0, skips the switch and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag, so a null tag throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag string is accepted; any other value throws with the received tag in
          // the message.
          if ("layout/fragment_media_0".equals(tag)) {
            return new FragmentMediaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/layout_player_controls_0".equals(tag)) {
            return new LayoutPlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_player_controls is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_up_next_0".equals(tag)) {
            return new LayoutUpNextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_up_next is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes a view array, and a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws. Every other path ends in
      // null, even for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag returns 0, the same value that getDataBinder treats as "not in this module".
    Integer tmpVal = TagLayoutMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The module declares no binding variables: only id 0, the binding-wide "_all", has a name.
    return localId == 0 ? "_all" : null;
  }

  public static class TagLayoutMap {
    /**
     * These tags must stay identical to the strings in getDataBinder's switch, since a new layout
     * needs an entry in both places.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      tagToLayoutId.put("layout/fragment_media_0", ViewIds.fragment_media);
      tagToLayoutId.put("layout/layout_player_controls_0", ViewIds.layout_player_controls);
      tagToLayoutId.put("layout/layout_up_next_0", ViewIds.layout_up_next);
    }
  }
}
