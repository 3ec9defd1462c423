/*
 * Converts IceServer to and from a JSON object with Moshi. Reading walks the object's names and
 * matches each against a fixed option table. It fills local variables, skips unknown keys and
 * builds the IceServer once the object closes. Writing emits all three keys in a fixed order
 * through the same delegate adapters used for reading.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class IceServerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IceServer>() {
  /**
   * Index order here must match the when branches in fromJson: 0 urls, 1 username, 2 password.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("urls", "username", "password")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(),
      "urls")

  /**
   * Shared by username and password, and both of them accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  public override fun fromJson(reader: JsonReader): IceServer {
    var urls: List<String>? = null
    var username: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for urls fails here at once, while an absent urls key fails later at
        // construction.
        0 -> urls = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("urls", "urls",
            reader)
        1 -> username = nullableStringAdapter.fromJson(reader)
        2 -> password = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IceServer(
        urls = urls ?: throw missingProperty("urls", "urls", reader),
        username = username,
        password = password,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IceServer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urls")
    listOfStringAdapter.toJson(writer, value_.urls)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("IceServer").append(')') }
}
