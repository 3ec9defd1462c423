/*
 * Attaches a legal-prompt processor. attachProcessor casts the feature to a PromptController, asks
 * it to show a prompt with a LegalPromptCallback bound to this instance, and returns a Closeable
 * that logs and closes the prompt's connection. The reporters, publisher, clock and context holder
 * are kept on the instance that the callback receives. attachments starts empty and is not used
 * here.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.Feature;
import com.belrorix.camerakit.PromptController;
import com.belrorix.camerakit.ProcessorAttacher;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class DefaultLegalProcessorSource implements ProcessorAttacher {
	public final MetricsEventSink reporter;
	public final MetricsEventSink fallbackReporter;
	public final DeferredResult publisher;
	public final Clock handler;
	public final ContextHolder contextWrapper;
	public final LinkedHashMap attachments;

	public DefaultLegalProcessorSource(Context context, MetricsEventSink reporter, MetricsEventSink fallbackReporter, DeferredResult publisher) {
		// The clock is always the shared DefaultClock instance, not a constructor argument.
		DefaultClock clock = DefaultClock.INSTANCE;
		ContextHolder holder = new ContextHolder(context);
		this.reporter = reporter;
		this.fallbackReporter = fallbackReporter;
		this.publisher = publisher;
		this.handler = clock;
		this.contextWrapper = holder;
		this.attachments = new LinkedHashMap<>();
	}

	public static final void closeAttachment(PromptController processor, Closeable inputConnection) throws IOException {
		Intrinsics2.checkNotNullParameter(processor, "$processor");
		Intrinsics2.checkNotNullParameter(inputConnection, "$inputConnection");
		Logger2.INSTANCE.log("DefaultLegalProcessorSource", "Closing attachment for [" + processor + "]");
		inputConnection.close();
	}

	public final Closeable attach(PromptController processor) {
		Intrinsics2.checkNotNullParameter(processor, "processor");
		Logger2.INSTANCE.log("DefaultLegalProcessorSource", "attach(" + processor + ")");
		Closeable inputConnection = processor.showPrompt(new LegalPromptCallback(this));
		// The prompt is shown as soon as attach runs. The returned lambda defers only the logging
		// and closing of its connection.
		return () -> closeAttachment(processor, inputConnection);
	}

	@Override
	public final Closeable attachProcessor(Feature feature) {
		// A feature that is not a PromptController throws ClassCastException here.
		PromptController processor = (PromptController) feature;
		Closeable result = attach(processor);
		return result;
	}
}
