/*
 * Shows a goods listing screen with category tabs, a row of filter cells and a paged,
 * pull-to-refresh list, all fed by two POST requests through HttpUtil. onCreateView wires the
 * list, tabs and refresh layout, then starts the category/brand request (initSearchData), whose
 * answer builds the tab titles and filter row, and a first goods request (initData). Filter popups
 * edit isSelect flags inside the shared mCateBrandListBean and hand it back; searchInitData then
 * turns those flags and the selected tab into brand_id and prop, resets page to 1 and reloads.
 * Every initData call reads the shared filter, sort and page fields, so they must be set before it
 * runs.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.CateBrandListBean;
import com.Cysavik.carefullySelected.bean.GoodsListBean;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchActivity;
import com.Cysavik.carefullySelected.businessUi.activity.ShopingCartActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.SearchDetailListAdapter;
import com.Cysavik.carefullySelected.dialog.FilterPopupAllSelectWindow;
import com.Cysavik.carefullySelected.dialog.FilterPopupWindow;
import com.Cysavik.carefullySelected.dialog.LeftSelectFilterPopupWindow;
import com.Cysavik.carefullySelected.dialog.LoaddingDialog;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallFragment extends ImmersionFragment {

    ViewPager vp;
    SlidingTabLayout tlSeltctType;
    TextView tvShoppingCartNum;
    TextView tvRechage;
    ImageView imgCar;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Tab titles; null until the category answer arrives, then one entry more than there are
     * sections, with index 0 for the all-goods tab.
     */
    private String[] mTitles = null;
    /**
     * Index of the selected tab; 0 is the all-goods tab and tab n maps to section n-1 of
     * mCateBrandListBean.
     */
    private int mPosition1 = 0;
    FilterPopupWindow filterPopupWindow;
    TextView tvKeyword;
    LinearLayout linSearch;
    SmartRefreshLayout refreshLayout;
    MyListView list;
    private SearchDetailListAdapter mSearchDetailListAdapter;
    /**
     * Category, brand and label tree from the first request; the filter popups change isSelect
     * flags on its entries and searchInitData reads them back.
     */
    private CateBrandListBean mCateBrandListBean;
    private LoaddingDialog loaddingDialog;
    /**
     * Ids of the selected label values, each followed by '|', built by searchInitData.
     */
    private String prop = "";
    /**
     * Ids of the selected brands, each followed by '|', built by searchInitData.
     */
    private String brand_id = "";
    /**
     * Id of the section behind the selected tab, or empty on the all-goods tab.
     */
    private String cate_id = "";
    /**
     * Sort fields set by the composite popup; at most one is non-empty after its sure callback,
     * and each value is sent as-is, empty or not.
     */
    private String up_date = "";
    private String price_sort = "";
    private String store_sort = "";
    private String dp_sort = "";
    LinearLayout linHttpError;
    LinearLayout linNodata;
    LinearLayout lyTopBack;
    /**
     * Next goods page to request, starting at 1; load-more raises it before the request and a
     * failed request lowers it back.
     */
    private int page = 1;
    TextView tvSelect;
    LinearLayout linSelect;
    LinearLayout linSelectType;
    LinearLayout linearlayout;
    TextView viewBgP;
    ImageView imgClose;
    RelativeLayout relActivity;
    /**
     * Created once, on the first tap of the composite cell, and reused afterwards, unlike
     * filterPopupWindow, which is rebuilt on every open.
     */
    FilterPopupAllSelectWindow mFilterPopupAllSelectWindow;
    /**
     * Background containers of the filter row cells in row order; index 0 is the composite cell,
     * and every popup uses this list to clear all highlights at once.
     */
    List<LinearLayout> linList = new ArrayList<>();


    /**
     * Accumulated goods list shown by the adapter; a page-1 answer replaces it and later pages
     * extend it.
     */
    private GoodsListBean mGoodsListBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_mall, container, false);

        // Binds the @OnClick handler below to views of the inflated layout.
        ButterKnife.bind(this, rootview);
        // Created before the first initData call, which shows it while the goods request runs.
        loaddingDialog = new LoaddingDialog(getActivity());

        // The content area stays hidden until a goods answer succeeds; onError checks this to
        // decide whether to show the full-page error view.
        relActivity.setVisibility(View.GONE);
        mSearchDetailListAdapter = new SearchDetailListAdapter(getActivity());
        list.setAdapter(mSearchDetailListAdapter);
        // List positions match mGoodsListBean's data because the adapter is handed that same list;
        // the item id goes to the detail screen as a string.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("id", mGoodsListBean.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
        // Both requests start together; the tabs and filter row appear only when the category
        // answer arrives, while this first goods request uses the empty filters and page 1.
        initSearchData();
        initData();
        tlSeltctType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Order matters: mPosition1 must change before setSelectData rebuilds the filter
                // row for the new tab, and cate_id before searchInitData reloads.
                mPosition1 = position;
                setSelectData();
                tlSeltctType.setCurrentTab(position);

                if (mPosition1 == 0) {
                    cate_id = "";
                } else {
                    // Tab n corresponds to section n-1 because tab 0 is the all-goods tab; for
                    // example tab 2 sends the id of section 1.
                    cate_id = mCateBrandListBean.getSection().get(mPosition1 - 1).getId() + "";
                }
                searchInitData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends the load-more spinner at once; when another page is requested, its success
                // path ends it again.
                refreshLayout.finishLoadMore();
                // Example: with last_page 3, scrolling at page 2 requests page 3, and scrolling
                // again at page 3 only shows the end-of-list toast.
                if (page < mGoodsListBean.getLast_page()) {
                    page++;
                    initData();
                } else {
                    refreshLayout.finishLoadMore();
                    MyApp.getInstance().ShowToast("加载到底部");
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh refetches page 1, which replaces the list instead of appending to it.
                page = 1;
                initData();
            }
        });

        return rootview;
    }

    public void initSearchData() {
        HashMap<String, String> params = new HashMap();
        // Sent with an empty parameter map; the answer drives the tab titles and the filter row.
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/cate_brand_list", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // An answer that comes after the fragment has left its activity is dropped.
                if (getActivity() == null) {
                    return;
                }
                if (result.status == 1) {
                    Gson gson = new Gson();

                    mCateBrandListBean = gson.fromJson(result.data, CateBrandListBean.class);

                    // Example: three sections give four titles, with the all-goods text at index 0
                    // and section i at index i+1.
                    mTitles = new String[mCateBrandListBean.getSection().size() + 1];
                    mTitles[0] = "全部";
                    for (int i = 0; i < mCateBrandListBean.getSection().size(); i++
                    ) {
                        mTitles[i + 1] = mCateBrandListBean.getSection().get(i).getCate_name();
                    }

                    // The tab layout is attached to the pager after the adapter is set, so the tab
                    // count follows mTitles.
                    mAdapter = new MyPagerAdapter(getChildFragmentManager());
                    vp.setAdapter(mAdapter);
                    tlSeltctType.setViewPager(vp);

                    // Builds the filter row for the current tab, which needs mCateBrandListBean
                    // assigned just above.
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


    public void initData() {

        // Shows the loading dialog once even when requests overlap; both callbacks dismiss it.
        if (loaddingDialog != null && !loaddingDialog.isShowing()) {
            loaddingDialog.show();
        }
        HashMap<String, String> params = new HashMap();
        params.put("cate_id", cate_id);
        params.put("brand_id", brand_id);
        params.put("prop", prop);
        params.put("page", page + "");
        // Page size is fixed at 30 items.
        params.put("page_size", "30");
        params.put("up_date", up_date);
        params.put("price_sort", price_sort);
        params.put("store_sort", store_sort);
        params.put("dp_sort", dp_sort);
        // Captures the page this request is for, since page may change before the answer arrives.
        final int requestPage = page;
        // Logs the full request map as JSON under the tag search detail.
        Log.d("search detail", "search detail:" + new Gson().toJson(params));
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/item/itemList", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                // A load-more answer that a refresh (page reset to 1) overtook is dropped.
                if (requestPage > page) {
                    return;
                }
                // Example: a load-more for page 3 still in flight when a refresh sets page to 1
                // has requestPage 3 greater than 1 and is dropped above; the page-1 answer then
                // replaces the list.
                if (result.status == 1) {
                    relActivity.setVisibility(View.VISIBLE);
                    linHttpError.setVisibility(View.GONE);
                    GoodsListBean goodsListBean = new Gson().fromJson(result.data, GoodsListBean.class);
                    // A page-1 answer replaces the list and ends the refresh spinner; any later
                    // page is appended and ends the load-more spinner.
                    if (requestPage == 1) {
                        refreshLayout.finishRefresh();
                        mGoodsListBean = goodsListBean;
                    } else {
                        refreshLayout.finishLoadMore();
                        mGoodsListBean.getData().addAll(goodsListBean.getData());
                    }

                    // The empty view follows the accumulated list.
                    if (mGoodsListBean.getData().size() == 0) {
                        linNodata.setVisibility(View.VISIBLE);
                    } else {
                        linNodata.setVisibility(View.GONE);
                    }

                    // The adapter gets the accumulated list, so item clicks resolve positions
                    // against mGoodsListBean.
                    mSearchDetailListAdapter.SetData(mGoodsListBean.getData());
                } else {
                    refreshLayout.finishRefresh();
                    // Undoes the increment made by load-more so the next scroll retries the same
                    // page; e.g. a failed page 2 sets page back to 1 and the next load-more asks
                    // for page 2 again.
                    if (page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                // The full-page error view appears only if no goods answer has succeeded yet;
                // otherwise the existing list stays and only a toast is shown.
                if (relActivity.getVisibility() == View.GONE) {
                    linHttpError.setVisibility(View.VISIBLE);
                }
                refreshLayout.finishRefresh();
                if (page > 1) {
                    page--;
                }

                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }


    /**
     * Pager adapter whose page count and titles come from mTitles, so the sliding tab layout draws
     * one tab per title.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Every page is the instance returned by SimpleFragment.getInstance(); the goods
            // themselves are shown by the list field, not by these pages.
            return SimpleFragment.getInstance();
        }
    }

    /**
     * Rebuilds brand_id and prop from the isSelect flags of the current tab, resets page to 1 and
     * reloads; cate_id and the sort fields are kept as they are.
     */
    public void searchInitData() {
        int i;
        int selectPosition = mPosition1;
        brand_id = "";
        prop = "";
        page = 1;
        // Tab 0 reads the all-goods brand and label lists; any other tab reads section
        // mPosition1-1.
        if (selectPosition == 0) {
            for (i = 0; i < mCateBrandListBean.getAll().getBrand_list().size(); i++) {
                if (mCateBrandListBean.getAll().getBrand_list().get(i).isSelect()) {
                    // Ids are joined with a trailing '|', e.g. selected brands 5 and 9 give 5|9|;
                    // with nothing selected the value stays empty.
                    brand_id += mCateBrandListBean.getAll().getBrand_list().get(i).getId() + "|";
                }
            }
            for (i = 0; i < mCateBrandListBean.getAll().getLabel_list().size(); i++) {
                // Labels whose value list is null or empty are skipped.
                if (mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values() != null && mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values().size() != 0) {
                    for (int j = 0; j < mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values().size(); j++) {
                        if (mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values().get(j).isSelect()) {
                            prop += mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values().get(j).getId() + "|";
                        }
                    }
                }
            }
        } else {
            List<CateBrandListBean.SectionBean.BrandListBean> brandListBeans = mCateBrandListBean.getSection().get(selectPosition - 1).getBrand_list();
            for (i = 0; i < brandListBeans.size(); i++) {

                if (mCateBrandListBean.getSection().get(selectPosition - 1).getBrand_list().get(i).isSelect()) {
                    brand_id += mCateBrandListBean.getSection().get(selectPosition - 1).getBrand_list().get(i).getId() + "|";
                }

            }
            for (i = 0; i < mCateBrandListBean.getSection().get(selectPosition - 1).getLabel_list().size(); i++) {

                // Only a null value list is checked here; an empty one simply runs no iterations.
                if (mCateBrandListBean.getSection().get(selectPosition - 1).getLabel_list().get(i).getTag_values() != null) {
                    for (int j = 0; j < mCateBrandListBean.getSection().get(selectPosition - 1).getLabel_list().get(i).getTag_values().size(); j++) {
                        if (mCateBrandListBean.getSection().get(selectPosition - 1).getLabel_list().get(i).getTag_values().get(j).isSelect()) {
                            prop += mCateBrandListBean.getSection().get(selectPosition - 1).getLabel_list().get(i).getTag_values().get(j).getId() + "|";
                        }
                    }
                }
            }
        }
        this.initData();
    }

    /**
     * Rebuilds the filter row for the current tab: the composite cell first, then a brand cell,
     * then one cell per label of that tab.
     */
    public void setSelectData() {
        // The view row and linList are cleared together so linList indexes stay in step with the
        // cells.
        linList.clear();
        linearlayout.removeAllViews();
        setDefaultTab();
        if (mPosition1 == 0) {
            // Runs label count plus one times; i 0 is the brand cell and i n is label n-1, so two
            // labels give brand, label 0 and label 1 after the composite cell.
            for (int i = 0; i < mCateBrandListBean.getAll().getLabel_list().size() + 1; i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_search_select_type, null);
                final TextView textView = view.findViewById(R.id.tv_text);
                final ImageView mImgStatus = view.findViewById(R.id.img_status);
                final LinearLayout mViewBg = view.findViewById(R.id.view_bg);
                linList.add(mViewBg);
                // Captured cell index, passed to FilterPopupWindow so it knows whether the brand
                // list (0) or label i-1 is being filtered.
                final int position = i;
                if (i == 0) {
                    textView.setText("品牌");
                } else {
                    textView.setText(mCateBrandListBean.getAll().getLabel_list().get(i - 1).getTitle());
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int j = 0; j < linList.size(); j++) {
                            linList.get(j).setBackgroundResource(R.color.White);
                        }
                        // A tap while a filter popup is open only closes it, so a second tap
                        // toggles; otherwise the tapped cell gets the highlighted background and a
                        // new popup for it opens.
                        if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
                            filterPopupWindow.dismiss();
                            mViewBg.setBackgroundResource(R.color.White);
                            mImgStatus.setImageResource(R.mipmap.j_down_hei);
                        } else {
                            mViewBg.setBackgroundResource(R.drawable.bg_search_13_top);
                            mImgStatus.setImageResource(R.mipmap.j_up_hei);
                             // Both reset and sure put the edited tree back into
                             // mCateBrandListBean before searchInitData reads its flags.
                             filterPopupWindow = new FilterPopupWindow(getActivity(), mCateBrandListBean, mPosition1, position, new FilterPopupWindow.PlayListener() {
                                @Override
                                public void reset(CateBrandListBean cateBrandListBean) {
                                    mCateBrandListBean = cateBrandListBean;
                                    searchInitData();
                                }

                                @Override
                                public void sure(CateBrandListBean cateBrandListBean) {
                                    mCateBrandListBean = cateBrandListBean;
                                    searchInitData();
                                }
                            });

                            filterPopupWindow.showAsDropDown(linSelect);
                            // viewBgP is shown as a backdrop while the popup is open; the dismiss
                            // listener hides it and clears every highlight.
                            viewBgP.setVisibility(View.VISIBLE);
                            filterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    viewBgP.setVisibility(View.GONE);
                                    mImgStatus.setImageResource(R.mipmap.j_down_hei);
                                    for (int j = 0; j < linList.size(); j++) {
                                        linList.get(j).setBackgroundResource(R.color.White);
                                    }
                                }
                            });
                        }
                    }
                });
                // Cell ids follow the loop index; the composite cell added by setDefaultTab gets
                // no id here.
                view.setId(i);
                linearlayout.addView(view);
            }
        } else {
            // Same structure as the tab-0 branch, but titles and labels come from section
            // mPosition1-1.
            for (int i = 0; i < mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().size() + 1; i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_search_select_type, null);
                final TextView textView = view.findViewById(R.id.tv_text);
                final ImageView mImgStatus = view.findViewById(R.id.img_status);
                final LinearLayout mViewBg = view.findViewById(R.id.view_bg);
                linList.add(mViewBg);
                final int position = i;
                if (i == 0) {
                    textView.setText("品牌");
                } else {
                    textView.setText(mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().get(i - 1).getTitle());
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        for (int j = 0; j < linList.size(); j++) {
                            linList.get(j).setBackgroundResource(R.color.White);
                        }
                        if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
                            filterPopupWindow.dismiss();
                            mViewBg.setBackgroundResource(R.color.White);
                            mImgStatus.setImageResource(R.mipmap.j_down_hei);
                        } else {
                            mViewBg.setBackgroundResource(R.drawable.bg_search_13_top);
                            mImgStatus.setImageResource(R.mipmap.j_up_hei);

                             filterPopupWindow = new FilterPopupWindow(getActivity(), mCateBrandListBean, mPosition1, position, new FilterPopupWindow.PlayListener() {
                                @Override
                                public void reset(CateBrandListBean cateBrandListBean) {
                                    mCateBrandListBean = cateBrandListBean;
                                    searchInitData();
                                }

                                @Override
                                public void sure(CateBrandListBean cateBrandListBean) {
                                    mCateBrandListBean = cateBrandListBean;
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
                                    for (int j = 0; j < linList.size(); j++) {
                                        linList.get(j).setBackgroundResource(R.color.White);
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
     * Adds the composite cell at the start of the filter row and registers its background as
     * linList entry 0; it opens the sort popup instead of a filter popup.
     */
    private void setDefaultTab() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_search_select_type, null);
        final TextView textView = view.findViewById(R.id.tv_text);
        final ImageView mImgStatus = view.findViewById(R.id.img_status);
        final LinearLayout mViewBg = view.findViewById(R.id.view_bg);
        linList.add(mViewBg);
        textView.setText("综合");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < linList.size(); i++) {
                    linList.get(i).setBackgroundResource(R.color.White);
                }
                if (mFilterPopupAllSelectWindow != null && mFilterPopupAllSelectWindow.isShowing()) {
                    mFilterPopupAllSelectWindow.dismiss();
                    mViewBg.setBackgroundResource(R.color.White);
                    mImgStatus.setImageResource(R.mipmap.j_down_hei);
                } else {
                    mViewBg.setBackgroundResource(R.drawable.bg_search_13_top);
                    mImgStatus.setImageResource(R.mipmap.j_up_hei);

                    // The sort popup and its listener are built once, so they survive row rebuilds
                    // on tab changes.
                    if (mFilterPopupAllSelectWindow == null) {
                        mFilterPopupAllSelectWindow = new FilterPopupAllSelectWindow(getActivity(), new FilterPopupAllSelectWindow.PlayListener() {
                            @Override
                            public void sure(int selectPosition) {

                                // All four sort fields are cleared before one is set, so a request
                                // carries at most one sort; e.g. choice 4 sends price_sort desc
                                // with the rest empty, and any choice outside 1 to 6 sends none.
                                up_date = "";
                                price_sort = "";
                                store_sort = "";
                                dp_sort = "";
                                switch (selectPosition) {
                                    case 1:
                                        up_date = "desc";
                                        break;
                                    case 2:
                                        dp_sort = "desc";
                                        break;
                                    case 3:
                                        price_sort = "asc";
                                        break;
                                    case 4:
                                        price_sort = "desc";
                                        break;
                                    case 5:
                                        store_sort = "asc";
                                        break;
                                    case 6:
                                        store_sort = "desc";
                                        break;
                                }
                                // Reloads through searchInitData, which also resets page to 1 and
                                // re-reads the current filter selections.
                                searchInitData();
                            }

                            @Override
                            public void reset() {
                                up_date = "";
                                price_sort = "";
                                store_sort = "";
                                dp_sort = "";
                                searchInitData();
                            }
                        });
                    }


                    mFilterPopupAllSelectWindow.showAsDropDown(linSelect);
                    viewBgP.setVisibility(View.VISIBLE);
                    // The dismiss listener is set on every open; it hides the backdrop and clears
                    // all cell highlights.
                    mFilterPopupAllSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            viewBgP.setVisibility(View.GONE);
                            mImgStatus.setImageResource(R.mipmap.j_down_hei);
                            for (int j = 0; j < linList.size(); j++) {
                                linList.get(j).setBackgroundResource(R.color.White);
                            }

                        }
                    });
                }


            }
        });

        linearlayout.addView(view);
    }

    /**
     * Click handler bound by ButterKnife for the search bar, cart icon, back bar, retry text and
     * side filter button.
     */
    @OnClick({R.id.lin_search, R.id.img_car, R.id.ly_top_back, R.id.tv_rechage,R.id.tv_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_search:
                Intent intent_et = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent_et);
                break;
            case R.id.img_car:
                // An empty stored token sends the user to login instead of the cart.
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ShopingCartActivity.class);
                    startActivity(intent);
                }
                break;
            // Asks the host to switch to fragment 1; the cast requires the host to be a
            // MainActivity.
            case R.id.ly_top_back:
                ((MainActivity) getActivity()).changeFragment(1);
                break;
            case R.id.tv_rechage:
                // Retry hides the error view and repeats the goods request for the current page
                // and filters.
                linHttpError.setVisibility(View.GONE);
                initData();
                break;
            case R.id.tv_select:
                // Opens the side filter panel for the current tab; its reset and sure callbacks
                // feed the edited tree back just like the drop-down popups.
                LeftSelectFilterPopupWindow window = new LeftSelectFilterPopupWindow(getActivity(), mCateBrandListBean, mPosition1, new LeftSelectFilterPopupWindow.PlayListener() {
                    @Override
                    public void reset(CateBrandListBean cateBrandListBean) {
                        mCateBrandListBean = cateBrandListBean;
                        searchInitData();
                    }

                    @Override
                    public void sure(CateBrandListBean cateBrandListBean) {
                        mCateBrandListBean = cateBrandListBean;
                        searchInitData();
                    }
                });
//                窗口显示
                window.showAtLocation(getLayoutInflater().inflate(R.layout.activity_search_detail, null),
                        Gravity.RIGHT, 0, 0);

                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                // Dims the whole activity window to half opacity while the panel is open; the
                // dismiss listener restores full opacity.
                params.alpha = 0.5f;
                getActivity().getWindow().setAttributes(params);


                window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                        params.alpha = 1f;
                        getActivity().getWindow().setAttributes(params);
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        // Called by the ImmersionFragment base: dark status bar text and navigation icons on a
        // white status bar that fits system windows, with keyboard handling off.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)//隐藏栏目名称黑色字体
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .init();
    }
}
