/*
 * Extends Throwable directly, so a catch for Exception will not catch it.
 */
package ai.soldavik.fid.domain

open class UnhandledException : Throwable()
