/*
 * Assembles a ModuleSectionsMapper from thirty section mappers. The constructor and create() only
 * store one provider per mapper. get() resolves all thirty and hands the results to newInstance(),
 * which calls the ModuleSectionsMapper constructor with them in the same sequence. The final
 * provider fields are the only state, so one factory can serve any number of get() calls. Several
 * of these dependencies, including MainSectionMapper, MrhSectionMapper, PromoSectionMapper and
 * both PlaylistSectionMapper types, have factories of their own in this package, so resolving them
 * may resolve further providers in turn.
 */
package com.android.coreui.mappernew;

import javax.inject.Provider;

/**
 * Supplies ModuleSectionsMapper, which aggregates thirty section mappers. Each one comes from its
 * own provider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ModuleSectionsMapper_Factory implements dagger.internal.Factory<ModuleSectionsMapper> {

    /**
     * The fields, constructor, create(), newInstance() and get() all list these thirty mappers in
     * one fixed order. Adding or removing one means editing all five places in step.
     */
    private final Provider<PromoSectionMapper> promoSectionMapper;
    /**
     * Position 2 of 30. Each field is final and written once in the constructor, so after
     * construction other threads see the same provider references without extra synchronization.
     */
    private final Provider<DetailSectionMapper> detailSectionMapper;
    /**
     * Position 3. Here the numbered variant precedes the unnumbered one at 4, whereas the results
     * mappers run the other way, with the unnumbered one at 18 and the numbered one at 19.
     */
    private final Provider<ItemListSectionMapper2> itemListSectionMapper2;
    /**
     * Position 4, resolved right after ItemListSectionMapper2 in get(). ItemsSectionMapper at 13
     * is a separate type.
     */
    private final Provider<ItemListSectionMapper> itemListSectionMapper;
    /**
     * Position 5. SectionListMapper is a different type from SectionMapper at 27 and
     * ListSectionMapper at 29, despite the near-identical names.
     */
    private final Provider<SectionListMapper> sectionListMapper;
    /**
     * Positions 6 to 10 (airship, grid, first item, basic, collection) hold types that have no
     * numbered sibling in this list.
     */
    private final Provider<AirshipSectionMapper> airshipSectionMapper;
    private final Provider<GridSectionMapper> gridSectionMapper;
    /**
     * Position 8. FirstItemSectionMapper sits between the grid mapper and the basic mapper in all
     * five lists.
     */
    private final Provider<FirstItemSectionMapper> firstItemSectionMapper;
    private final Provider<BasicSectionMapper> basicSectionMapper;
    /**
     * Position 10. CollectionSectionMapper is distinct from ActionCollectionSectionMapper at 24.
     */
    private final Provider<CollectionSectionMapper> collectionSectionMapper;
    /**
     * Position 11, directly before PlaylistSectionMapper at 12. The factories for both types take
     * a SectionTypeMapper and an EntityItemMapper, so if those factories back these providers,
     * resolving the pair queries four more providers.
     */
    private final Provider<PlaylistSectionMapper2> playlistSectionMapper2;
    /**
     * Position 12. It is resolved after its numbered sibling, so a failure in the
     * PlaylistSectionMapper2 provider means this one is never queried.
     */
    private final Provider<PlaylistSectionMapper> playlistSectionMapper;
    /**
     * Position 13. ItemsSectionMapper is its own type, distinct from both ItemListSectionMapper
     * types at 3 and 4 and from ItemlessSectionMapper at 25.
     */
    private final Provider<ItemsSectionMapper> itemsSectionMapper;
    private final Provider<HighlightSectionMapper> highlightSectionMapper;
    /**
     * Position 15, immediately before MainSectionMapper, so the layout and main mappers are
     * resolved back to back in get().
     */
    private final Provider<LayoutSectionMapper> layoutSectionMapper;
    /**
     * Position 16. If this provider is MainSectionMapper_Factory, one call to it resolves five
     * more providers, among them its own EntityItemMapper and PlaybackSourceMapper.
     */
    private final Provider<MainSectionMapper> mainSectionMapper;
    /**
     * Position 17, separating the main mapper at 16 from the results pair at 18 and 19.
     */
    private final Provider<BannerSectionMapper> bannerSectionMapper;
    /**
     * Position 18, followed at once by ResultsSectionMapper2 at 19. Unlike the item-list and
     * playlist pairs, the unnumbered type comes first here.
     */
    private final Provider<ResultsSectionMapper> resultsSectionMapper;
    /**
     * Position 19, the only numbered type between positions 13 and 21.
     */
    private final Provider<ResultsSectionMapper2> resultsSectionMapper2;
    /**
     * Position 20. Nineteen providers have already been queried by the time get() reaches this
     * one.
     */
    private final Provider<ScoredSectionMapper> scoredSectionMapper;
    /**
     * Position 21, the last slot before the run of list, simple, action-collection and itemless
     * mappers at 22 to 25.
     */
    private final Provider<InfoBoxSectionMapper> infoBoxSectionMapper;
    /**
     * Position 22. The three list-section types are spread apart, with ListSectionMapper3 here,
     * ListSectionMapper2 at 26 and ListSectionMapper at 29, so the suffix numbers count down as
     * the position rises.
     */
    private final Provider<ListSectionMapper3> listSectionMapper3;
    private final Provider<SimpleSectionMapper> simpleSectionMapper;
    /**
     * Position 24, fourteen places after CollectionSectionMapper.
     */
    private final Provider<ActionCollectionSectionMapper> actionCollectionSectionMapper;
    /**
     * Position 25. The items mapper at 13 and the itemless mapper here are twelve positions apart
     * in every list.
     */
    private final Provider<ItemlessSectionMapper> itemlessSectionMapper;
    /**
     * Position 26, four slots after ListSectionMapper3 and three before ListSectionMapper.
     */
    private final Provider<ListSectionMapper2> listSectionMapper2;
    /**
     * Position 27. This is the plain SectionMapper, not SectionListMapper at 5 or
     * ListSectionMapper at 29.
     */
    private final Provider<SectionMapper> sectionMapper;
    /**
     * Position 28, between SectionMapper and ListSectionMapper. It is the third-last provider
     * queried in get().
     */
    private final Provider<RecommendationSectionMapper> recommendationSectionMapper;
    /**
     * Position 29, second to last, and the unnumbered list mapper is the last of the three list
     * types to be resolved.
     */
    private final Provider<ListSectionMapper> listSectionMapper;
    /**
     * Position 30, the last argument everywhere. In get() it is queried only after the other
     * twenty-nine have returned, so a failure anywhere earlier means it is never touched.
     */
    private final Provider<MrhSectionMapper> mrhSectionMapper;


    /**
     * The parameter order must match the field list and the create() signature exactly. Every type
     * is distinct, so a misordered pair is caught at compile time.
     */
    public ModuleSectionsMapper_Factory(Provider<PromoSectionMapper> promoSectionMapper,
                            Provider<DetailSectionMapper> detailSectionMapper,
                            Provider<ItemListSectionMapper2> itemListSectionMapper2,
                            Provider<ItemListSectionMapper> itemListSectionMapper,
                            Provider<SectionListMapper> sectionListMapper,
                            Provider<AirshipSectionMapper> airshipSectionMapper,
                            Provider<GridSectionMapper> gridSectionMapper,
                            Provider<FirstItemSectionMapper> firstItemSectionMapper,
                            Provider<BasicSectionMapper> basicSectionMapper,
                            Provider<CollectionSectionMapper> collectionSectionMapper,
                            Provider<PlaylistSectionMapper2> playlistSectionMapper2,
                            Provider<PlaylistSectionMapper> playlistSectionMapper,
                            Provider<ItemsSectionMapper> itemsSectionMapper,
                            Provider<HighlightSectionMapper> highlightSectionMapper,
                            Provider<LayoutSectionMapper> layoutSectionMapper,
                            Provider<MainSectionMapper> mainSectionMapper,
                            Provider<BannerSectionMapper> bannerSectionMapper,
                            Provider<ResultsSectionMapper> resultsSectionMapper,
                            Provider<ResultsSectionMapper2> resultsSectionMapper2,
                            Provider<ScoredSectionMapper> scoredSectionMapper,
                            Provider<InfoBoxSectionMapper> infoBoxSectionMapper,
                            Provider<ListSectionMapper3> listSectionMapper3,
                            Provider<SimpleSectionMapper> simpleSectionMapper,
                            Provider<ActionCollectionSectionMapper> actionCollectionSectionMapper,
                            Provider<ItemlessSectionMapper> itemlessSectionMapper,
                            Provider<ListSectionMapper2> listSectionMapper2,
                            Provider<SectionMapper> sectionMapper,
                            Provider<RecommendationSectionMapper> recommendationSectionMapper,
                            Provider<ListSectionMapper> listSectionMapper,
                            Provider<MrhSectionMapper> mrhSectionMapper


    ) {
        // Providers are stored as given, neither called nor null-checked. A null provider only
        // shows up as a NullPointerException when get() reaches its slot.
        this.promoSectionMapper = promoSectionMapper;
        this.detailSectionMapper = detailSectionMapper;
        this.itemListSectionMapper2 = itemListSectionMapper2;
        this.itemListSectionMapper = itemListSectionMapper;
        this.sectionListMapper = sectionListMapper;
        this.airshipSectionMapper = airshipSectionMapper;
        this.gridSectionMapper = gridSectionMapper;
        this.firstItemSectionMapper = firstItemSectionMapper;
        this.basicSectionMapper = basicSectionMapper;
        this.collectionSectionMapper = collectionSectionMapper;
        this.playlistSectionMapper2 = playlistSectionMapper2;
        this.playlistSectionMapper = playlistSectionMapper;
        this.itemsSectionMapper = itemsSectionMapper;
        this.highlightSectionMapper = highlightSectionMapper;
        this.layoutSectionMapper = layoutSectionMapper;
        // Each assignment pairs a field with the parameter of the same name, so the order of these
        // thirty lines does not affect behavior. Only the parameter and argument order elsewhere
        // matters.
        this.mainSectionMapper = mainSectionMapper;
        this.bannerSectionMapper = bannerSectionMapper;
        this.resultsSectionMapper = resultsSectionMapper;
        this.resultsSectionMapper2 = resultsSectionMapper2;
        this.scoredSectionMapper = scoredSectionMapper;
        this.infoBoxSectionMapper = infoBoxSectionMapper;
        this.listSectionMapper3 = listSectionMapper3;
        this.simpleSectionMapper = simpleSectionMapper;
        this.actionCollectionSectionMapper = actionCollectionSectionMapper;
        this.itemlessSectionMapper = itemlessSectionMapper;
        this.listSectionMapper2 = listSectionMapper2;
        this.sectionMapper = sectionMapper;
        this.recommendationSectionMapper = recommendationSectionMapper;
        this.listSectionMapper = listSectionMapper;
        // Once this last field is set the factory is complete. Because every field is final, other
        // threads that obtain the factory after the constructor returns see all thirty references.
        this.mrhSectionMapper = mrhSectionMapper;
    }

    /**
     * Only wraps the providers. No mapper is created until get() runs.
     */
    public static ModuleSectionsMapper_Factory create(Provider<PromoSectionMapper> promoSectionMapper,
                                          Provider<DetailSectionMapper> detailSectionMapper,
                                          Provider<ItemListSectionMapper2> itemListSectionMapper2,
                                          Provider<ItemListSectionMapper> itemListSectionMapper,
                                          Provider<SectionListMapper> sectionListMapper,
                                          Provider<AirshipSectionMapper> airshipSectionMapper,
                                          Provider<GridSectionMapper> gridSectionMapper,
                                          Provider<FirstItemSectionMapper> firstItemSectionMapper,
                                          Provider<BasicSectionMapper> basicSectionMapper,
                                          Provider<CollectionSectionMapper> collectionSectionMapper,
                                          Provider<PlaylistSectionMapper2> playlistSectionMapper2,
                                          Provider<PlaylistSectionMapper> playlistSectionMapper,
                                          Provider<ItemsSectionMapper> itemsSectionMapper,
                                          Provider<HighlightSectionMapper> highlightSectionMapper,
                                          Provider<LayoutSectionMapper> layoutSectionMapper,
                                          Provider<MainSectionMapper> mainSectionMapper,
                                          Provider<BannerSectionMapper> bannerSectionMapper,
                                          Provider<ResultsSectionMapper> resultsSectionMapper,
                                          Provider<ResultsSectionMapper2> resultsSectionMapper2,
                                          Provider<ScoredSectionMapper> scoredSectionMapper,
                                          Provider<InfoBoxSectionMapper> infoBoxSectionMapper,
                                          Provider<ListSectionMapper3> listSectionMapper3,
                                          Provider<SimpleSectionMapper> simpleSectionMapper,
                                          Provider<ActionCollectionSectionMapper> actionCollectionSectionMapper,
                                          Provider<ItemlessSectionMapper> itemlessSectionMapper,
                                          Provider<ListSectionMapper2> listSectionMapper2,
                                          Provider<SectionMapper> sectionMapper,
                                          Provider<RecommendationSectionMapper> recommendationSectionMapper,
                                          Provider<ListSectionMapper> listSectionMapper,
                                          Provider<MrhSectionMapper> mrhSectionMapper) {
        // Passes the providers through unchanged, in declaration order.
        return new ModuleSectionsMapper_Factory(promoSectionMapper,
                detailSectionMapper,
                itemListSectionMapper2,
                itemListSectionMapper,
                sectionListMapper,
                airshipSectionMapper,
                gridSectionMapper,
                firstItemSectionMapper,
                basicSectionMapper,
                collectionSectionMapper,
                playlistSectionMapper2,
                playlistSectionMapper,
                itemsSectionMapper,
                highlightSectionMapper,
                layoutSectionMapper,
                mainSectionMapper,
                bannerSectionMapper,
                resultsSectionMapper,
                resultsSectionMapper2,
                scoredSectionMapper,
                infoBoxSectionMapper,
                listSectionMapper3,
                simpleSectionMapper,
                actionCollectionSectionMapper,
                itemlessSectionMapper,
                listSectionMapper2,
                sectionMapper,
                recommendationSectionMapper,
                listSectionMapper,
                mrhSectionMapper);
    }

    /**
     * The order must match the ModuleSectionsMapper constructor. Note that ListSectionMapper,
     * ListSectionMapper2 and ListSectionMapper3 are separate types and sit in different positions,
     * as do the two ItemListSectionMapper and the two PlaylistSectionMapper variants.
     */
    public static ModuleSectionsMapper newInstance(PromoSectionMapper promoSectionMapper,
                                                   DetailSectionMapper detailSectionMapper,
                                                   ItemListSectionMapper2 itemListSectionMapper2,
                                                   ItemListSectionMapper itemListSectionMapper,
                                                   SectionListMapper sectionListMapper,
                                                   AirshipSectionMapper airshipSectionMapper,
                                                   GridSectionMapper gridSectionMapper,
                                                   FirstItemSectionMapper firstItemSectionMapper,
                                                   BasicSectionMapper basicSectionMapper,
                                                   CollectionSectionMapper collectionSectionMapper,
                                                   PlaylistSectionMapper2 playlistSectionMapper2,
                                                   PlaylistSectionMapper playlistSectionMapper,
                                                   ItemsSectionMapper itemsSectionMapper,
                                                   HighlightSectionMapper highlightSectionMapper,
                                                   LayoutSectionMapper layoutSectionMapper,
                                                   MainSectionMapper mainSectionMapper,
                                                   BannerSectionMapper bannerSectionMapper,
                                                   ResultsSectionMapper resultsSectionMapper,
                                                   ResultsSectionMapper2 resultsSectionMapper2,
                                                   ScoredSectionMapper scoredSectionMapper,
                                                   InfoBoxSectionMapper infoBoxSectionMapper,
                                                   ListSectionMapper3 listSectionMapper3,
                                                   SimpleSectionMapper simpleSectionMapper,
                                                   ActionCollectionSectionMapper actionCollectionSectionMapper,
                                                   ItemlessSectionMapper itemlessSectionMapper,
                                                   ListSectionMapper2 listSectionMapper2,
                                                   SectionMapper sectionMapper,
                                                   RecommendationSectionMapper recommendationSectionMapper,
                                                   ListSectionMapper listSectionMapper,
                                                   MrhSectionMapper mrhSectionMapper) {

        // Delegates straight to the constructor. Any validation of the thirty arguments happens
        // there, not here.
        return new ModuleSectionsMapper(promoSectionMapper,
                detailSectionMapper,
                itemListSectionMapper2,
                itemListSectionMapper,
                sectionListMapper,
                airshipSectionMapper,
                gridSectionMapper,
                firstItemSectionMapper,
                basicSectionMapper,
                collectionSectionMapper,
                playlistSectionMapper2,
                playlistSectionMapper,
                itemsSectionMapper,
                highlightSectionMapper,
                layoutSectionMapper,
                mainSectionMapper,
                bannerSectionMapper,
                resultsSectionMapper,
                resultsSectionMapper2,
                scoredSectionMapper,
                infoBoxSectionMapper,
                listSectionMapper3,
                simpleSectionMapper,
                actionCollectionSectionMapper,
                itemlessSectionMapper,
                listSectionMapper2,
                sectionMapper,
                recommendationSectionMapper,
                listSectionMapper,
                mrhSectionMapper);
    }

    /**
     * get() memoizes nothing. Two calls perform sixty provider lookups and return two distinct
     * ModuleSectionsMapper objects, even if every provider hands back a shared instance. If
     * instead all thirty providers return new instances, one get() creates thirty-one new objects
     * at this level alone: the thirty sub-mappers plus the ModuleSectionsMapper itself.
     */
    @Override
    public ModuleSectionsMapper get() {
        // All thirty providers are queried on every call, in argument order. If any provider
        // throws, the remaining ones are not resolved and no ModuleSectionsMapper is built. Each
        // sub-mapper is new on every call unless its provider is scoped, so a single get() can
        // build a large object graph.
        return newInstance(promoSectionMapper.get(),
                detailSectionMapper.get(),
                itemListSectionMapper2.get(),
                itemListSectionMapper.get(),
                sectionListMapper.get(),
                airshipSectionMapper.get(),
                gridSectionMapper.get(),
                firstItemSectionMapper.get(),
                basicSectionMapper.get(),
                collectionSectionMapper.get(),
                playlistSectionMapper2.get(),
                playlistSectionMapper.get(),
                itemsSectionMapper.get(),
                highlightSectionMapper.get(),
                layoutSectionMapper.get(),
                mainSectionMapper.get(),
                bannerSectionMapper.get(),
                resultsSectionMapper.get(),
                resultsSectionMapper2.get(),
                scoredSectionMapper.get(),
                infoBoxSectionMapper.get(),
                listSectionMapper3.get(),
                simpleSectionMapper.get(),
                actionCollectionSectionMapper.get(),
                itemlessSectionMapper.get(),
                listSectionMapper2.get(),
                sectionMapper.get(),
                recommendationSectionMapper.get(),
                listSectionMapper.get(),
                mrhSectionMapper.get());
    }
}
