/*
 * Builds a new AudioBuilder on every get() call and returns it wrapped in a ValueHolder. It reads
 * the lenses component from the held holder and fetches the five other inputs from their
 * providers. Five of those values are then checked by name with Preconditions2.checkNotNull.
 * Finally it creates a CameraKitComponent traced as "AudioBuilder" on the schedulers' executor and
 * passes it to the AudioBuilder constructor with the other values.
 */
package com.belrorix.camerakit.internal;

public final class AudioBuilderProvider implements Provider2 {

  public final ComponentHolder lensesComponent;

  public final Provider2 cameraLifecycle;

  public final Provider2 defaultLensAudioProcessor;

  public final Provider2 muteAudioWhen;

  public final Provider2 muteAudioConsumer;

  public final SchedulersProvider schedulersProvider;

  public AudioBuilderProvider(
    ComponentHolder lensesComponent,
    Provider2 cameraLifecycle,
    Provider2 defaultLensAudioProcessor,
    Provider2 muteAudioWhen,
    Provider2 muteAudioConsumer,
    SchedulersProvider schedulersProvider
  ) {
    this.lensesComponent = lensesComponent;
    this.cameraLifecycle = cameraLifecycle;
    this.defaultLensAudioProcessor = defaultLensAudioProcessor;
    this.muteAudioWhen = muteAudioWhen;
    this.muteAudioConsumer = muteAudioConsumer;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public final Object get() {
    // The lenses component is read from the holder's value field, not fetched through a provider.
    LensesComponent defaultLensesComponent = (LensesComponent) this.lensesComponent.value;
    Observable cameraLifecycle = (Observable) this.cameraLifecycle.get();
    AudioProcessor defaultLensAudioProcessor = (AudioProcessor) this.defaultLensAudioProcessor.get();
    Observable muteAudioWhen = (Observable) this.muteAudioWhen.get();
    ScopedConsumer muteAudioConsumer = (ScopedConsumer) this.muteAudioConsumer.get();
    // The scheduler set is not among the checked values; a null set throws NullPointerException
    // when its executor is read below.
    SchedulerSet schedulers = (SchedulerSet) this.schedulersProvider.get();

    Preconditions2.checkNotNull(defaultLensesComponent, "defaultLensesComponent");
    Preconditions2.checkNotNull(cameraLifecycle, "cameraLifecycle");
    Preconditions2.checkNotNull(defaultLensAudioProcessor, "defaultLensAudioProcessor");
    Preconditions2.checkNotNull(muteAudioWhen, "muteAudioWhen");
    Preconditions2.checkNotNull(muteAudioConsumer, "muteAudioConsumer");

    TraceHolder trace = new TraceHolder("AudioBuilder");
    CameraKitComponent component = new CameraKitComponent(trace, schedulers.executor);

    // Argument order differs from the field order: the audio processor comes before the camera
    // lifecycle, and the component sits between the lifecycle and the mute stream.
    AudioBuilder audioBuilder = new AudioBuilder(
      defaultLensesComponent,
      defaultLensAudioProcessor,
      cameraLifecycle,
      component,
      muteAudioWhen,
      muteAudioConsumer
    );

    return new ValueHolder(audioBuilder);
  }

}
