/*
 * Declares a data binding mapper that handles no layouts of its own and is useful only for the
 * dependency list that collectDependencies returns. Its lookup tables are empty, so both
 * getDataBinder overloads return null for every input without reading a tag, and getLayoutId
 * returns 0 for every tag.
 */
package org.belratro.app.mobile;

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
     * Created empty with capacity 0, so get returns 0 for every layout id and the tag checks below
     * never run.
     */
    public static final SparseIntArray sparseLayoutIds;
    static {
        sparseLayoutIds = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 22 equals the mappers added below; next to org.belratro.app.main's list this
        // one adds org.belratro.app.data.repository and that main mapper itself, but leaves out
        // the epoxy mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new org.belratro.app.ads.DataBinderMapperImpl());
        result.add(new org.belratro.app.allgames.DataBinderMapperImpl());
        result.add(new org.belratro.app.analytics.DataBinderMapperImpl());
        result.add(new org.belratro.app.base.DataBinderMapperImpl());
        result.add(new org.belratro.app.configs.DataBinderMapperImpl());
        result.add(new org.belratro.app.consent.DataBinderMapperImpl());
        result.add(new org.belratro.app.data.repository.DataBinderMapperImpl());
        result.add(new org.belratro.app.debugmenu.DataBinderMapperImpl());
        result.add(new org.belratro.app.domain.DataBinderMapperImpl());
        result.add(new org.belratro.app.events.DataBinderMapperImpl());
        result.add(new org.belratro.app.home.DataBinderMapperImpl());
        result.add(new org.belratro.app.main.DataBinderMapperImpl());
        result.add(new org.belratro.app.more.DataBinderMapperImpl());
        result.add(new org.belratro.app.notification.DataBinderMapperImpl());
        result.add(new org.belratro.app.onboarding.DataBinderMapperImpl());
        result.add(new org.belratro.app.shared.DataBinderMapperImpl());
        result.add(new org.belratro.app.style.DataBinderMapperImpl());
        result.add(new org.belratro.app.tve.DataBinderMapperImpl());
        result.add(new org.belratro.app.utilities.DataBinderMapperImpl());
        result.add(new org.belratro.app.watch.DataBinderMapperImpl());
        result.add(new org.belratro.media.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Always 0 with the empty table, so null is returned and view is never touched, even when
        // it is null.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null at once; any other array reaches the same 0 lookup and
        // returns null too.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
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
        // ViewTagMap.sKeys holds no entries, so every non-null tag, like a null one, returns 0.
        Integer tmpVal = ViewTagMap.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module declares no binding variables: only id 0, the binding-wide "_all", has a name.
        return localId == 0 ? "_all" : null;
    }

    public static class ViewTagMap {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
