package ai.soldavik.base

/**
 * Manage data
 */
open class BaseRepo : IRepo {
}
