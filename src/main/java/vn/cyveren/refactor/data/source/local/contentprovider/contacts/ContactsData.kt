/*
 * Holds one row of the platform contacts table, with each property tied by ContentProviderInfo to
 * a ContactsContract.Contacts column name.
 */
package vn.cyveren.refactor.data.source.local.contentprovider.contacts

import ai.soldavik.dev.base.common.ContentProviderInfo
import android.provider.ContactsContract
import vn.cyveren.refactor.data.source.local.contentprovider.BaseContentProviderData

data class ContactsData(
    @ContentProviderInfo(getFieldName = ContactsContract.Contacts._ID)
    val id: Long = -1,
    @ContentProviderInfo(getFieldName = ContactsContract.Contacts.DISPLAY_NAME)
    val name: String = "",
    @ContentProviderInfo(getFieldName = ContactsContract.Contacts.HAS_PHONE_NUMBER)
    val countPhone: Int = 0
) : BaseContentProviderData()
