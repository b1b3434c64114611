/*
 * Declares an empty marker interface with no members, for types to implement.
 */
package ai.soldavik.dev.base.repo

interface IRepo
