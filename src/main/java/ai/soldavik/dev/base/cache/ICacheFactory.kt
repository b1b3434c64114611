/*
 * Creates a named cache with String keys and a given maximum size.
 */
package ai.soldavik.dev.base.cache

interface ICacheFactory<T> {
    fun createCache(name: String, maxSize: Int): ICache<String, T>
}
