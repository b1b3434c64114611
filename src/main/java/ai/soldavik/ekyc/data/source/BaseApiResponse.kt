/*
 * Base for API responses: conversion is delegated to an IConverter, and every response counts as
 * successful unless a subclass overrides isSuccessful.
 */
package ai.soldavik.ekyc.data.source

import ai.soldavik.ekyc.base.converter.IConverter

open class BaseApiResponse {

    open fun <S, D> convert(source: S?, converter: IConverter<S, D>): D? {
        return converter.convert(source)
    }

    open fun isSuccessful(): Boolean {
        return true
    }
}
