/*
 * Gson serializer that writes a Date as its epoch-millisecond number, so dates travel as a long
 * rather than as formatted text. serializeDate builds the same value.
 */
package com.mitano.lib_userplatform.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public class DateSerializer implements JsonSerializer<Date> {

	@Override
	public JsonElement serialize(Date src, Type typeOfSrc,
			JsonSerializationContext context) {
		JsonElement jElement = new JsonPrimitive(src.getTime());

		return jElement;
	}

	public JsonElement serializeDate(Date date, Type typeOfSrc,
			JsonSerializationContext context) {
		JsonElement jElement = new JsonPrimitive(date.getTime());

		return jElement;
	}

}
