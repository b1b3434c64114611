/*
 * Shows one scrolling list of news sections, with saved articles, main categories, hot topics and
 * interest topics, each held by its own group object inside a single GroupAdapter. Data comes from
 * NewsCategoryViewModel. onObserverViewModel loads everything once and reloads it with a reset
 * whenever updateData turns true. Tapping an item pushes a detail fragment through the overridden
 * navigateTo, which also limits how many pushed fragments stay alive. A like or removal needs a
 * logged-in user. It sends one request, patches the returned item in place, and then refetches the
 * interest list before the loading indicator is hidden.
 */
package vn.cyveren.refactor.presentation.news.category

import ai.soldavik.dev.base.adapter.group.GroupAdapter
import ai.soldavik.dev.base.common.ActivityConfig
import ai.soldavik.dev.base.common.BaseFragment
import ai.soldavik.dev.base.extension.observer
import ai.soldavik.dev.base.extension.setOnSafeClick
import android.content.Intent
import androidx.activity.viewModels
import java.util.UUID
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsCategoryActivityBinding
import vn.cyveren.live.eventbus.LoginBus
import vn.cyveren.live.presenter.HomePresenter
import vn.cyveren.refactor.CyveRenApplication
import vn.cyveren.refactor.common.CyveRenActivity
import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.domain.model.news.category.NewsAllCategory
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.domain.model.news.topic.INTEREST_TOPIC_TYPE
import vn.cyveren.refactor.domain.model.news.topic.InterestTopic
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic
import vn.cyveren.refactor.presentation.helper.LoginHelper
import vn.cyveren.refactor.presentation.news.article.ArticleActivity
import vn.cyveren.refactor.presentation.news.category.categorydetail.NewsCategoryDetailFragment
import vn.cyveren.refactor.presentation.news.category.group.HotTopicGroup
import vn.cyveren.refactor.presentation.news.category.group.InterestGroup
import vn.cyveren.refactor.presentation.news.category.group.MainCategoriesGroup
import vn.cyveren.refactor.presentation.news.category.group.YourSaveArticlesGroup
import vn.cyveren.refactor.presentation.news.topic.NewsTopicInfoFragment

class NewsCategoryActivity : CyveRenActivity<SoldavikNewsCategoryActivityBinding>() {
    private val viewModel: NewsCategoryViewModel by viewModels()
    /**
     * Incremented once for every fragment that navigateTo removes to trim the back stack.
     */
    private var fragmentRemoved = 0
    /**
     * Shared only with navigateTo. A tag is appended on every push and removed only from the head.
     */
    private val listTagValue: ArrayList<String> = arrayListOf()
    /**
     * Created in onInitView and cleared in onDestroy. Outside that window the safe call in
     * onGetLogin does nothing.
     */
    private var homePresenter: HomePresenter? = null

    //group adapter
    private val groupAdapter: GroupAdapter = GroupAdapter()

    //group 已儲存文章
    private val yourSaveArticlesGroup: YourSaveArticlesGroup = YourSaveArticlesGroup().apply {
        // Opens ArticleActivity with no extras. The group passes no item to this callback.
        listener = object : YourSaveArticlesGroup.IYourSaveArticleListener {
            override fun onClickLayout() {
                startActivity(
                    Intent(
                        this@NewsCategoryActivity, ArticleActivity::class.java
                    )
                )
            }

        }
    }

    //group 主題
    private val mainCategoriesGroup: MainCategoriesGroup = MainCategoriesGroup().apply {
        listener = object : MainCategoriesGroup.MainCategoriesListener {
            override fun onClickItem(item: NewsCategory) {
                navigateTo(
                    fragment = NewsCategoryDetailFragment.newInstance(item),
                )
            }

            // The non-null assertion throws if the tapped category has a null id.
            override fun onClickLike(item: NewsCategory, isLike: Boolean) {
                handleLikeMainCategory(item.id!!, isLike)
            }

        }
    }

    //group 熱門議題
    private val hotTopicsGroup: HotTopicGroup = HotTopicGroup().apply {
        listener = object : HotTopicGroup.HotTopicListener {
            override fun onClickItem(topic: NewsTopic) {
                navigateTo(
                    fragment = NewsTopicInfoFragment.newInstance(topic, true),
                )
            }

            // The non-null assertion throws if the tapped topic has a null id.
            override fun onClickLike(topic: NewsTopic, isLike: Boolean) {
                handleLikeHotTopic(topic.id!!, isLike)
            }

        }
    }

    //group 你可能會喜
    private val interestGroup: InterestGroup = InterestGroup().apply {
        listener = object : InterestGroup.InterestGroupListener {
            override fun onClickTopic(item: InterestTopic) {
                // Opens the screen that matches the item's type, using the embedded newsTopic or
                // newsCategory. An item whose embedded object is null, or whose type is neither of
                // these two, does nothing.
                when (item.type) {
                    INTEREST_TOPIC_TYPE.TOPIC -> {
                        val newsTopic = item.newsTopic
                        newsTopic?.let {
                            navigateTo(
                                fragment = NewsTopicInfoFragment.newInstance(it, true),
                            )
                        }
                    }

                    INTEREST_TOPIC_TYPE.CATEGORY -> {
                        item.newsCategory?.let {
                            navigateTo(
                                fragment = NewsCategoryDetailFragment.newInstance(it),
                            )
                        }
                    }

                    else -> {}
                }
            }

            // Removal goes through the same like handlers with isLike set to true, keyed by the
            // interest item's own id. So it also needs login and ends by refetching the interest
            // list. An item with a null id is ignored.
            override fun onClickRemoveTopic(item: InterestTopic) {
                when (item.type) {
                    INTEREST_TOPIC_TYPE.TOPIC -> {
                        item.id?.let { handleLikeHotTopic(it, true) }
                    }

                    INTEREST_TOPIC_TYPE.CATEGORY -> {
                        item.id?.let { handleLikeMainCategory(it, true) }
                    }

                    else -> {}
                }
            }

        }
    }

    override fun getConfig(): ActivityConfig {
        return object : ActivityConfig {
            override fun getLayoutResource(): Int = R.layout.soldavik_news_category_activity
            override fun getContainerId(): Int = R.id.flNewsCategoryRoot
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        homePresenter = null
    }

    /**
     * The four groups are registered only here. Later loads replace their data and call
     * notifyAllGroupChanged, so the adapter keeps these same group objects.
     */
    override fun onPrepareInitView() {
        super.onPrepareInitView()

        groupAdapter.addGroupData(yourSaveArticlesGroup)
        groupAdapter.addGroupData(mainCategoriesGroup)
        groupAdapter.addGroupData(hotTopicsGroup)
        groupAdapter.addGroupData(interestGroup)
    }

    override fun onInitView() {
        binding.rvNewsCategoryContent.maxItemHorizontal = 3
        binding.rvNewsCategoryContent.setAdapter(groupAdapter)
        homePresenter = HomePresenter()
    }

    override fun onObserverViewModel() {
        // The first load passes isReset as false, so the categories and hot topics go through
        // updateDataList rather than resetDataList.
        getAllNewsCategoryData()

        observer(this, viewModel.updateData) {
            // Posting false after the reset reload consumes the signal. The observer runs again
            // with false, and the check skips it, so one true value causes one reload.
            if (it == true) {
                getAllNewsCategoryData(true)
                viewModel.updateData.postValue(false)
            }
        }
    }

    override fun onViewClick() {
        binding.apply {
            ivNewsCategoryBack.setOnSafeClick {
                finish()
            }
        }
    }

    override fun navigateTo(
        fragment: BaseFragment<*>, isReplace: Boolean, keepToBackStack: Boolean, enter: Int, exist: Int, popEnter: Int, popExit: Int, tag: String?
    ) {
        val tag = UUID.randomUUID().toString().also { time ->
            listTagValue.add(time)
        }
        super.navigateTo(
            fragment = fragment,
            isReplace = isReplace,
            keepToBackStack = keepToBackStack,
            enter = enter,
            exist = exist,
            popEnter = popEnter,
            popExit = popExit,
            tag = tag
        )
        // Every fragment pushed here gets a fresh UUID tag, and the caller's tag is ignored, so
        // listTagValue holds the pushed fragments oldest first. Once the back stack reaches 5
        // entries, the oldest tagged fragment is removed to bound how many stay alive. Its back
        // stack entry is not popped. Older tags whose fragment no longer exists are dropped from
        // the head of the list first.
        if (supportFragmentManager.backStackEntryCount >= 5) {
            // Example: the back stack has 5 entries and the tags are [a,b,c,d,e], where a's
            // fragment is already gone. The loop drops a, and then b's fragment is removed, which
            // leaves [c,d,e]. The size > 1 condition, together with the tag just added above,
            // keeps index 0 valid.
            while (listTagValue.size > 1 && supportFragmentManager.findFragmentByTag(listTagValue[0]) == null) {
                listTagValue.removeAt(0)
            }
            supportFragmentManager.findFragmentByTag(
                listTagValue[0]
            )?.run {
                // commit() is asynchronous, so the fragment is removed after this method returns.
                supportFragmentManager.beginTransaction().remove(this).commit()
                fragmentRemoved++
                listTagValue.removeAt(0)
            }
        }
    }

    /**
     * Delivered on the main thread for each LoginBus event. Once homePresenter is null, the event
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetLogin(message: LoginBus) {
        homePresenter?.getUserInfo()
    }

    /**
     * isReset decides whether categories and hot topics are replaced or merged. The interest list
     * is always replaced, but only when the response carries one. A null response leaves every
     * group's data as it was but still notifies the adapter.
     */
    private fun getAllNewsCategoryData(isReset: Boolean = false) {
        // The indicator shown here is hidden on both the success and the exception path.
        showLoading()
        observerViewModelAction(viewModel.getNewsAllCategoryList(), object : CyveRenActionCallback<NewsAllCategory>() {
            override fun onSuccess(response: NewsAllCategory?) {
                if (isReset) {
                    mainCategoriesGroup.resetDataList(response?.newsCategory)
                    hotTopicsGroup.resetDataList(response?.hotTopics)
                } else {
                    mainCategoriesGroup.updateDataList(response?.newsCategory)
                    hotTopicsGroup.updateDataList(response?.hotTopics)
                }

                response?.interestTopic?.let { interestGroup.resetDataList(it) }
                groupAdapter.notifyAllGroupChanged()
                hideLoading()
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                showError(throwable?.message)
                hideLoading()
            }
        })
    }

    private fun handleLikeMainCategory(categoryId: Int, isLike: Boolean) {
        if (CyveRenApplication.application.isLogin()) {
            showLoading()
            observerViewModelAction(viewModel.likeCategory(categoryId, isLike), object : CyveRenActionCallback<NewsCategory>() {
                override fun onSuccess(response: NewsCategory?) {
                    // Only the returned category is patched, with no full reload. The indicator
                    // stays up until the interest refetch below finishes, whether it succeeds or
                    // fails.
                    mainCategoriesGroup.updateCategoryItem(response!!)
                    getInterestData {
                        hideLoading()
                    }
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    showError(throwable?.message)
                    hideLoading()
                }
            })
        } else {
            // When the user is not logged in, no request is sent and the like is not queued. The
            // user has to tap again after logging in.
            LoginHelper.getInstance().startLogin(this@NewsCategoryActivity, LoginHelper.LOGIN_TYPE.LOGIN)
        }
    }

    private fun handleLikeHotTopic(topicId: Int, isLike: Boolean) {
        if (CyveRenApplication.application.isLogin()) {
            showLoading()
            observerViewModelAction(viewModel.likeTopic(topicId, isLike), object : CyveRenActionCallback<NewsTopic>() {
                override fun onSuccess(response: NewsTopic?) {
                    // Same flow as for categories: patch the single returned topic, then wait for
                    // the interest refetch before hiding the indicator.
                    hotTopicsGroup.updateTopicItem(response!!)
                    getInterestData {
                        hideLoading()
                    }
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    showError(throwable?.message)
                    hideLoading()
                }
            })
        } else {
            LoginHelper.getInstance().startLogin(this@NewsCategoryActivity, LoginHelper.LOGIN_TYPE.LOGIN)
        }
    }

    /**
     * Shows no loading of its own. onComplete runs on both outcomes, so a caller's hideLoading
     * always runs once the request ends. A null list keeps the current interest items.
     */
    private fun getInterestData(onComplete: (() -> Unit)? = null) {
        observerViewModelAction(viewModel.getInterestTopicList(), object : CyveRenActionCallback<List<InterestTopic>>() {
            override fun onSuccess(response: List<InterestTopic>?) {
                response?.let { interestGroup.resetDataList(it) }
                onComplete?.invoke()
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                showError(throwable?.message)
                onComplete?.invoke()
            }
        })
    }
}
