/*
 * Declares a keyed cache contract for storing, reading, updating, removing, measuring and trimming
 * entries.
 */
package ai.soldavik.dev.base.cache

interface ICache<K, T> {
    fun put(key: K, data: T)
    fun get(key: K): T?
    fun trimToSize(size: Int)
    fun update(key: K, data: T)
    fun remove(key: K)
    fun removeAll()
    fun sizeOf(key: K, item: T): Int
    fun getSize(): Int
    fun getAllKeys(): Set<K>
    fun getAllValues(): Collection<T>
}
