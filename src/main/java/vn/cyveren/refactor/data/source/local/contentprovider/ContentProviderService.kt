/*
 * Reads rows from a content provider URI into objects by reflection. getContentProviderData runs
 * the query, walks the cursor and builds one object per row through getRow. getRow creates an
 * instance and, for each field annotated with ContentProviderInfo, looks up the named column and
 * passes it to mappingField, which writes a value chosen by the field's type. Two callbacks let
 * the caller filter rows and stop early.
 */
package vn.cyveren.refactor.data.source.local.contentprovider

import ai.soldavik.dev.base.common.ContentProviderInfo
import ai.soldavik.dev.base.extension.getApplication
import android.database.Cursor
import android.net.Uri
import java.lang.reflect.Field
import vn.cyveren.refactor.data.source.local.ILocalService

class ContentProviderService(private val uri: Uri) : ILocalService {
  /**
   * These Class objects are compared against field types in mappingField. The primitive ones match
   * only non-null Kotlin types, so a field declared Int? has type Integer and is skipped.
   */
  val StringClass = String::class.java
  val BooleanClass = Boolean::class.javaPrimitiveType!!
  val ByteClass = Byte::class.javaPrimitiveType!!
  val CharClass = Char::class.javaPrimitiveType!!
  val ShortClass = Short::class.javaPrimitiveType!!
  val IntClass = Int::class.javaPrimitiveType!!
  val LongClass = Long::class.javaPrimitiveType!!
  val FloatClass = Float::class.javaPrimitiveType!!
  val DoubleClass = Double::class.javaPrimitiveType!!

  @Throws(IllegalAccessException::class, InstantiationException::class)
  fun <T : BaseContentProviderData> getContentProviderData(
    clazz: Class<T>,
    onCheckIfAddItem: (List<T>, T) -> Boolean = { _, _ -> true },
    onCheckContinueLoad: (List<T>, T) -> Boolean = { _, _ -> true },
    projection: Array<String>? = null,
    selection: String? = null,
    selectArgs: Array<String>? = null,
    sortOrder: String? = null
  ): List<T> {
    val list = mutableListOf<T>()
    getApplication().contentResolver.query(
      this.uri,
      projection,
      selection,
      selectArgs,
      sortOrder
    )?.use { cursor ->
      cursor.moveToFirst()
      // A null cursor yields an empty list; on an empty cursor isAfterLast is already true after
      // moveToFirst, so the loop never runs.
      while (!cursor.isAfterLast) {
        val ent = getRow(cursor, clazz)
        if (onCheckIfAddItem.invoke(list, ent)) {
          list.add(ent)
        }
        // This is checked after every row, rejected ones included; for example { l, _ -> l.size <
        // 10 } stops once the tenth item is added.
        if (!onCheckContinueLoad.invoke(list, ent)) {
          break
        }
        cursor.moveToNext()
      }
    }
    return list
  }

  @Throws(IllegalAccessException::class, InstantiationException::class)
  private fun <T : BaseContentProviderData> getRow(cursor: Cursor, clz: Class<T>): T {
    // Needs an accessible no-argument constructor. declaredFields excludes superclass fields, so
    // annotated fields in a parent class stay unset.
    val ent = clz.newInstance()
    for (f in ent.javaClass.declaredFields) {
      f.isAccessible = true
      val annot = f.getAnnotation(ContentProviderInfo::class.java)
      if (annot != null) {
        val index = cursor.getColumnIndex(annot.getFieldName)
        mappingField(cursor, index, f, ent)
      }
    }
    return ent
  }

  @Throws(IllegalAccessException::class)
  private fun <T : BaseContentProviderData> mappingField(
    cursor: Cursor,
    index: Int,
    f: Field,
    t: T
  ) {
    f.type.run {
      // Boolean, Byte and Char fields, and any other type, hit the empty branch and keep their
      // constructor value.
      when (this) {
        StringClass -> f[t] = cursor.getString(index)
        ShortClass -> f[t] = cursor.getShort(index)
        IntClass -> f.setInt(t, cursor.getInt(index))
        FloatClass -> f.setFloat(t, cursor.getFloat(index))
        LongClass -> f.setLong(t, cursor.getLong(index))
        DoubleClass -> f.setDouble(t, cursor.getDouble(index))
        else -> {}
      }
    }
  }
}
