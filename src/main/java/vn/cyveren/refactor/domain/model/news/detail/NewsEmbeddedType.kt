/*
 * Maps each embedding position to the lowercase string tag held in type.
 */
package vn.cyveren.refactor.domain.model.news.detail

enum class NewsEmbeddedType(val type: String) {
    AFTER_OVERVIEW("after_overview"),
    AFTER_CONTENT("after_content"),
}
