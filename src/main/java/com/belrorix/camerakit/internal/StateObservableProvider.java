/*
 * Provider that takes the state Observable from the lenses component's stateProvider and returns
 * it after Preconditions2.checkProvided. The holder must be a LensesComponentImpl, or the cast
 * throws.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Observable;
public final class StateObservableProvider implements Provider {
	public final SessionGraph lensCoreHolder;

	public StateObservableProvider(SessionGraph lensCoreHolder) {
		this.lensCoreHolder = lensCoreHolder;
	}

	@Override
	public final Object get() {
		LensesComponentImpl component = (LensesComponentImpl) this.lensCoreHolder;
		return Preconditions2.checkProvided((Observable) component.stateProvider.get());
	}
}
