/*
 * Common supertype bounding the row classes that ContentProviderService fills by reflection.
 */
package vn.cyveren.refactor.data.source.local.contentprovider

abstract class BaseContentProviderData
