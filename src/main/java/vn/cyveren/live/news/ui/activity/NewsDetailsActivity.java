/*
 * Shows the News from the intent at once, then asks for the full item and its related news and
 * redraws when they arrive. mNews holds the item last shown, and the save and share buttons act on
 * it; both do nothing while it is null. The two requests answer through getNewsInfo and
 * getNewsList of this view.
 */
package vn.cyveren.live.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.news.ui.adapter.NewsLatestAdapter;
import vn.cyveren.live.news.ui.adapter.NewsTopicAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * A news article of the legacy news pages (ArmsUtils.goNews, extra "NEWS_INFO"): title, author, time, its topics,
 * the article's HTML and related news; the title bar saves it (likeNews) and shares it (share award).
 */
public class NewsDetailsActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_news_title)
    TextView mTextViewTitle;
    @BindView(R.id.tv_user_name)
    TextView mTextViewUserName;
    @BindView(R.id.tv_user_time)
    TextView mTextViewPushTime;
    @BindView(R.id.tv_topic)
    TextView mTopicTitle;
    @BindView(R.id.wv_news)
    WebView mWebView;
    @BindView(R.id.rv_topic)
    RecyclerView mTopicList;
    @BindView(R.id.rv_related_news)
    RecyclerView mRelatedList;
    @BindView(R.id.iv_other_2)
    ImageView mSave;
    @BindView(R.id.iv_other_1)
    ImageView mShare;
    @BindView(R.id.fl_video)
    FrameLayout mLayout;

    /**
     * Starts as the intent's item and is replaced by the fuller one from getNewsInfo; null only
     * when the intent carried none.
     */
    private News mNews;
    /**
     * Both lists belong to this screen and are given to their adapters, so they are cleared and
     * refilled in place before notifyDataSetChanged.
     */
    private final ArrayList<News> related = new ArrayList<>();
    private final ArrayList<String> topics = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.news_details_activity;
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        // Null when the extra is missing; showNews, initData and onClick each check for that.
        mNews = (News) getIntent().getSerializableExtra("NEWS_INFO");

        mTopicList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mTopicList.setAdapter(new NewsTopicAdapter(topics));
        mRelatedList.setLayoutManager(new LinearLayoutManager(this));
        mRelatedList.setAdapter(new NewsLatestAdapter(related));
        // The video area stays hidden on this screen.
        mLayout.setVisibility(View.GONE);
        // Fills the page from the intent's item before any answer arrives.
        showNews(mNews);
    }

    @Override
    protected void initData() {
        // Without an item neither request is sent and the page stays empty.
        if (mNews != null) {
            mPresenter.getNewsInfo(mNews.getId());
            mPresenter.getRelateList(mNews.getId());
        }
    }

    private void showNews(News news) {
        if (news == null) {
            return;
        }
        mTextViewTitle.setText(news.getTitle());
        mTextViewUserName.setText(news.getAuthor());
        mTextViewPushTime.setText(ArmsUtils.formatTime2(news.getCreate_time()));
        // Cleared first because showNews runs a second time when the full item arrives.
        topics.clear();
        if (news.getTopic() != null && !news.getTopic().isEmpty()) {
            // Split on commas with no trimming: "a,b" gives two topics, and "a, b" keeps the
            // leading space in the second.
            for (String topic : news.getTopic().split(",")) {
                topics.add(topic);
            }
        }
        // The topic heading hides when the split left no topic.
        mTopicTitle.setVisibility(topics.isEmpty() ? View.GONE : View.VISIBLE);
        mTopicList.getAdapter().notifyDataSetChanged();
        if (news.getContent() != null) {
            // The text from ArmsUtils.getFromRaw is placed before the article HTML, and the page
            // loads with no base URL.
            mWebView.loadDataWithBaseURL(null, ArmsUtils.getFromRaw(context) + news.getContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void getNewsInfo(News news) {
        // A null answer keeps the item already shown.
        if (news != null) {
            mNews = news;
            showNews(news);
        }
    }

    /** Related news of this article. */
    @Override
    public void getNewsList(ArrayList<News> list) {
        related.clear();
        // A null list empties the related section instead of keeping the old rows.
        if (list != null) {
            related.addAll(list);
        }
        mRelatedList.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.iv_other_2, R.id.iv_other_1})
    public void onClick(View view) {
        // Both buttons need an item to act on.
        if (mNews == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_other_2:
                // Saving needs a signed-in user; otherwise the tap does nothing.
                if (ArmsUtils.hasLoginIn()) {
                    // The icon's selected state picks the op: selected sends 0, unselected sends
                    // 1.
                    mPresenter.likeNews(mNews.getId(), mSave.isSelected() ? 0 : 1);
                }
                break;
            case R.id.iv_other_1:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, mNews.getTitle());
                startActivity(Intent.createChooser(share, mNews.getTitle()));
                // The award request goes out as soon as the chooser opens, whether or not anything
                // is shared.
                mPresenter.getShareAward();
                break;
        }
    }

    @Override
    public void likeNews(BaseResponse response) {
        // Flips the icon only after a successful answer, so a refused or failed request leaves it
        // as it was.
        mSave.setSelected(!mSave.isSelected());
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // Only thrown errors show a toast; a refused answer comes with a null throwable and shows
        // nothing.
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }
}
