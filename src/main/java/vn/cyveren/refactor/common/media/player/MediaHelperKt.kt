/*
 * Sets default thread-pool sizes and timing constants in milliseconds and seconds. JvmName fixes
 * the Java class name for these top-level values.
 */
@file:JvmName("MediaHelperKt")

package vn.cyveren.refactor.common.media.player

const val CORE_POOL_SIZE_DEFAULT = 7

const val MAX_POOL_SIZE_DEFAULT = 10

const val CAPACITY_DEFAULT = 15

const val KEEP_ALIVE_TIME_BY_SECONDS_DEFAULT: Long = 10L

const val ONE_THOUSAND_MILLISECONDS: Long = 1000L

const val FIVE_THOUSAND_MILLISECONDS: Long = 5000L

const val TIME_COUNT_DOWN_SKIP_DEFAULT: Long = 5L
