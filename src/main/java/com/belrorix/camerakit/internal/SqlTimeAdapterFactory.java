/*
 * Gson factory that supplies Gson's built-in java.sql.Time adapter only when the requested raw
 * type is exactly Time. For any other type it returns null, so Gson tries other factories.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.sql.SqlTypesSupport;
import java.sql.Time;

public final class SqlTimeAdapterFactory implements TypeAdapterFactory {
	public SqlTimeAdapterFactory() {
	}

	@Override
	public final TypeAdapter create(Gson mapper, TypeToken type) {
		return type.getRawType() == Time.class ? SqlTypesSupport.TIME_FACTORY.create(mapper, type) : null;
	}
}
