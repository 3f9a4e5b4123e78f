/*
 * Shows a paged list of program information items under a grid of type shortcuts, both filled from
 * one POST request per page. initData() sends the current page with fixed tid and perPage values.
 * On page 1 its callback replaces the list and refreshes the grid; on later pages it appends, and
 * mListBean is the one list that both the adapter and item clicks read. page is shared state:
 * pull-to-refresh resets it to 1, load-more raises it, and a failed later page rolls it back.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.InformationListBean;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.ProgramClassificationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchProgramActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SelectProgramTypeListActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.FragmentInformationListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.ProgramItemListAdapter;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.Cysavik.carefullySelected.view.MyListView;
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

public class ProgramFragment extends ImmersionFragment {


    TextView etSearch;
    LinearLayout linSearch;
    MyListView list;
    LinearLayout linNodata;
    SmartRefreshLayout refreshLayout;
    MyGridView gvType;
    /**
     * 1-based number of the last page requested; it is compared against the server's last_page
     * before loading more.
     */
    private int page = 1;
    /**
     * Latest parsed response. Each successful page overwrites it, and the grid click handler reads
     * its set list for position lookups.
     */
    private InformationListBean informationListBean;
    /**
     * Accumulates items across pages; it is cleared only when page 1 arrives and is handed to the
     * list adapter after every update.
     */
    private List<InformationListBean.ColumnBean.DataBean> mListBean = new ArrayList<>();
    private FragmentInformationListAdapter mFragmentInformationListAdapter;
    private ProgramItemListAdapter mProgramItemListAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rel = inflater.inflate(R.layout.fragment_program, container, false);
        // Fills the view fields above from rel and wires the search row's click to onClick; it
        // must come before any use of list, gvType or refreshLayout.
        ButterKnife.bind(this, rel);
        mFragmentInformationListAdapter = new FragmentInformationListAdapter(getActivity());
        list.setAdapter(mFragmentInformationListAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), InformationDetailActivity.class);
                // Reads mListBean rather than the adapter, so positions match only while the
                // adapter shows this same list; the id becomes a string by concatenation.
                intent.putExtra("id", "" + mListBean.get(position).getId());
                intent.putExtra("key","program");
                startActivity(intent);
            }
        });
        mProgramItemListAdapter = new ProgramItemListAdapter(getActivity());
        gvType.setAdapter(mProgramItemListAdapter);
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell after the last set item opens the full classification page
                if (position == informationListBean.getSetList().size()) {
                    Intent intent = new Intent(getActivity(), ProgramClassificationActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SelectProgramTypeListActivity.class);
                    // Here position indexes the set list directly; for example, with three set
                    // items positions 0 to 2 land here and position 3 takes the branch above.
                    intent.putExtra("sid_one", "" + informationListBean.getSetList().get(position).getId());
                    intent.putExtra("title", informationListBean.getSetList().get(position).getTitle());
                    startActivity(intent);
                }
            }
        });
        // The first request goes out with page 1, so its callback treats it like a refresh and
        // calls finishRefresh.
        initData();
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only pages below last_page can grow; for example, with page 3 and last_page 3
                // the else branch shows the end toast and closes the load-more spinner. Before any
                // response has arrived informationListBean is null, and load-more also stops.
                if (informationListBean != null && page < informationListBean.getColumn().getLast_page()) {
                    page++;
                    initData();
                } else {
                    MyApp.getInstance().ShowToast("加载到底部");
                    refreshLayout.finishLoadMore();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes the callback replace the list and causes
                // any load-more response still in flight to be dropped.
                page = 1;
                initData();
            }
        });
        return rel;
    }

    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("tid", "7");
        params.put("page", "" + page);
        params.put("perPage", "20");
        // Captures the page this request is for, because page may change before the response comes
        // back.
        final int requestPage = page;
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/info/column_graphic_List", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // A load-more answer that a refresh (page reset to 1) overtook is dropped.
                if (requestPage > page) {
                    return;
                }
                // A status of 1 counts as success; any other value shows the server's msg.
                if (bean.status == 1) {
                    Gson gson = new Gson();
                    informationListBean = gson.fromJson(bean.data, InformationListBean.class);
                    if (informationListBean != null) {
                        // Only page 1 replaces the list and reloads the grid's set list; later
                        // pages leave the grid as it is and append.
                        if (requestPage == 1) {
                            refreshLayout.finishRefresh();
                            mListBean.clear();
                            mListBean.addAll(informationListBean.getColumn().getData());
                            mProgramItemListAdapter.SetData(informationListBean.getSetList());
                        } else {
                            refreshLayout.finishLoadMore();
                            mListBean.addAll(informationListBean.getColumn().getData());
                        }

                        // The empty view follows the collected items, so it shows only when
                        // no items are loaded.
                        if (mListBean.isEmpty()) {
                            linNodata.setVisibility(View.VISIBLE);
                        } else {
                            linNodata.setVisibility(View.GONE);
                        }
                        // Sent after every successful page so the list redraws with the full
                        // accumulated content.
                        mFragmentInformationListAdapter.SetData(mListBean);

                    }
                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                    // A non-success status and a network error both go through
                    // finishFailedRequest, so the spinner that started the request is closed.
                    finishFailedRequest();
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
                finishFailedRequest();
            }
        });
    }

    /**
     * Stops whichever spinner the current page implies and marks it as failed. On a later page it
     * also steps page back; for example, a failed page 4 leaves page at 3, so the next load-more
     * asks for 4 again.
     */
    private void finishFailedRequest() {
        if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            page--;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text and navigation icons over a white status bar; fitsSystemWindows
        // keeps content clear of the bars.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true).keyboardEnable(false).fitsSystemWindows(true).statusBarColor(R.color.picture_color_white).init();
    }

    /**
     * Reached through the listener that the binding puts on lin_search, and any other id is
     * ignored. The search screen gets the same tid that initData sends.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.lin_search) {
            Intent intent = new Intent(getActivity(), SearchProgramActivity.class);
            intent.putExtra("tid", "7");
            intent.putExtra("key", "program");
            startActivity(intent);
        }
    }
}
