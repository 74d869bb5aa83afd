/*
 * Adds header lines to an OkHttp Headers.Builder without the builder's usual name and value
 * checks. The one-argument form splits a raw line at its first colon after index 0 and passes both
 * halves to the two-argument form. That form writes them straight into the builder's private list,
 * keeping the name exactly as given and trimming only the value.
 */
package app.okhttp.util

import com.welsabex.app.log.Logger
import java.lang.reflect.Field
import okhttp3.Headers

fun Headers.Builder.addLenient(
    line: String
): Headers.Builder {
    // Searching from index 1 makes a leading colon fall through to the colon-prefixed case.
    val index = line.indexOf(':', 1)
    when {
        index != -1 -> {
            // For "Host: a:b" the split is at index 4, giving "Host" and " a:b". The value is
            // trimmed later, so "a:b" is stored, and any colons after the first stay in the value.
            val leftSide = line.substring(0, index)
            val rightSide = line.substring(index + 1)
            addLenient(leftSide, rightSide)
        }
        // A leading colon with no other colon means an empty name and the rest as value.
        line[0] == ':' -> {
            val value = line.substring(1) // Skip the ':' to get the value (could be empty).
            addLenient("", value)
        }
        else -> {
            // No colon at all stores the whole line as the value under an empty name.
            addLenient(
                "", line
            )
        }
    }
    // Returns the same builder so calls can be chained.
    return this
}

// Appends directly to the builder's internal list via reflection, bypassing header name/value validation.
fun Headers.Builder.addLenient(
    name: String,
    value: String
) {
    try {
        // Reflection failures are logged and swallowed, so the header is silently dropped.
        val field: Field = Headers.Builder::class.java.getDeclaredField("namesAndValues")
        // The private list holds names and values interleaved. The name must be added before its
        // value, or every later pair would be misaligned.
        field.setAccessible(true)
        (field.get(this) as MutableList<String>).add(name)
        (field.get(this) as MutableList<String>).add(value.trim())
    } catch (e: Exception) {
        Logger.tag("TarsCache").error("addLenient line[0] == ':' error: $e")
    }
}
