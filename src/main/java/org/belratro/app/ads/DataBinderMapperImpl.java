/*
 * Data-binding mapper for a module with no binding layouts of its own. Its layout array and tag
 * map are empty, so getDataBinder returns null and getLayoutId returns 0 for every input.
 * collectDependencies lists the mappers of three other modules so lookups can be answered there.
 */
package org.belratro.app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get returns the default 0 for every layout id and the tag checks in both
     * getDataBinder methods never throw.
     */
    public static final SparseIntArray layoutIdArray = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new org.belratro.app.configs.DataBinderMapperImpl());
        list.add(new org.belratro.app.debugmenu.DataBinderMapperImpl());
        return list;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdArray.get(layoutId);
        // The tag check is reached only for layouts listed in layoutIdArray, which holds none.
        if(localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views != null && views.length != 0 && layoutIdArray.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    /**
     * A null tag, or any tag missing from the empty nameToId map, gives 0.
     */
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        } else {
            Integer layoutId = LayoutIds.nameToId.get(tag);
            return layoutId != null?layoutId.intValue():0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module declares no binding variables: only id 0, the binding-wide "_all", has a name.
        return localId == 0 ? "_all" : null;
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> nameToId = new HashMap<>(0);
    }
}
