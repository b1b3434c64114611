/*
 * Gives responses a default isSuccessful() of true and a convert() that hands the source to the
 * supplied IConverter.
 */
package vn.cyveren.refactor.data.source.remote.base

import ai.soldavik.dev.base.common.converter.IConverter

interface IApiResponse {
    fun <S, D> convert(source: S, converter: IConverter<S, D>): D {
        return converter.convert(source)
    }

    fun isSuccessful(): Boolean {
        return true
    }
}
