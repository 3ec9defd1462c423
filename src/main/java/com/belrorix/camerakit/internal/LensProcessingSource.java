/*
 * Turns each Lens into a stream of processing results. apply converts the lens to its
 * LensesComponent.Lens form and captures the stored HttpRequest and LensProcessorProvider. On each
 * subscription, the emitter converts the request and asks the provider's lens processor to process
 * it for that lens. Every response it gets back is converted with RequestConverter.toResult and
 * emitted. The processor's returned handle is wrapped and given to the emitter.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.lenses.LensUriDataHandler;
import com.belrorix.camerakit.lenses.LensesComponent;

// 实现了Mapper接口，处理LensProcessor和HttpRequest
public final class LensProcessingSource implements Mapper {

  public final HttpRequest request;
  public final LensProcessorProvider processor;

  // 构造函数，初始化LensProcessor和HttpRequest
  public LensProcessingSource(LensProcessorProvider lensProcessorProvider, HttpRequest uriFactory) {
    this.request = uriFactory;
    this.processor = lensProcessorProvider;
  }

  // 实现Mapper接口的apply方法
  @Override
  public final Object apply(Object obj) {
    // The untyped Mapper entry point casts its argument, so a non-Lens input fails with
    // ClassCastException.
    return apply((Lens) obj);
  }

  // 将Lens转换为一个发射处理结果的流
  public final StreamSource apply(Lens internalLens) {
    Intrinsics.checkNotNullParameter(internalLens, "internalLens");
    // The conversion runs once per apply call rather than per subscription, so all subscribers to
    // the returned stream share these lens details.
    LensesComponent.Lens lensDetails = LensMapper.toLensDetails(internalLens);
    HttpRequest request = this.request;
    LensProcessorProvider processorProvider = this.processor;
    return ObservableCreator.create(
        (ObservableEmitter it) -> {
          Intrinsics.checkNotNullParameter(request, "$request");
          Intrinsics.checkNotNullParameter(processorProvider, "");
          Intrinsics.checkNotNullParameter(lensDetails, "");
          Intrinsics.checkNotNullParameter(it, "emitter");
          // This runs once per subscription, so each subscriber triggers its own processing
          // request.
          LensUriDataHandler.Request uriRequest = RequestConverter.toRequest(request);
          ClosingDisposable disposable =
              DisposableFactory.create(
                  LensProcessorProvider.getLensProcessor(processorProvider)
                      .process(
                          uriRequest,
                          lensDetails,
                          result -> {
                            LensUriDataHandler.Response response =
                                (LensUriDataHandler.Response) result;
                            Intrinsics.checkNotNullParameter(it, "$emitter");
                            Intrinsics.checkNotNullParameter(request, "$request");
                            Intrinsics.checkNotNullExpressionValue(response, "result");
                            it.onNext(RequestConverter.toResult(response, request));
                          }));
          ((BaseEmitter) it).setDisposable(disposable);
        },
        BackpressureStrategy.LATEST);
  }
}
