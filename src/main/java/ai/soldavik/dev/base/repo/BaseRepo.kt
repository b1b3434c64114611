/*
 * Open repository base implementing IRepo, with no members of its own.
 */
package ai.soldavik.dev.base.repo

open class BaseRepo : IRepo
