/*
 * Declares a marker annotation retained at runtime so reflection can find it.
 */
package app.retrofit.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
annotation class CoroutineApi
