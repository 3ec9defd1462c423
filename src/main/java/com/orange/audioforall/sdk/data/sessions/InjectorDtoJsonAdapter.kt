/*
 * Converts InjectorDto to and from a JSON object. fromJson collects four known keys into nullable
 * locals, skips unknown ones, then builds the DTO after the object ends. accountId and streamName
 * must be present and non-null. subscribeUrl and token may be absent or null. toJson rejects a
 * null DTO and writes the fields in declaration order, using the plain adapter for required
 * strings and the nullable adapter for optional ones.
 */
package com.orange.audioforall.sdk.data.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InjectorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InjectorDto>() {

  /**
   * Positions map to the when branches: 0 accountId, 1 streamName, 2 subscribeUrl, 3 token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId",
      "streamName", "subscribeUrl", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountId")

  /**
   * A separate nullable adapter lets the optional fields accept JSON null without throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subscribeUrl")

  override fun toString(): String = "GeneratedJsonAdapter(${"InjectorDto"})"

  override fun fromJson(reader: JsonReader): InjectorDto {
    var accountId: String? = null
    var streamName: String? = null
    var subscribeUrl: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
            "accountId", reader)
        // As with accountId, an explicit JSON null is rejected at once, separately from the
        // missing-key check below.
        1 -> streamName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streamName",
            "streamName", reader)
        2 -> subscribeUrl = nullableStringAdapter.fromJson(reader)
        3 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent subscribeUrl or token stays null here; the default URL is applied later, in
    // toInjector.
    return InjectorDto(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        streamName = streamName ?: throw Util.missingProperty("streamName", "streamName", reader),
        subscribeUrl = subscribeUrl,
        token = token)
  }

  override fun toJson(writer: JsonWriter, value: InjectorDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    stringAdapter.toJson(writer, value.accountId)
    writer.name("streamName")
    stringAdapter.toJson(writer, value.streamName)
    writer.name("subscribeUrl")
    nullableStringAdapter.toJson(writer, value.subscribeUrl)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
