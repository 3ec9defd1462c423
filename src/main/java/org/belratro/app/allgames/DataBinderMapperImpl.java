/*
 * Maps the module's single data-binding layout, fragment_all_games, to FragmentAllGamesBinding.
 * Class initialisation fills layoutIdArray with the layout resource id mapped to local index 1,
 * and nameToId with the view tag mapped to that resource id. getDataBinder turns a layout id into
 * the local index, checks the root view's tag and builds the binding; layouts from other modules
 * give null. collectDependencies names twelve other modules' mappers so those lookups can be
 * answered elsewhere.
 */
package org.belratro.app.allgames;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belratro.app.allgames.databinding.FragmentAllGamesBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to local indexes starting at 1; the SparseIntArray default of 0
     * means the layout is not from this module.
     */
    public static final SparseIntArray layoutIdArray = new SparseIntArray(1);

    public DataBinderMapperImpl() {
    }

    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 12 matches the twelve mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(12);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        list.add(new org.belratro.app.ads.DataBinderMapperImpl());
        list.add(new org.belratro.app.analytics.DataBinderMapperImpl());
        list.add(new org.belratro.app.base.DataBinderMapperImpl());
        list.add(new org.belratro.app.configs.DataBinderMapperImpl());
        list.add(new org.belratro.app.debugmenu.DataBinderMapperImpl());
        list.add(new org.belratro.app.domain.DataBinderMapperImpl());
        list.add(new org.belratro.app.shared.DataBinderMapperImpl());
        list.add(new org.belratro.app.style.DataBinderMapperImpl());
        list.add(new org.belratro.app.utilities.DataBinderMapperImpl());
        list.add(new org.belratro.media.DataBinderMapperImpl());
        return list;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdArray.get(layoutId);
        // Index 0 means a layout from another module, so null is returned without looking at the
        // view.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                // A view inflated from this module's layout must carry its tag, or it cannot be
                // matched to a binding.
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case 1:
                        // With index 1, the tag "layout/fragment_all_games_0" builds the binding,
                        // and any other tag falls through to the IllegalArgumentException below.
                        if("layout/fragment_all_games_0".equals(tag)) {
                            return new FragmentAllGamesBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_all_games is invalid. Received: " + tag);
                    default:
                        return null;
                }
            }
        } else {
            return null;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked; in every other case null is returned, even for
        // fragment_all_games.
        if(views != null && views.length != 0 && layoutIdArray.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module's one binding variable is reached through its setter: only id 0, the binding-wide "_all", has a name.
        return localId == 0 ? "_all" : null;
    }

    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        } else {
            // Reverse lookup from view tag to layout resource id; an unknown tag gives 0.
            Integer layoutId = DataBinderMapperImpl.AllGamesLayoutIds.nameToId.get(tag);
            return layoutId != null?layoutId.intValue():0;
        }
    }

    static {
        // Runs once at class initialisation, so the array is filled before any getDataBinder call.
        layoutIdArray.put(AllGamesLayout.fragmentAllGames, 1);
    }

    public static class AllGamesLayoutIds {
        public static final HashMap<String, Integer> nameToId = new HashMap<>(1);

        static {
            // This tag string must equal the one compared in getDataBinder, or getLayoutId and
            // getDataBinder would disagree.
            nameToId.put("layout/fragment_all_games_0", AllGamesLayout.fragmentAllGames);
        }
    }
}
