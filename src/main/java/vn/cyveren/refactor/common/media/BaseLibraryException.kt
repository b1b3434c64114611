package vn.cyveren.refactor.common.media

/**
 * A media library set up wrongly by the app (e.g. a missing provider authority).
 */
class BaseLibraryException(message: String) : RuntimeException(message)
