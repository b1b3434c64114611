/*
 * A Koin module with no definitions, so loading it registers nothing.
 */
package vn.cyveren.refactor.di.koin.module

import org.koin.dsl.module

val applicationModule = module {

}
