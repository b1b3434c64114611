/*
 * ViewModel parent class for the app; it adds no members of its own.
 */
package ai.soldavik.dev.base.common

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
