/*
 * Marker interface that bounds which service types the repository extensions will create.
 */
package ai.soldavik.ekyc.data.source

interface IApiService
