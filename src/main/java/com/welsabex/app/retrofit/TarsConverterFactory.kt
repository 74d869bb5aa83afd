package com.welsabex.app.retrofit

import app.retrofit.response.TarsResponse
import com.qq.tars.protocol.tars.TarsInputStream
import com.qq.tars.protocol.tars.TarsStructBase
import com.tars.tup.tars.TarsStruct
import com.welsabex.app.retrofit.ex.TarsException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The body of a call is its request struct, Tars-encoded. The answer carries the result code at tag 0 and
 * the response struct at tag 1. A non-zero code goes to onTarsException and fails the call with it, except
 * for TarsResponse results, which hand the code to the caller. A call whose result is the Int code has no
 * response struct. Strings are UTF-8 both ways.
 */
class TarsConverterFactory(private val onTarsException: (TarsException) -> Unit) : Converter.Factory() {

    companion object {
        const val ENCODING = "UTF-8"
        private val MEDIA_TYPE = "application/x-tars".toMediaType()
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only Tars struct classes are encoded here; for any other type this factory declines and
        // Retrofit tries the next one.
        if (type !is Class<*> || !TarsStruct::class.java.isAssignableFrom(type)) return null
        return Converter<TarsStruct, RequestBody> { it.toByteArray(ENCODING).toRequestBody(MEDIA_TYPE) }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // An Int result is only the checked code; tag 1 is never read.
        if (type == Int::class.javaObjectType) {
            return Converter<ResponseBody, Int> { body -> checkCode(readCode(open(body))) }
        }
        if (type is Class<*> && TarsStruct::class.java.isAssignableFrom(type)) {
            return Converter<ResponseBody, TarsStruct> { body ->
                val input = open(body)
                checkCode(readCode(input))
                readData(input, type)
            }
        }
        // A TarsResponse never throws on a non-zero code: the handler is told, and data is null.
        if (type is ParameterizedType && type.rawType == TarsResponse::class.java) {
            // The type argument has to be a plain class; a generic argument fails this cast.
            val dataType = type.actualTypeArguments[0] as Class<*>
            return Converter<ResponseBody, TarsResponse<TarsStruct>> { body ->
                val input = open(body)
                val code = readCode(input)
                if (code != 0) onTarsException(TarsException(code))
                TarsResponse(code, if (code == 0) readData(input, dataType) else null)
            }
        }
        return null
    }

    private fun open(body: ResponseBody): TarsInputStream {
        // Reads the whole body and closes it before decoding.
        val input = body.use { TarsInputStream(it.bytes()) }
        input.setServerEncoding(ENCODING)
        return input
    }

    private fun readCode(input: TarsInputStream): Int = input.read(0, 0, true)

    private fun checkCode(code: Int): Int {
        if (code != 0) {
            val ex = TarsException(code)
            onTarsException(ex)
            // The handler runs before the throw, so it sees every failing code even when the
            // caller catches the exception.
            throw ex
        }
        return code
    }

    /**
     * The response class needs a no-argument constructor, because reflection builds the instance
     * that tag 1 is read into.
     */
    private fun readData(input: TarsInputStream, type: Class<*>): TarsStruct =
        input.read(type.getDeclaredConstructor().newInstance() as TarsStructBase, 1, true) as TarsStruct
}
