package com.belrorix.camerakit.internal;

import java.sql.Time;

/**
 * Provides an adapter only for java.sql.Time; null tells the caller to try other factories.
 */
public final class SqlTimeAdapterFactory implements AdapterFactory {
	public SqlTimeAdapterFactory() {
	}

	@Override
	public final ValueAdapter create(JsonMapper mapper, TypeRef type) {
		return type.rawType == Time.class ? new SqlTimeAdapter() : null;
	}
}
