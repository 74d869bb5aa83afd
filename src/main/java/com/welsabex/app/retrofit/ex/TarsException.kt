package com.welsabex.app.retrofit.ex

/**
 * A call the server answered with a non-zero result code (see the IDL's RspCode, e.g. 4 = token illegal).
 */
class TarsException(val code: Int) : Exception("tars result code $code")
