/*
 * Shows the articles in one category: a horizontal strip of sub-column tabs above a vertical
 * article list, both filled from the same presenter response. initView requests the list for the
 * typeId that arrived with the intent. getRealArticleList fills the tabs only from the first
 * response and replaces the list on every response. Tapping a tab stores its typeId and requests
 * again; tapping an article opens its detail built from the latest response.
 */
package com.brivitia.university.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.EmptyView;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.brivitia.university.R;
import com.brivitia.university.ui.adapter.ArticleListAdapters;
import com.brivitia.university.ui.adapter.ArticleTabAdapter;
import com.brivitia.university.ui.bean.ArticleBean;
import com.brivitia.university.ui.bean.UniversityListBean;
import com.brivitia.university.ui.contract.ArticleListContract;
import com.brivitia.university.ui.presenter.ArticleListPresenter;
import com.brivitia.university.util.UniversityRnClick;

import java.util.List;

public class ArticleListActivity extends BaseTitleMVPActivity<ArticleListPresenter> implements ArticleListContract.View {
 private    RecyclerView mTabrv,mListrv;
    public String typeId;
    public String title;
    private ArticleListAdapters articleListAdapter;
    private ArticleTabAdapter articleTabAdapter;
    private String webUrl;
    @Override
    protected int getLayoutId() {
        return R.layout.articlelist_activity;
    }

    @Override
    protected void initInjector() {
        mPresenter = new ArticleListPresenter();
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    /**
     * page stays 1 and pagesize stays 100 here, so each request asks for the first hundred
     * articles of the current typeId.
     */
    private int page = 1;
/**
 * Latest response. The item click handler indexes into its list, which is the same list last given
 * to articleListAdapter.
 */
ArticleBean articleBean;
    private int pagesize = 100;
    @Override
    protected void initView() {
        mTabrv = findViewById(R.id.tab_rv);
        mListrv = findViewById(R.id.list_rv);


        mTabrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        articleTabAdapter = new ArticleTabAdapter();
        mTabrv.setAdapter(articleTabAdapter);

        articleTabAdapter.setGetListener(new ArticleTabAdapter.GetListener() {
            @Override
            public void onClick(int position) {
                // The selected position is stored before the full redraw, so every tab rebinds
                // against the new selection.
                articleTabAdapter.setmPosition(position);
                articleTabAdapter.notifyDataSetChanged();
                // secondColumnBeans comes from the first response, and tabs exist only after it is
                // set, so it is non-null when a tab is tapped.
                ArticleBean.SecondColumnBean bean = secondColumnBeans.get(position);
                typeId=bean.getTypeId();
                //切换分类后重新请求文章列表
             mPresenter.requestArticleList(typeId,  "" + page, "" + pagesize, TokenUtils.getInstance().getUserId());

            }
        });

        mListrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        articleListAdapter = new ArticleListAdapters();
        mListrv.setAdapter(articleListAdapter);
        // The first load uses the injected typeId, so the intent fields must be filled before
        // initView runs; a missing extra sends null.
        mPresenter. requestArticleList(typeId,  "" + page, "" + pagesize, TokenUtils.getInstance().getUserId());


        //文章列表的点击事件
        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UniversityListBean.ArticleListBean.ListBean dataBean = articleBean.getList().get(position);
                // The video path takes priority over the web URL. The detail screen receives the
                // whole bean, not webUrl.
                if (!TextUtils.isEmpty(dataBean.getVideoPath())) {
                    webUrl=dataBean.getVideoPath();
                } else {
                    webUrl = dataBean.getWebUrl();
                }
                UniversityRnClick.goYlUniversityDetail(LibApp.getInstance(), dataBean);

            }
        });

    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        // title comes from the intent extra; it stays null if the extra was absent.
        titleBar.setTitle(title);
        titleBar.setTitleColor(Color.parseColor("#0F1826"));
        titleBar.setBackgroundResource(R.color.white);
    }
    List<ArticleBean.SecondColumnBean> secondColumnBeans;

    @Override
    public void codeError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getRealArticleList(ArticleBean bean) {
        this.articleBean = bean;
            // The tabs are built only once. Later responses, such as those after a tab tap, keep
            // the original tab set even if their second columns differ.
            if(secondColumnBeans==null){
                secondColumnBeans = bean.getSecondColumn();
                if (secondColumnBeans.size() == 0) {
                    mTabrv.setVisibility(View.GONE);
                } else {
                    mTabrv.setVisibility(View.VISIBLE);
                    articleTabAdapter.setNewData(bean.getSecondColumn());
                }
            }
        articleListAdapter.setNewData(bean.getList());
        // For an empty result, the data is cleared and the empty view is installed, then a full
        // refresh displays it.
        if (bean.getList().size() == 0) {
            articleListAdapter.getData().clear();
            articleListAdapter.setEmptyView(EmptyView.getEmptyView(mListrv));
            articleListAdapter.notifyDataSetChanged();
        }

    }
}
