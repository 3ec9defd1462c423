/*
 * Coroutine exception handler that writes uncaught coroutine failures to the logger held in the
 * owning view model's data config.
 */
package tech.talvodor.blocks;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ElementViewModel owner;

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, ElementViewModel elementViewModel) {
        super(key);
        this.owner = elementViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        EngageLogger logger = this.owner.dataConfig.logger;
        String message = throwable.getMessage();
        // A throwable with no message falls back to its toString, so the log line still names the
        // exception class.
        if (message == null) {
            message = throwable.toString();
        }

        EngageLogger.logError(logger, message);
    }

}
