/*
 * Shows a paged goods list for a keyword or category, with a tab strip of categories and a row of
 * filter and sort controls that narrow the query. onCreate reads starting filters from the Intent,
 * then initSearchData fetches the category, brand and label tree that feeds the tabs and filter
 * row, while initData fetches goods pages into the list. Tab changes, popup filter choices and
 * sort choices all update shared query fields and go through searchInitData, which rebuilds the
 * brand and property strings from selection flags and reloads from page 1. A sequence counter lets
 * only the newest page-1 request, and load-more requests issued after it, update the list.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.CateBrandListBean;
import com.Cysavik.carefullySelected.bean.GoodsListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.SearchDetailListAdapter;
import com.Cysavik.carefullySelected.businessUi.fragment.SimpleFragment;
import com.Cysavik.carefullySelected.dialog.FilterPopupAllSelectWindow;
import com.Cysavik.carefullySelected.dialog.FilterPopupWindow;
import com.Cysavik.carefullySelected.dialog.LeftSelectFilterPopupWindow;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyListView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Query state lives in plain fields that every request reads, so a change to a filter field takes
 * effect on the next initData call, not at once.
 */
public class SearchDetailActivity extends BaseActivity {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.lin_select_type)
    LinearLayout linSelectType;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tl_seltct_type)
    SlidingTabLayout tlSeltctType;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.lin_select)
    LinearLayout linSelect;
    @BindView(R.id.view_bgP)
    TextView viewBgP;
    @BindView(R.id.tv_hiht)
    TextView tvHiht;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_shopping_cart_num)
    TextView tvShoppingCartNum;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles: index 0 is the "all" tab and index k holds the name of section k-1. It stays
     * null until the category list arrives, so the pager adapter must not be created before that.
     */
    private String[] mTitles = null;
    private MyPagerAdapter mAdapter;
    /**
     * Category tree from cate_brand_list; the isSelect flags on its brands and tag values are the
     * source for brand_id and prop, and each popup hands back a bean that replaces it.
     */
    private CateBrandListBean mCateBrandListBean;
    /**
     * Index of the selected category tab: 0 means the "all" data from getAll(), and any k above 0
     * means getSection().get(k-1).
     */
    private int mPosition1=0;
    /**
     * An Intent value here lasts only until the first searchInitData call, which rebuilds this and
     * brand_id from the selection flags.
     */
    private String prop="";//属性 0|2|
    private String brand_id="";//品牌ID 0|2|
    private String cate_id="";//分类ID
    private String keyword="";//搜索关键词
    /**
     * An empty string means no sort on that key; the sort popup leaves at most one of these four
     * non-empty.
     */
    private String up_date="";//更新时间排序 asc升序 desc降序
    private String price_sort="";//排序 asc升序 desc降序
    private String store_sort="";//排序 asc升序 desc降序
    private String dp_sort="";//排序 asc升序 desc降序
    private String special_tag_id="0";

    /**
     * Goods shown in the list, accumulated across pages: a page-1 response replaces it and later
     * pages append to its data list. It also supplies last_page and stays null until the first
     * successful page-1 response.
     */
    private GoodsListBean mGoodsListBean;
    private SearchDetailListAdapter mSearchDetailListAdapter;

    /**
     * 1-based page of the latest request; moved back by one when a later page fails.
     */
    private int page=1;
    /**
     * Generation counter bumped by each page-1 request; a response whose captured value differs is
     * stale and ignored.
     */
    private int mRequestSeq=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_detail);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();

        // With a keyword, the keyword bar is shown and the hint hidden; without one it is the
        // reverse, and keyword stays empty, so the title parameter goes out empty.
        if(getIntent().hasExtra("keyword")){
            keyword=getIntent().getStringExtra("keyword");
            tvKeyword.setText(getIntent().getStringExtra("keyword"));
            linSelectType.setVisibility(View.VISIBLE);
            tvHiht.setVisibility(View.GONE);
        }else{
            linSelectType.setVisibility(View.GONE);
            tvHiht.setVisibility(View.VISIBLE);

        }

        // Intent filters apply to the first goods request; prop and brand_id are replaced once
        // searchInitData runs.
        if(getIntent().hasExtra("prop")){
            prop = getIntent().getStringExtra("prop");
        }
        if(getIntent().hasExtra("brand_id")){
            brand_id = getIntent().getStringExtra("brand_id");
        }
        if(getIntent().hasExtra("cate_id")){
            cate_id = getIntent().getStringExtra("cate_id");
        }
        // A category name replaces the text shown in the keyword bar, but the keyword field itself
        // is unchanged.
        if(getIntent().hasExtra("cate_name")){
            tvKeyword.setText(getIntent().getStringExtra("cate_name"));
        }
        // store_sort is the only sort that can be preset; it stays until the sort popup's reset or
        // sure clears it.
        if(getIntent().hasExtra("store_sort")){
            store_sort = getIntent().getStringExtra("store_sort");
        }



        mSearchDetailListAdapter=new SearchDetailListAdapter(this);
        list.setAdapter(mSearchDetailListAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(SearchDetailActivity.this,GoodsDetailActivity.class);
                // Position maps straight into mGoodsListBean's data because the adapter is filled
                // from that same list in the same order; the id goes out as a string extra.
                intent.putExtra("id",mGoodsListBean.getData().get(position).getId()+"");
                startActivity(intent);
            }
        });

        // Both requests start together: the goods request uses the Intent filters as they are, and
        // the category request later builds the tabs and filter row.
        initSearchData();
        initData();
        tlSeltctType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position must be stored before setSelectData, which builds the filter row
                // for the tab in mPosition1.
                mPosition1=position;
                setSelectData();
                tlSeltctType.setCurrentTab(position);

                // Tab 0 clears the category filter; tab k filters by section k-1's id, e.g. tab 2
                // uses the id of getSection().get(1).
                if(position==0){
                    cate_id="";
                }else{
                    cate_id=mCateBrandListBean.getSection().get(position-1).getId()+"";
                }
                // searchInitData recomputes brand_id and prop from the new tab's selection flags,
                // so filters picked under another tab are not sent.
                searchInitData();

            }

            @Override
            public void onTabReselect(int position) {
            }
        });




        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed before deciding, so it does not stay open when no
                // further page is requested.
                refreshLayout.finishLoadMore();
                // A next page is asked for only after a successful page-1 response and while page
                // is below last_page; e.g. page 3 with last_page 3 does nothing.
                if (mGoodsListBean != null && page < mGoodsListBean.getLast_page()) {
                    page++;

                    initData();

                }
            }
        });
        // Pull-to-refresh reloads page 1 with the current filters; initData bumps mRequestSeq, so
        // load-more responses still in flight are dropped.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });



    }
    /**
     * Fetches the category, brand and label tree and builds the tab strip and filter row from it.
     */
    public  void initSearchData(){
        HashMap<String, String> params = new HashMap<>();
        // special_tag_id is sent as "1" whenever the Intent carries that extra, whatever its
        // value.
        if(getIntent().hasExtra("special_tag_id")){
            params.put("special_tag_id", "1");
        }
        Log.i("initSearchData:", new Gson().toJson(params));

        HttpUtil.getInstance().httpPostRequest("https://api.mall-demo.example/api/v1/shop/cate_brand_list", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Status 1 is success; any other status shows the server message and leaves the
                // tabs unbuilt.
                if (result.status == 1) {
                    Gson gson = new Gson();
                    mCateBrandListBean = gson.fromJson(result.data, CateBrandListBean.class);
                    // One extra slot holds the leading "全部" (all) tab, e.g. 3 sections give 4
                    // titles.
                    mTitles=new String[mCateBrandListBean.getSection().size()+1];
                    mTitles[0]="全部";

                    // p ends as the tab index of the section whose id matches cate_id, or 0 when
                    // none matches; e.g. section ids 5, 8, 12 and cate_id "8" give p = 2.
                    int p=0;
                    for(int i=0;i<mCateBrandListBean.getSection().size();i++){
                        mTitles[i+1]=mCateBrandListBean.getSection().get(i).getCate_name();
                        if((!cate_id.isEmpty())){
                            if(mCateBrandListBean.getSection().get(i).getId()==Integer.valueOf(cate_id)){
                                p=i+1;
                            }
                        }
                    }

                    // mTitles is filled before the adapter is created because getCount and
                    // getPageTitle read it; setViewPager then pulls the titles into the tab strip.
                    mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                    vp.setAdapter(mAdapter);

                    tlSeltctType.setViewPager(vp);
                // When the Intent named a listed category, its tab is selected and mPosition1 set
                // so the filter row shows that section's labels.
                if(p!=0){
                    mPosition1=p;

                    setSelectData();
                    tlSeltctType.setCurrentTab(p);
                }
                // setSelectData clears the row before rebuilding, so calling it again after the
                // branch above yields the same row, not duplicates.
                setSelectData();
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
    /**
     * Posts the goods query built from the current filter fields and page, sending unset filters
     * as empty strings, and either replaces the list (page 1) or appends to it (later pages).
     */
    public  void initData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("cate_id", cate_id);
        params.put("brand_id", brand_id);
        params.put("prop", prop);
        params.put("page", page+"");
        params.put("page_size", 30+"");
        params.put("up_date", up_date);//更新时间排序 asc升序 desc降序
        params.put("price_sort", price_sort);//排序 asc升序 desc降序
        params.put("store_sort", store_sort);//排序 asc升序 desc降序
        params.put("dp_sort", dp_sort);//排序 asc升序 desc降序
        params.put("title", keyword);
        if(getIntent().hasExtra("special_tag_id")){
            params.put("special_tag_id", "1");
        }
        Log.i("lookparams", new Gson().toJson(params));
        // Page and sequence are captured now because both fields can change before the response
        // arrives.
        final int requestPage = page;
        // Only page-1 requests start a new generation; a load-more request keeps the current one,
        // so it survives unless a newer page-1 request starts after it.
        if (requestPage == 1) {
            mRequestSeq++;
        }
        final int requestSeq = mRequestSeq;
        HttpUtil.getInstance().httpPostRequest("https://api.mall-demo.example/api/v1/item/itemList", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Drops superseded responses, e.g. a slow page-2 reply arriving after a refresh
                // would otherwise append old results to the new list.
                if (requestSeq != mRequestSeq) {
                    return;
                }
                if (result.status == 1) {
                    Gson gson = new Gson();
                    GoodsListBean mGoodsListBean2 = gson.fromJson(result.data, GoodsListBean.class);
                    if (requestPage == 1) {
                        refreshLayout.finishRefresh();
                        mGoodsListBean = mGoodsListBean2;
                    } else {
                        refreshLayout.finishLoadMore();
                        // Appending relies on mGoodsListBean from an earlier page-1 success, which
                        // load-more requires to be non-null before it requests anything.
                        mGoodsListBean.getData().addAll(mGoodsListBean2.getData());
                    }

                    // The adapter receives the whole accumulated list on each success, not only
                    // the new page.
                    mSearchDetailListAdapter.SetData(mGoodsListBean.getData());

                    //本页无数据时显示空视图
                    if (mGoodsListBean2.getData().size() == 0) {
                        linNodata.setVisibility(View.VISIBLE);
                    }else{
                        linNodata.setVisibility(View.GONE);
                    }
                } else {
                    refreshLayout.finishRefresh();
                    // Moving page back makes the next load-more ask for the same page again, e.g.
                    // a failed page 3 sets page to 2 and the next load-more retries 3.
                    if (requestPage > 1) {
                        page = requestPage - 1;
                    }
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefresh();
                // Here the rollback also needs the current generation, so a failure from a
                // superseded request cannot change the page of a newer query.
                if (requestPage > 1 && requestSeq == mRequestSeq) {
                    page = requestPage - 1;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    //根据当前分类下选中的品牌和属性拼接筛选条件，然后从第一页重新加载
    public void searchInitData(){
        // Both strings are rebuilt from scratch on every call, replacing values from the Intent or
        // an earlier tab; with nothing selected both go out empty.
        brand_id="";
        prop="";
        page=0;
        // Section tabs read section mPosition1-1 and tab 0 reads getAll(), so the category tree
        // must already be loaded.
        if(mPosition1!=0){
            for(int i=0;i<mCateBrandListBean.getSection().get(mPosition1-1).getBrand_list().size();i++){
                if(mCateBrandListBean.getSection().get(mPosition1-1).getBrand_list().get(i).isSelect()){
                    // Each selected brand adds its id and a bar, so ids 3 and 7 give "3|7|".
                    brand_id=brand_id+mCateBrandListBean.getSection().get(mPosition1-1).getBrand_list().get(i).getId()+"|";
                }
            }
            for(int i=0;i<mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().size();i++){
                // Selected tag values from all labels go into one string, e.g. 11 under one label
                // and 14 under another give "11|14|".
                for(int j=0;j<mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(i).getTag_values().size();j++){
                    if(mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(i).getTag_values().get(j).isSelect()){
                        prop=prop+mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(i).getTag_values().get(j).getId()+"|";
                    }
                }
            }
        }else{
            for(int i=0;i<mCateBrandListBean.getAll().getBrand_list().size();i++){
                if(mCateBrandListBean.getAll().getBrand_list().get(i).isSelect()){
                    brand_id=brand_id+mCateBrandListBean.getAll().getBrand_list().get(i).getId()+"|";
                }
            }
            for(int i=0;i<mCateBrandListBean.getAll().getLabel_list().size();i++){
                // Under "all", labels whose tag values are null or empty are skipped.
                if(mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values()!=null
                        &&mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values().size()!=0){
                    for(int j=0;j<mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values().size();j++){
                        if(mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values().get(j).isSelect()){
                            prop=prop+mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values().get(j).getId()+"|";
                        }
                    }
                }
            }
        }
        // page goes to 1 and initData then starts a new request generation, so results for earlier
        // filters are discarded.
        page=1;
        initData();
    }

    /**
     * Handles the close, cart, back and filter controls, chosen by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the keyword keeps category, brand, property and sort filters and reloads
            // page 1 with an empty title.
            case R.id.img_close:
                linSelectType.setVisibility(View.GONE);
                tvHiht.setVisibility(View.VISIBLE);
                keyword="";
                page=1;
                initData();

                break;
            case R.id.img_car:
                startActivity(new Intent(SearchDetailActivity.this, ShopingCartActivity.class));
                break;
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_select:

                // Both reset and sure store the bean the side panel returns and rerun
                // searchInitData, so its selection flags become the new brand and property filters
                // for the current tab.
                LeftSelectFilterPopupWindow sideFilterWindow=new LeftSelectFilterPopupWindow(this, mCateBrandListBean, mPosition1, new LeftSelectFilterPopupWindow.PlayListener() {
                    @Override
                    public void reset(CateBrandListBean bean) {
                        mCateBrandListBean=bean;
                        searchInitData();
                    }
                    @Override
                    public void sure(CateBrandListBean bean) {
                        mCateBrandListBean=bean;
                        searchInitData();
                    }
                });

                // The panel is anchored to a freshly inflated copy of the layout, with right
                // gravity.
                sideFilterWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_search_detail, null),
                        Gravity.RIGHT, 0, 0);
                // Dims the activity window to half opacity while the panel is open; the dismiss
                // listener below restores full opacity.
                WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
                attributes1.alpha = 0.5f;
                getWindow().setAttributes(attributes1);
                sideFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams attributes = getWindow().getAttributes();
                        attributes.alpha = 1.0f;
                        getWindow().setAttributes(attributes);
                    }
                });

                break;
        }
    }

    /**
     * Pager adapter whose only role in this activity is giving the tab strip its titles; every
     * page is SimpleFragment.getInstance(), while the goods appear in the activity's own list,
     * refilled when a tab is chosen.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Count follows mTitles, one more than the number of sections.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return SimpleFragment.getInstance();
        }
    }
    /**
     * Background views of every item in the filter row, default item first; click and dismiss
     * handlers walk it to reset all backgrounds to white.
     */
    List<LinearLayout> linList=new ArrayList<>();
    /**
     * Rebuilds the filter row for the tab in mPosition1: the "综合" sort item, a "品牌" (brand) item,
     * then one item per label of getAll() or of the selected section. E.g. a section with 2 labels
     * gives 4 items and linList size 4.
     */
    public void setSelectData(){

        // Clearing both first keeps repeated calls from stacking items.
        linList.clear();
        linearlayout.removeAllViews();
        setDefaultTab();
        if(mPosition1==0){
                for(int i=0;i<mCateBrandListBean.getAll().getLabel_list().size()+1;i++){
                    View view = LayoutInflater.from(SearchDetailActivity.this).inflate(R.layout.item_search_select_type, null);
                    TextView mTvText=view.findViewById(R.id.tv_text);
                    ImageView mImgStatus=view.findViewById(R.id.img_status);
                    LinearLayout mViewBg=view.findViewById(R.id.view_bg);
                    linList.add(mViewBg);
                 // Item 0 is the brand filter; item i above 0 shows label i-1's title, and that
                 // index i is what the popup receives.
                 if(i==0){
                     mTvText.setText("品牌");
                 }else{
                     mTvText.setText(mCateBrandListBean.getAll().getLabel_list().get(i-1).getTitle());
                 }

                    // Copies i into an effectively final local so the click listener can capture
                    // it.
                    int finalI2 = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for(int i=0;i<linList.size();i++){
                                linList.get(i).setBackgroundResource(R.color.White);
                            }

                            // filterPopupWindow is shared by every brand and label item, so while
                            // one such popup is open, a click on any of these items only closes it
                            // and a second click opens the new one.
                            if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
                                filterPopupWindow.dismiss();

                                mViewBg.setBackgroundResource(R.color.White);
                                mImgStatus.setImageResource(R.mipmap.j_down_hei);

                            } else {
                                mViewBg.setBackgroundResource(R.drawable.bg_search_13_top);
                                mImgStatus.setImageResource(R.mipmap.j_up_hei);

                                // A new popup is built on each opening from the current bean, tab
                                // and item index; reset and sure store the returned bean and
                                // reload through searchInitData.
                                filterPopupWindow = new FilterPopupWindow(SearchDetailActivity.this,mCateBrandListBean,mPosition1,finalI2, new FilterPopupWindow.PlayListener() {
                                    @Override
                                    public void reset(CateBrandListBean bean) {
                                        mCateBrandListBean=bean;
                                        searchInitData();
                                    }
                                    @Override
                                    public void sure(CateBrandListBean bean) {
                                        mCateBrandListBean=bean;
                                        searchInitData();
                                    }
                                });
                                filterPopupWindow.showAsDropDown(linSelect);

                                // viewBgP covers the content behind the drop-down and is hidden
                                // again by the dismiss listener.
                                viewBgP.setVisibility(View.VISIBLE);

                                // Dismissing by any route, including the toggle above, restores
                                // the down arrow, whitens every item and hides the overlay.
                                filterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        viewBgP.setVisibility(View.GONE);

                                        mImgStatus.setImageResource(R.mipmap.j_down_hei);

                                        for(int i=0;i<linList.size();i++){
                                            linList.get(i).setBackgroundResource(R.color.White);
                                        }

                                    }
                                });

                            }
                        }
                    });
                    // Item ids are set to their index in the loop, 0 for the brand item.
                    view.setId(i);
                    linearlayout.addView(view);
                }
        }else{
                // Same construction as the branch above, reading labels from section mPosition1-1
                // instead of getAll().
                for(int i=0;i<mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().size()+1;i++){
                    View view = LayoutInflater.from(SearchDetailActivity.this).inflate(R.layout.item_search_select_type, null);
                    TextView mTvText=view.findViewById(R.id.tv_text);
                    ImageView mImgStatus=view.findViewById(R.id.img_status);
                    LinearLayout mViewBg=view.findViewById(R.id.view_bg);
                    linList.add(mViewBg);
                    if(i==0){
                        mTvText.setText("品牌");
                    }else{
                        mTvText.setText(mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(i-1).getTitle());
                    }

                    int finalI1 = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for(int i=0;i<linList.size();i++){
                                linList.get(i).setBackgroundResource(R.color.White);
                            }
                            if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
                                filterPopupWindow.dismiss();

                                mViewBg.setBackgroundResource(R.color.White);
                                mImgStatus.setImageResource(R.mipmap.j_down_hei);

                            } else {
                                mViewBg.setBackgroundResource(R.drawable.bg_search_13_top);
                                mImgStatus.setImageResource(R.mipmap.j_up_hei);

                                filterPopupWindow = new FilterPopupWindow(SearchDetailActivity.this,mCateBrandListBean,mPosition1,finalI1, new FilterPopupWindow.PlayListener() {
                                    @Override
                                    public void reset(CateBrandListBean bean) {
                                        mCateBrandListBean=bean;
                                        searchInitData();
                                    }
                                    @Override
                                    public void sure(CateBrandListBean bean) {
                                        mCateBrandListBean=bean;
                                        searchInitData();
                                    }
                                });
                                filterPopupWindow.showAsDropDown(linSelect);

                                viewBgP.setVisibility(View.VISIBLE);

                                filterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        viewBgP.setVisibility(View.GONE);

                                        mImgStatus.setImageResource(R.mipmap.j_down_hei);

                                        for(int i=0;i<linList.size();i++){
                                            linList.get(i).setBackgroundResource(R.color.White);
                                        }
                                    }
                                });

                            }
                        }
                    });
                    view.setId(i);
                    linearlayout.addView(view);
                }


        }


    }

    /**
     * Last brand or label popup opened from the filter row; clicks check it to decide between
     * closing and opening.
     */
    FilterPopupWindow filterPopupWindow;

    /**
     * Adds the first item of the filter row, "综合", which opens the sort popup instead of a filter
     * popup.
     */
    private void setDefaultTab() {
        View view = LayoutInflater.from(SearchDetailActivity.this).inflate(R.layout.item_search_select_type, null);
        TextView mTvText=view.findViewById(R.id.tv_text);
        ImageView mImgStatus=view.findViewById(R.id.img_status);
        LinearLayout mViewBg=view.findViewById(R.id.view_bg);
        // Its background goes into linList first, so row-wide resets include it.
        linList.add(mViewBg);
        mTvText.setText("综合");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<linList.size();i++){
                    linList.get(i).setBackgroundResource(R.color.White);
                }
                // The sort popup has its own field, apart from filterPopupWindow, so an open
                // filter popup does not stop it from opening.
                if (mFilterPopupAllSelectWindow != null && mFilterPopupAllSelectWindow.isShowing()) {
                    mFilterPopupAllSelectWindow.dismiss();

                    mViewBg.setBackgroundResource(R.color.White);
                    mImgStatus.setImageResource(R.mipmap.j_down_hei);

                } else {
                    mViewBg.setBackgroundResource(R.drawable.bg_search_13_top);
                    mImgStatus.setImageResource(R.mipmap.j_up_hei);

                    // The sort popup is built once and reused across openings and row rebuilds, so
                    // its callbacks are the ones defined on the first tap.
                    if(mFilterPopupAllSelectWindow==null){
                        mFilterPopupAllSelectWindow = new FilterPopupAllSelectWindow(SearchDetailActivity.this, new FilterPopupAllSelectWindow.PlayListener() {
                            @Override
                            public void reset() {
                                up_date="";
                                price_sort="";
                                store_sort="";
                                dp_sort="";
                                searchInitData();
                            }

                            @Override
                            public void sure(int type) {
                                // All four sort fields are cleared first so that at most one sort
                                // key is sent.
                                up_date="";
                                price_sort="";
                                store_sort="";
                                dp_sort="";
                                // type picks one sort: 1 update time desc, 2 dp_sort desc, 3 price
                                // asc, 4 price desc, 5 store_sort asc, 6 store_sort desc; any
                                // other value leaves no sort.
                                switch (type){
                                    case 1:
                                        up_date="desc";
                                        break;
                                    case 3:
                                        price_sort="asc";
                                        break;
                                    case 4:
                                        price_sort="desc";
                                        break;
                                    case 5:
                                        store_sort="asc";
                                        break;
                                    case 6:
                                        store_sort="desc";
                                        break;
                                    case 2:
                                        dp_sort="desc";
                                        break;
                                }
                                // searchInitData also recomputes brand and property from the
                                // selection flags and reloads from page 1.
                                searchInitData();

                            }
                        });
                    }
                    mFilterPopupAllSelectWindow.showAsDropDown(linSelect);

                    viewBgP.setVisibility(View.VISIBLE);

                    // Set again on each opening because the popup is reused while this row item
                    // may have been rebuilt, and the listener must update the current item's
                    // arrow.
                    mFilterPopupAllSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            viewBgP.setVisibility(View.GONE);

                            mImgStatus.setImageResource(R.mipmap.j_down_hei);

                            for(int i=0;i<linList.size();i++){
                                linList.get(i).setBackgroundResource(R.color.White);
                            }
                        }
                    });

                }
            }
        });

        // Added right after setSelectData clears the row, so it always sits before the brand and
        // label items.
        linearlayout.addView(view);
    }
    /**
     * Sort popup created on the first tap of the "综合" item and kept from then on.
     */
    FilterPopupAllSelectWindow mFilterPopupAllSelectWindow;

}
