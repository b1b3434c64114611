/*
 * Resolves a content Uri through the ContentResolver, either to a file-system path from the
 * MediaStore DATA column or to a byte size from OpenableColumns.SIZE. Each query reads only the
 * first row and closes its cursor before returning.
 */
package ai.soldavik.fid.infras

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

object GallerySupport {
    fun getRealPathFromURI(context: Context, mediaType: String, contentURI: Uri): String? {
        // Any mediaType other than "MEDIA_STORE_VIDEO_TYPE" queries the image DATA column.
        val column = if (mediaType == "MEDIA_STORE_VIDEO_TYPE") MediaStore.Video.Media.DATA
        else MediaStore.Images.Media.DATA
        val cursor: Cursor =
            context.contentResolver.query(contentURI, arrayOf<String>(column), null, null, null)
                ?: return contentURI.getPath()
        val hasRow = cursor.moveToFirst()
        val idx: Int = cursor.getColumnIndex(column)
        // Null when the provider lacks the DATA column or returns no rows.
        val columnIndex = if ((idx != -1 && hasRow)) cursor.getString(idx) else null
        cursor.close()
        return columnIndex
    }

    fun getFileSize(context: Context, contentURI: Uri): Long {
        // Stays 0 when the query gives no cursor, no row or no SIZE column.
        var size: Long = 0
        val cursor: Cursor? =
            context.contentResolver.query(contentURI, null, null, null, null)
        if (cursor != null) {
            val hasRow = cursor.moveToFirst()
            val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (sizeIndex != -1 && hasRow) {
                size = cursor.getLong(sizeIndex)
            }
        }
        cursor?.close()
        return size;
    }
}
