/*
 * Shows one information column as a paged list. The first request runs when the view is created,
 * pull-to-refresh reloads page 1, and load-more asks for the next page until the column's last
 * page. Every request goes through initData, which also stores its filter arguments so that
 * refresh and load-more repeat the last filter. Answers fill mListBean, which both the adapter and
 * item taps read: page 1 replaces its contents and later pages append to it. The current page and
 * the page captured per request together decide whether an answer is used, dropped or rolled back.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.InformationListBean;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.FragmentInformationListAdapter;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimpleInformationFragment extends Fragment {

    MyListView              list;

    LinearLayout            linNodata;

    SmartRefreshLayout      refreshLayout;

    /**
     * The 1-based page of the last request. Load-more raises it, refresh resets it to 1, and a
     * failed load steps it back one.
     */
    private int                                                        page = 1;

    /**
     * The last parsed response, null until the first success. Load-more reads the last page from
     * here and does nothing while it is null.
     */
    private InformationListBean                                        informationListBean;

    private FragmentInformationListAdapter                             mFragmentInformationListAdapter;
    /**
     * All rows loaded so far. Row taps index into it by position, so it must match what the
     * adapter was last given.
     */
    private List<InformationListBean.ColumnBean.DataBean>              mListBean    = new ArrayList<>();

    private String                                                     mTitle;

    private String                                                     mId;
    /**
     * These start empty, so the first request from onCreateView sends empty strings for sid_two
     * and sid.
     */
    private String                                                     sid_one      = "";
    private String                                                     sid_two      = "";
    private String                                                     sid          = "";

    /**
     * The system recreates fragments through this constructor, and onCreate then restores the
     * title and id from the arguments.
     */
    public SimpleInformationFragment() {
    }

    /**
     * Title and column id are kept in the arguments and in fields; mId is later sent as sid_one.
     */
    public static SimpleInformationFragment getInstance(String title, String Id) {
        SimpleInformationFragment sf = new SimpleInformationFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("id", Id);
        sf.setArguments(args);
        sf.mTitle = title;
        sf.mId = Id;
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mId = getArguments().getString("id");
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_information, null);
        ButterKnife.bind(this, view);

        mFragmentInformationListAdapter = new FragmentInformationListAdapter(getActivity());
        list.setAdapter(mFragmentInformationListAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), InformationDetailActivity.class);
                intent.putExtra("id", mListBean.get(position).getId() + "");
                intent.putExtra("key", "information");
                startActivity(intent);

            }
        });

        // First load of page 1, using the column id taken from the arguments.
        initData(mId, sid_two, sid);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops the footer animation right away, so it also ends when no request follows.
                refreshLayout.finishLoadMore();
                if (informationListBean == null) {
                    return;
                }

                // With a last page of 3, loads go from page 1 to 2 to 3. Load-more at page 3 only
                // shows the end-of-list toast.
                if (page < informationListBean.getColumn().getLast_page()) {
                    page++;
                    initData(mId, sid_two, sid);
                } else {
                    refreshLayout.finishLoadMore();
                    MyApp.getInstance().ShowToast("加载到底部");
                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Keeps the stored filter and asks for page 1, whose answer clears mListBean
                // before adding rows.
                page = 1;
                initData(mId, sid_two, sid);


            }
        });

        return view;
    }

    /**
     * Id, sids1 and sids replace mId, sid_two and sid, so later refresh and load-more calls reuse
     * the last column id and sub-ids. tid is always sent as 8.
     */
    public void initData(String Id, String sids1, String sids) {
        this.mId = Id;
        this.sid_two = sids1;
        this.sid = sids;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("tid", 8 + "");
        map.put("sid_two", sids1);
        map.put("sid", sids);
        map.put("sid_one", mId);
        map.put("page", page + "");
        // The page as it was when the request was sent. The callbacks compare it with page, which
        // refresh or load-more may have changed before the answer arrives.
        final int reqPage = page;

        // Example: page 3 is requested, then a refresh sets page to 1 and sends its own request.
        // When the page 3 answer arrives, reqPage is 3 and page is 1, so it is ignored and cannot
        // append old rows after the fresh ones.
        HttpUtil.getInstance().httpPostRequest("https://www.shop-backend.example/api/v1/info/column_graphic_List", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // A load-more answer that a refresh overtook is dropped.
                if (reqPage > 1 && page == 1) {
                    return;
                }
                if (bean.status == 1) {
                    Gson gson = new Gson();
                    informationListBean = gson.fromJson(bean.data, InformationListBean.class);
                    if (informationListBean != null) {
                        // Page 1 replaces the accumulated list; later pages append to it. The
                        // branch depends on the page that was requested.
                        if (reqPage == 1) {
                            refreshLayout.finishRefresh();
                            mListBean.clear();
                            // With an empty page 1, the list ends up empty and the no-data view is
                            // shown.
                            mListBean.addAll(informationListBean.getColumn().getData());
                        } else {
                            refreshLayout.finishLoadMore();
                            mListBean.addAll(informationListBean.getColumn().getData());
                        }

                        // The no-data view follows the accumulated list.
                        if (!mListBean.isEmpty()) {
                            linNodata.setVisibility(View.GONE);
                        } else {
                            linNodata.setVisibility(View.VISIBLE);
                        }
                        mFragmentInformationListAdapter.SetData(mListBean);
                    }
                } else {
                    // A rejected answer stops the refresh header and steps page back one. After a
                    // failed load-more of page 2, the next load-more asks for page 2 again.
                    refreshLayout.finishRefresh();
                    if (page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                // page is rolled back only while it still equals the requested page. If a refresh
                // reset page to 1 while page 3 was in flight, the failed page 3 answer leaves page
                // at 1.
                if (reqPage == page) {
                    refreshLayout.finishRefresh();
                    if (page > 1) {
                        page--;
                    }
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

}
