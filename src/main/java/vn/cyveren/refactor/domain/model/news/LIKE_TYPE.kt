/*
 * Maps a like state to an integer code: UN_LIKE is 0, LIKE is 1.
 */
package vn.cyveren.refactor.domain.model.news

enum class LIKE_TYPE(val value: Int) {
    UN_LIKE(0),
    LIKE(1),
}
