/*
 * Pairs a response code with an optional Tars struct payload, which may be null.
 */
package app.retrofit.response

import com.tars.tup.tars.TarsStruct

class TarsResponse<T : TarsStruct>(val code: Int, val data: T?)
