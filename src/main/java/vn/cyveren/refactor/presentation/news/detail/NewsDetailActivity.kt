/*
 * Hosts news detail fragments, starting with one built from the intent's news item and category
 * id. Each navigation gets a random UUID tag kept in order in listTagValue. Once the back stack
 * reaches five entries, the oldest tracked fragment is removed and counted. Back handling uses
 * that count to decide when to finish instead of popping.
 */
package vn.cyveren.refactor.presentation.news.detail

import ai.soldavik.dev.base.common.ActivityConfig
import ai.soldavik.dev.base.common.BaseFragment

import java.util.UUID

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsDetailActivityBinding
import vn.cyveren.refactor.common.CyveRenActivity
import vn.cyveren.refactor.domain.model.news.News

class NewsDetailActivity : CyveRenActivity<SoldavikNewsDetailActivityBinding>() {
    companion object {
        private const val TAG = "NewsDetailActivity"
    }

    /**
     * Tags in the order they were added: index 0 is the oldest still tracked and the last is the
     * newest.
     */
    private val listTagValue = ArrayList<String>()
    /**
     * This counts fragments removed by the trimming in navigateTo. Their back stack entries still
     * count in backStackEntryCount, so onBackPressed offsets by this number.
     */
    private var fragmentRemoved = 0
    override fun getConfig(): ActivityConfig = object : ActivityConfig {
        override fun getContainerId(): Int = R.id.flNewsDetailRoot

        override fun getLayoutResource(): Int = R.layout.soldavik_news_detail_activity
    }

    override fun onInitView() {
        // The category id falls back to the news item's main category id, and to 0 when the news
        // or its category is null.
        val news: News? = intent.getParcelableExtra("KEY_NEWS_DATA")
        navigateTo(
            NewsDetailFragment.newInstance(
                news,
                intent.getIntExtra(
                    "KEY_CATEGORY_ID", news?.mainCategory?.id ?: 0
                )
            )
        )
    }

    override fun navigateTo(
        fragment: BaseFragment<*>,
        isReplace: Boolean,
        keepToBackStack: Boolean,
        enter: Int,
        exist: Int,
        popEnter: Int,
        popExit: Int,
        tag: String?
    ) {
        // A fresh UUID is always passed in place of the caller's tag, so the fragment can later be
        // found through listTagValue.
        val tagValue = UUID.randomUUID().toString()
        listTagValue.add(tagValue)
        super.navigateTo(
            fragment,
            isReplace,
            keepToBackStack,
            enter,
            exist,
            popEnter,
            popExit,
            tagValue
        )
        // Once the back stack is deep enough, drop the oldest fragment
        if (supportFragmentManager.backStackEntryCount >= 5) {
            // Only the fragment is removed and its back stack entry stays. If no fragment has the
            // oldest tag, nothing changes and that tag stays at index 0.
            supportFragmentManager.findFragmentByTag(listTagValue[0])?.also {
                supportFragmentManager.beginTransaction().remove(it).commit()
                ++fragmentRemoved
                listTagValue.removeAt(0)
            }
        }
    }

    override fun onBackPressed() {
        val backStackCount = supportFragmentManager.backStackEntryCount
        when {
            // Example: after one removal, a count of 2 equals 1 + 1. That leaves a single live
            // fragment, so the activity closes instead of popping further.
            backStackCount == fragmentRemoved + 1 -> finish()
            backStackCount == 0 -> {
                finish()
            }
            else -> {
                supportFragmentManager.popBackStack()
                // This drops the newest tag so listTagValue stays in line with the popped entry.
                listTagValue.removeLastOrNull()
            }
        }
    }
}
