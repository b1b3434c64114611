/*
 * Base type for response bodies. invokeApi calls isSuccessful after a 2xx reply, and a subclass
 * that returns false turns that reply into an APIException built from the body.
 */
package ai.soldavik.fid.data.source

import ai.soldavik.base.converter.IConverter

open class BaseApiResponse {
    open fun isSuccessful(): Boolean = true

    open fun <S, D> convert(source: S, converter: IConverter<S, D>): D {
        return converter.convert(source)
    }
}
