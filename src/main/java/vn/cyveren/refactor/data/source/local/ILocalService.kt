/*
 * Marker interface for local data sources; it declares no members.
 */
package vn.cyveren.refactor.data.source.local

interface ILocalService {
}
