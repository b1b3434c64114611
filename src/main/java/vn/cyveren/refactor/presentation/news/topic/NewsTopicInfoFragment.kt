/*
 * Shows one news topic's header (title, description, like icon, article count, background image)
 * above a paged, pull-to-refresh list of that topic's news. newInstance packs the topic and a
 * source flag into arguments, and onPrepareInitView copies them into the view model before the
 * views are built. onObserverViewModel then requests the topic info and the first page of news.
 * The page counter lives in viewModel.page: load-more advances it, refresh resets it to 1, and a
 * failed load-more rolls it back. A successful like sets a flag that, when the view is destroyed,
 * tells the activity-scoped category view model to reload.
 */
package vn.cyveren.refactor.presentation.news.topic

import ai.soldavik.dev.base.adapter.group.GroupAdapter
import ai.soldavik.dev.base.common.FragmentConfig
import ai.soldavik.dev.base.common.StatusBar
import ai.soldavik.dev.base.extension.getAppString
import ai.soldavik.dev.base.extension.setOnSafeClick
import ai.soldavik.dev.base.extension.show
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsTopicInfoFragmentBinding
import vn.cyveren.refactor.CyveRenApplication
import vn.cyveren.refactor.common.CyveRenFragment
import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.common.imageloader.ImageLoaderFactory
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic
import vn.cyveren.refactor.presentation.helper.LoginHelper
import vn.cyveren.refactor.presentation.news.category.NewsCategoryViewModel
import vn.cyveren.refactor.presentation.news.detail.NewsDetailFragment
import vn.cyveren.refactor.presentation.news.topic.group.NewsByTopicGroup

class NewsTopicInfoFragment : CyveRenFragment<SoldavikNewsTopicInfoFragmentBinding>() {

    companion object {
        const val KEY_TOPIC = "KEY_TOPIC"
        const val KEY_FROM_NEWS_ALL_CATEGORY_SCREEN = "KEY_FROM_NEWS_ALL_CATEGORY_SCREEN"
        /**
         * fromNewsAllCategoryScreen defaults to false, so callers from other screens never trigger
         * the category reload in onDestroyView.
         */
        fun newInstance(topic: NewsTopic, fromNewsAllCategoryScreen: Boolean = false) =
            NewsTopicInfoFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable(KEY_TOPIC, topic)
                    this.putBoolean(KEY_FROM_NEWS_ALL_CATEGORY_SCREEN, fromNewsAllCategoryScreen)
                }
            }
    }

    /**
     * Scoped to the activity, so the category screen observes the same instance and sees the
     * updateData post made in onDestroyView.
     */
    private val newsCategoryViewModel: NewsCategoryViewModel by activityViewModels()
    private val viewModel: NewsTopicInfoViewModel by viewModels()
    private val groupAdapter = GroupAdapter()
    /**
     * Tapping a row opens its detail screen with the item's main category id, which may be null
     * when the item has no main category.
     */
    private val newByTopicGroup = NewsByTopicGroup().apply {
        itemListener = object : NewsByTopicGroup.NewsByTopicItemListener {
            override fun onClickItem(item: News) {
                navigateTo(NewsDetailFragment.newInstance(item, item.mainCategory?.id), false)
            }
        }
    }

    override fun onDestroyView() {
        // Posts only when the screen came from the all-category screen and at least one like or
        // unlike call succeeded here.
        if (viewModel.fromNewsAllCategory && viewModel.apiLikeHandled) {
            newsCategoryViewModel.updateData.postValue(true)
        }
        super.onDestroyView()
    }

    override fun getConfig(): FragmentConfig {
        return object : FragmentConfig {
            override fun setupStatusBar(): StatusBar {
                val statusBar = StatusBar()
                statusBar.color = android.graphics.Color.TRANSPARENT
                // Dark text is used only when the default night mode is explicitly MODE_NIGHT_YES;
                // follow-system or unspecified modes give light text.
                statusBar.darkText =
                    AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                return statusBar
            }

            override fun getLayoutResource(): Int {
                return R.layout.soldavik_news_topic_info_fragment
            }
        }
    }

    override fun onPrepareInitView() {
        // If the argument is missing, topic stays null and the header, list and like actions all
        // return early without requests.
        viewModel.topic = arguments?.getParcelable(KEY_TOPIC)
        // Falls back to false when arguments are absent.
        viewModel.fromNewsAllCategory = arguments?.getBoolean(KEY_FROM_NEWS_ALL_CATEGORY_SCREEN) ?: false
    }

    override fun onInitView() {
        // Draws the header at once from the topic passed in, before getTopicInfo returns.
        displayHeader()
        binding.rvNewsTopicInfoListNews.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNewsTopicInfoListNews.setAdapter(groupAdapter)
        binding.rvNewsTopicInfoListNews.maxItemHorizontal = 1
        groupAdapter.addGroupData(newByTopicGroup)
        binding.smlNewsTopicInfoListNews.setOnLoadMoreListener {
            // The page is advanced before the request, and onException undoes this step if the
            // request fails.
            viewModel.page += 1
            getNewsListByTopic()
        }
        binding.smlNewsTopicInfoListNews.setOnRefreshListener {
            viewModel.page = 1
            // Load-more is re-enabled because reaching the last page earlier may have switched it
            // off.
            binding.smlNewsTopicInfoListNews.setEnableLoadMore(true)
            getNewsListByTopic()
        }
    }

    override fun onViewClick() {
        binding.ivNewsTopicInfoBack.setOnSafeClick {
            activity?.onBackPressed()
        }
        binding.ivNewsTopicInfoLike.setOnSafeClick {
            likeOrUnLikeTopic()
        }
    }

    override fun onObserverViewModel() {
        getTopicInfo()
        getNewsListByTopic()
    }

    override fun onBackPressed(tag: String?) {
        super.onBackPressed(tag)
    }

    /**
     * Requests viewModel.page for the current topic; the callback both stops the refresh and
     * load-more spinners and merges the results into the group.
     */
    private fun getNewsListByTopic() {
        val topicId = viewModel.topic?.id ?: return
        observerViewModelAction(
            viewModel.getNewsListByTopic(topicId, viewModel.page), object : CyveRenActionCallback<DataPage<News>>() {
            override fun onSuccess(response: DataPage<News>?) {
                binding.smlNewsTopicInfoListNews.finishRefresh()
                binding.smlNewsTopicInfoListNews.finishLoadMore()
                response?.dataList?.let { newsList ->
                    if (viewModel.page == 1) {
                        newByTopicGroup.data.clear()
                        newByTopicGroup.data.addAll(newsList)
                        groupAdapter.notifyAllGroupChanged()
                    } else {
                        newByTopicGroup.data.addAll(newsList)
                        // The inserted range is computed after adding, for example itemCount 30
                        // with 10 new items notifies positions 20 to 29.
                        groupAdapter.notifyItemRangeInserted(groupAdapter.itemCount - newsList.size, newsList.size)
                    }
                    // Load-more stays enabled only while the page reports more data; if dataList
                    // is null this flag is left unchanged.
                    binding.smlNewsTopicInfoListNews.setEnableLoadMore(response.hasLoadMore())
                }
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                binding.smlNewsTopicInfoListNews.finishRefresh()
                binding.smlNewsTopicInfoListNews.finishLoadMore()
                // Rolling back lets the next load-more retry the same page, for example a failed
                // page 3 returns the counter to 2; page 1 is never lowered.
                if (viewModel.page > 1) {
                    viewModel.page -= 1
                }
                showError(throwable?.message)
            }
        })
    }

    private fun getTopicInfo() {
        val topicId = viewModel.topic?.id ?: return
        observerViewModelAction(viewModel.getTopicInfo(topicId), object : CyveRenActionCallback<NewsTopic>() {
            override fun onSuccess(response: NewsTopic?) {
                // The response is only checked for null; the header is redrawn from
                // viewModel.topic.
                response?.let {
                    displayHeader()
                }
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                showError(throwable?.message)
            }
        })
    }

    private fun displayHeader() {
        val topic = viewModel.topic ?: return
        binding.tvNewsTopicInfoTitle.text = topic.title
        binding.tvNewsTopicInfoDescription.text = topic.description
        binding.ivNewsTopicInfoLike.setImageResource(
            if (topic.isLike) R.mipmap.ic_heart else R.mipmap.ic_heart_white
        )
        // The article count is shown only when usedTimes is present; otherwise the view keeps its
        // layout visibility.
        topic.usedTimes?.let {
            binding.tvNewsTopicInfoTotal.text = String.format(getAppString(R.string.news_topic_info_total_articles), it.toString())
            binding.tvNewsTopicInfoTotal.show()
        }
        // A null or empty URL skips loading, so the layout's existing background stays.
        if (topic.backImgUrl.isNullOrEmpty().not()) {
            ImageLoaderFactory.glide().loadImageToCusTomTarget(binding.ctlNewsTopicInfo, topic.backImgUrl, object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.ctlNewsTopicInfo.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        }
    }

    private fun likeOrUnLikeTopic() {
        // A user who is not logged in is sent to the login flow and no like request is made.
        if (CyveRenApplication.application.isLogin()) {
            viewModel.topic?.let { newsTopic ->
                observerViewModelAction(
                    viewModel.likeTopic(newsTopic), object : CyveRenActionCallback<NewsTopic>() {
                    override fun onSuccess(response: NewsTopic?) {
                        response?.let {
                            // The local flag is flipped on success rather than read from the
                            // response, so the icon follows the previous state toggled.
                            newsTopic.isLike = newsTopic.isLike.not()
                            binding.ivNewsTopicInfoLike.setImageResource(if (newsTopic.isLike) R.mipmap.ic_heart else R.mipmap.ic_heart_white)
                            // Only the first successful call matters, since onDestroyView just
                            // checks whether any like was handled.
                            if (viewModel.apiLikeHandled.not()) {
                                viewModel.apiLikeHandled = true
                            }
                        }
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        showError(throwable?.message)
                    }
                })
            }
        } else {
            LoginHelper.getInstance().startLogin(requireContext(), LoginHelper.LOGIN_TYPE.LOGIN)
        }
    }
}
