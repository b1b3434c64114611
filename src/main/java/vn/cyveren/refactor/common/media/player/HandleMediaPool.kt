/*
 * Thread pool for media tasks, defaulting to 7 core threads, 10 maximum, 10-second idle keep-alive
 * and a queue bounded at 15 tasks.
 */
package vn.cyveren.refactor.common.media.player

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class HandleMediaPool(
        mediaCorePoolSize: Int = DEFAULT_CORE_POOLSIZE,
        mediaMaxPoolSize: Int = DEFAULT_MAX_POOLSIZE,
        mediaKeepAliveTime: Long = DEFAULT_KEEP_ALIVE_TIME,
        mediaCapacity: Int = DEFAULT_CAPACITY
) : ThreadPoolExecutor(mediaCorePoolSize, mediaMaxPoolSize, mediaKeepAliveTime, TimeUnit.SECONDS, ArrayBlockingQueue(mediaCapacity)) {
    companion object {
        private var DEFAULT_CORE_POOLSIZE = 7
        private var DEFAULT_MAX_POOLSIZE = 10
        private var DEFAULT_KEEP_ALIVE_TIME = 10L
        private var DEFAULT_CAPACITY = 15
    }
}
