/*
 * Marker interface for repositories; it declares no members.
 */
package ai.soldavik.base

interface IRepo {
}
