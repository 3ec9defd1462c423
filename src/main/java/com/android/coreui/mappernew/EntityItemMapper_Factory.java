/*
 * Assembles EntityItemMapper objects from ten collaborators: six other mappers from this package,
 * a DateTimeHelper, a PlaceholderResolver and a Gson instance. create or the constructor captures
 * the providers once, and they stay fixed. get() resolves them and forwards the results by
 * position to newInstance, which is the only call to the EntityItemMapper constructor. If
 * athleteItemMapperProvider is an AthleteItemMapper_Factory, each get() here asks for a
 * LinkModelMapper and a Gson twice: once directly and once inside that factory.
 */
package com.android.coreui.mappernew;

import com.android.app.resolver.DateTimeHelper;
import com.android.app.resolver.PlaceholderResolver;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Widest factory here: ten providers feed one mapper, and many section mapper factories depend on
 * it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntityItemMapper_Factory implements Factory<EntityItemMapper> {

  /**
   * Slot 1 of 10; each field's position in this list matches its argument position in newInstance
   * and get().
   */
  private final Provider<LinkModelMapper> linkModelMapperProvider;

  private final Provider<MediaItemMapper> mediaItemMapperProvider;

  /**
   * Slot 3. When AthleteItemMapper_Factory is wired here, it asks for its own LinkModelMapper and
   * Gson on each call.
   */
  private final Provider<AthleteItemMapper> athleteItemMapperProvider;

  private final Provider<VideoItemMapper> videoItemMapperProvider;

  private final Provider<RemoteIconsMapper> remoteIconsMapperProvider;

  private final Provider<PlaybackSourceMapper> playbackSourceMapperProvider;

  /**
   * Slot 7. If this is ImageMapper_Factory, every get() here yields a new ImageMapper.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  /**
   * Slot 8, and together with slot 9 the only dependencies taken from the resolver package.
   */
  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<PlaceholderResolver> placeholderResolverProvider;

  /**
   * Slot 10. Gson is also a dependency of AthleteItemMapper, so the same type may be resolved
   * twice per get().
   */
  private final Provider<Gson> gsonProvider;

  /**
   * The parameter order in the constructor, create, newInstance and get must stay identical.
   * Adjacent parameters of the same type would swap silently, although here every type differs, so
   * a misorder fails to compile.
   */
  public EntityItemMapper_Factory(
      Provider<LinkModelMapper> linkModelMapperProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider,
      Provider<AthleteItemMapper> athleteItemMapperProvider,
      Provider<VideoItemMapper> videoItemMapperProvider,
      Provider<RemoteIconsMapper> remoteIconsMapperProvider,
      Provider<PlaybackSourceMapper> playbackSourceMapperProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<PlaceholderResolver> placeholderResolverProvider,
      Provider<Gson> gsonProvider) {
    // Assignments only: no provider is called and no null check is made, so a null provider shows
    // up as a NullPointerException on the first get().
    this.linkModelMapperProvider = linkModelMapperProvider;
    this.mediaItemMapperProvider = mediaItemMapperProvider;
    this.athleteItemMapperProvider = athleteItemMapperProvider;
    this.videoItemMapperProvider = videoItemMapperProvider;
    this.remoteIconsMapperProvider = remoteIconsMapperProvider;
    this.playbackSourceMapperProvider = playbackSourceMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.placeholderResolverProvider = placeholderResolverProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Same effect as the constructor, so callers need not use new.
   */
  public static EntityItemMapper_Factory create(
      Provider<LinkModelMapper> linkModelMapperProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider,
      Provider<AthleteItemMapper> athleteItemMapperProvider,
      Provider<VideoItemMapper> videoItemMapperProvider,
      Provider<RemoteIconsMapper> remoteIconsMapperProvider,
      Provider<PlaybackSourceMapper> playbackSourceMapperProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<PlaceholderResolver> placeholderResolverProvider,
      Provider<Gson> gsonProvider) {
    return new EntityItemMapper_Factory(
        linkModelMapperProvider,
        mediaItemMapperProvider,
        athleteItemMapperProvider,
        videoItemMapperProvider,
        remoteIconsMapperProvider,
        playbackSourceMapperProvider,
        imageMapperProvider,
        dateTimeHelperProvider,
        placeholderResolverProvider,
        gsonProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static EntityItemMapper newInstance(
      LinkModelMapper linkModelMapper,
      MediaItemMapper mediaItemMapper,
      AthleteItemMapper athleteItemMapper,
      VideoItemMapper videoItemMapper,
      RemoteIconsMapper remoteIconsMapper,
      PlaybackSourceMapper playbackSourceMapper,
      ImageMapper imageMapper,
      DateTimeHelper dateTimeHelper,
      PlaceholderResolver placeholderResolver,
      Gson gson) {
    // Nothing is checked before construction; whatever the caller passes, null included, reaches
    // the EntityItemMapper constructor unchanged.
    return new EntityItemMapper(
        linkModelMapper,
        mediaItemMapper,
        athleteItemMapper,
        videoItemMapper,
        remoteIconsMapper,
        playbackSourceMapper,
        imageMapper,
        dateTimeHelper,
        placeholderResolver,
        gson);
  }

  /**
   * All ten providers are called on every get(), in declaration order. Unscoped dependencies are
   * therefore built anew each time; with 2 section mappers each needing one, that means 20
   * provider calls. Anything a provider throws propagates before the mapper is created.
   */
  @Override
  public EntityItemMapper get() {
    return newInstance(
        linkModelMapperProvider.get(),
        mediaItemMapperProvider.get(),
        athleteItemMapperProvider.get(),
        videoItemMapperProvider.get(),
        remoteIconsMapperProvider.get(),
        playbackSourceMapperProvider.get(),
        imageMapperProvider.get(),
        dateTimeHelperProvider.get(),
        placeholderResolverProvider.get(),
        gsonProvider.get());
  }
}
