/*
 * Shows one type of member message as a paged list with pull-to-refresh and load-more, and marks a
 * message as read when an unread row is tapped. initData posts the card number and member id from
 * the stored user bean, together with the message type and page. Page 1 answers replace
 * mMessageBean, and later pages append to its data list. mMessageBean is shared by the adapter,
 * the load-more check against its last page, item taps and readMessage. readMessage sets the read
 * status locally once the server confirms it.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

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
import com.Cysavik.carefullySelected.bean.MessageBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.MessageListAdapter;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class SimpleMessageFragment extends Fragment {

    MyListView                list;

    LinearLayout              linNodata;

    SmartRefreshLayout        refreshLayout;

    private MessageListAdapter mMessageListAdapter;

    private int                     page = 1;

    /**
     * Holds the page 1 response with every later page's rows appended to its data list; null until
     * the first success. Its last page always comes from the page 1 answer.
     */
    private MessageBean         mMessageBean;

    /**
     * The message type from the "type" argument. It is sent as messgae_type and passed to the
     * adapter.
     */
    private int                                                        mId;

    public static SimpleMessageFragment getInstance( int mId){
        SimpleMessageFragment sf = new SimpleMessageFragment();
        Bundle args = new Bundle();
        args.putInt("type", mId);
        sf.setArguments(args);
        sf.mId = mId;
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View         view = inflater.inflate(R.layout.fragment_simple_message, null);
        ButterKnife.bind(this, view);

        // The read listener has an empty body. Marking a message as read goes through the item
        // click and readMessage instead.
        mMessageListAdapter = new MessageListAdapter(getActivity(),mId,new MessageListAdapter.onReadListener(){

            @Override
            public void onRead(int position) {

            }
        });
        list.setAdapter(mMessageListAdapter);

        // First load of page 1 for this message type.
        initData();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                if (mMessageBean == null) {
                    return;
                }
                // With a last page of 2, load-more at page 1 asks for page 2. At page 2 it only
                // shows the end-of-list toast.
                if (page < mMessageBean.getLast_page()){
                    page++;
                    initData();
                }else {
                    refreshLayout.finishLoadMore();
                    MyApp.getInstance().ShowToast("加载到底部");
                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page 1 answer replaces mMessageBean, dropping any rows from later pages.
                page = 1;
                initData();
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes mMessageBean's data. Only unread rows (status 0) send a
                // read request, so tapping a read message does nothing.
                if (mMessageBean.getData().get(position).getReading_status() == 0){
                    readMessage(position);
                }

            }
        });

        return view;
    }


    public void initData(){
        // The stored user bean supplies cardno and memberId for each message request.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("cardno", userBean.getCardno() + "");
        map.put("memberId", userBean.getMemberId() + "");
        map.put("messgae_type", mId + "");
        map.put("page", page + "");
        // The page as it was when the request was sent, compared with page in the callback. A page
        // 1 answer always passes, because page never drops below 1. A page 3 answer that arrives
        // after a refresh reset page to 1 is ignored.
        final int requestPage = page;

        HttpUtil.getInstance().httpPostRequest("https://www.shop-backend.example/api/v1/message/index", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // A load-more answer that a refresh (page reset to 1) overtook is dropped.
                if (requestPage > page) {
                    return;
                }
                if (bean.status == 1) {
                    Gson gson = new Gson();
                    MessageBean messageBean = gson.fromJson(bean.data, MessageBean.class);
                    if (messageBean != null) {

                        if (requestPage == 1){
                            refreshLayout.finishRefresh();
                            mMessageBean = messageBean;
                        }else {
                            refreshLayout.finishLoadMore();
                            // Later pages add their rows to the list held by mMessageBean, and the
                            // adapter then receives that same list.
                            mMessageBean.getData().addAll(messageBean.getData());
                        }

                        // A null or empty data list shows the no-data view.
                        if (mMessageBean.getData() != null && mMessageBean.getData().size() != 0){
                            linNodata.setVisibility(View.GONE);
                        }else {
                            linNodata.setVisibility(View.VISIBLE);
                        }
                        mMessageListAdapter.SetData(mMessageBean.getData());
                    }
                } else {
                    onLoadFailed();
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                onLoadFailed();
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Works from the current page, not the requested one. At page 1 it only ends the refresh;
     * otherwise it steps page back so that the next load-more retries the same page.
     */
    private void onLoadFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Sends the tapped message's id. On success it sets that row's reading status to 1 and passes
     * the list to the adapter again, so a later tap on the same row sends nothing. position must
     * be a valid index into mMessageBean's data.
     */
    public void readMessage(final int position){
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("cardno", userBean.getCardno() + "");
        map.put("memberId", userBean.getMemberId() + "");
        map.put("message_id", mMessageBean.getData().get(position).getId() + "");

        HttpUtil.getInstance().httpPostRequest("https://www.shop-backend.example/api/v1/message/read_message", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    mMessageBean.getData().get(position).setReading_status(1);
                    mMessageListAdapter.SetData(mMessageBean.getData());
                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

}
