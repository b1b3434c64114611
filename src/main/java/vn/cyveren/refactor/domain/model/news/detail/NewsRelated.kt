/*
 * Carries a list of news items and a position string through an Android Parcel; the Parcel
 * constructor must read both in the same order that writeToParcel writes them.
 */
package vn.cyveren.refactor.domain.model.news.detail

import ai.soldavik.dev.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

import vn.cyveren.refactor.domain.model.news.News

class NewsRelated : IParcelable {
    var newsEmbeddedList: List<News>? = null
    var newsEmbeddedPosition: String? = null

    constructor()

    constructor(`in`: Parcel) {
        // createTypedArrayList rebuilds each News through its CREATOR and returns null when a null
        // list was written.
        newsEmbeddedList = `in`.createTypedArrayList(News.CREATOR)
        newsEmbeddedPosition = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(newsEmbeddedList)
        dest.writeString(newsEmbeddedPosition)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsRelated> =
            object : Parcelable.Creator<NewsRelated> {
                override fun createFromParcel(`in`: Parcel): NewsRelated {
                    return NewsRelated(`in`)
                }

                override fun newArray(size: Int): Array<NewsRelated?> {
                    // Returns an array of the requested size with every slot null.
                    return arrayOfNulls(size)
                }
            }
    }
}
