/*
 * A marker interface for Retrofit service interfaces; the invoke*Service helpers accept only its
 * subtypes.
 */
package ai.soldavik.fid.data.source

interface IApiService
