/*
 * Turns one Algolia search hit into the result of SearchViewModel.loadDataAsync$mapSearchHitItem,
 * using a context fixed at construction: the view model, a ConfigModel, three strings and a
 * LanguageEntity. As a Kotlin Function1, one instance can be applied to many hits, and each hit is
 * mapped with the same context.
 */
package com.brinotix.common.ui.viewmodel;

import com.algolia.search.model.response.ResponseSearch;
import com.android.app.entity.LanguageEntity;
import com.android.coreui.model.ConfigModel;

import kotlin.jvm.functions.Function1;

public final class SearchHitMapper implements Function1 {
    public final ConfigModel filter;
    public final String indexName;
    public final String language;
    public final LanguageEntity request;
    public final String searchTerm;
    public final SearchViewModel searchViewModel;

    /**
     * The three string arguments are stored in order as searchTerm, indexName and language.
     */
    public SearchHitMapper(SearchViewModel searchViewModel, ConfigModel configModel, String str, String str2, String str3, LanguageEntity languageEntity) {
        this.searchViewModel = searchViewModel;
        this.filter = configModel;
        this.searchTerm = str;
        this.indexName = str2;
        this.language = str3;
        this.request = languageEntity;
    }

    @Override
    public final Object invoke(Object hit) {
        // The raw argument is cast to ResponseSearch.Hit, so any other type throws
        // ClassCastException before the helper runs.
        return SearchViewModel.loadDataAsync$mapSearchHitItem(this.searchViewModel, this.filter, this.searchTerm, this.indexName, this.language, this.request, (ResponseSearch.Hit) hit);
    }
}
