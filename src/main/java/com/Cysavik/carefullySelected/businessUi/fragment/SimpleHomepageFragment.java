/*
 * Turns a list of home-page column entries into list rows and opens InformationDetailActivity with
 * the tapped entry's id. mBeans is the one list behind both the adapter and the tap handler. It is
 * set by the constructor or getInstance, decoded again from the "beans" argument in onCreate, and
 * replaced by initData after a successful request. onCreateView binds the views, attaches
 * FragmentHomepageListAdapter, picks the no-data view from mBeans and hands mBeans to the adapter.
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
import com.Cysavik.carefullySelected.bean.HomePageBean;
import com.Cysavik.carefullySelected.bean.InformationListBean;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.FragmentHomepageListAdapter;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the list of column entries passed in at creation; the home filter reloads it through
 * initData. It has no paging or refresh handling.
 */
public class SimpleHomepageFragment extends Fragment {

    /**
     * These three view fields are filled when ButterKnife.bind runs in onCreateView and are null
     * before that. They are package-private, which lets SimpleHomepageFragment_ViewBinding in the
     * same package set them.
     */
    MyListView              list;

    LinearLayout            linNodata;

    SmartRefreshLayout      refreshLayout;

    private int                                                        page = 1;

    private InformationListBean                                        informationListBean;

    private FragmentHomepageListAdapter                                mFragmentHomepageListAdapter;
    private List<InformationListBean.ColumnBean.DataBean>              mListBean    = new ArrayList<>();

    private String                                                     mTitle;

    private String                                                     mId;
    private String                                                     sid_one      = "";
    private String                                                     sid_two      = "";
    private String                                                     sid          = "";

    /**
     * A tap's row position is used as an index into this list, so it has to be the list the
     * adapter was last given. It is null when no list and no "beans" argument were supplied.
     */
    private List<HomePageBean.IndexColumnBean.ColumnBean>              mBeans;


    public SimpleHomepageFragment() {
    }

    /**
     * The list is kept in the arguments too (as JSON), so a page that the system rebuilds through
     * the empty constructor gets it back in onCreate.
     */
    public SimpleHomepageFragment(List<HomePageBean.IndexColumnBean.ColumnBean> bean) {
        this.mBeans = bean;
        Bundle args = new Bundle();
        args.putString("beans", new Gson().toJson(bean));
        setArguments(args);
    }

    /**
     * Sets no arguments, so onCreate finds none and leaves mBeans as set here.
     */
    public static SimpleHomepageFragment getInstance(List<HomePageBean.IndexColumnBean.ColumnBean> bean) {
        SimpleHomepageFragment sf = new SimpleHomepageFragment();
        sf.mBeans = bean;
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Decodes the JSON that the list constructor stored under "beans". The TypeToken keeps
            // the generic element type, so Gson builds ColumnBean objects rather than plain maps.
            mBeans = new Gson().fromJson(getArguments().getString("beans"), new TypeToken<List<HomePageBean.IndexColumnBean.ColumnBean>>() {
            }.getType());
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_information, null);
        ButterKnife.bind(this, view);

        mFragmentHomepageListAdapter = new FragmentHomepageListAdapter(getActivity());
        list.setAdapter(mFragmentHomepageListAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), InformationDetailActivity.class);
                // The row position indexes mBeans directly. Appending an empty string turns the id
                // into text.
                intent.putExtra("id", mBeans.get(position).getId() + "");
                startActivity(intent);

            }
        });




        // Both a null list and an empty list show the no-data view.
        if (mBeans != null && mBeans.size() != 0) {
            linNodata.setVisibility(View.GONE);
        } else {
            linNodata.setVisibility(View.VISIBLE);
        }
        mFragmentHomepageListAdapter.SetData(mBeans);

        return view;
    }

    /**
     * Reloads the list with the categories picked in InformationClassificationActivity (tid 8, the
     * picker's column), as SimpleInformationFragment does.
     */
    public void initData(String Id, String sids1, String sids) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("tid", 8 + "");
        map.put("sid_one", Id);
        map.put("sid_two", sids1);
        map.put("sid", sids);
        // Nothing in this class changes page, so every request asks for page 1.
        map.put("page", page + "");
        HttpUtil.getInstance().httpPostRequest("https://www.shop-backend.example/api/v1/info/column_graphic_List", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    Gson gson = new Gson();
                    informationListBean = gson.fromJson(bean.data, InformationListBean.class);
                    // The response rows are DataBean objects. Writing them back to JSON and
                    // reading that as a ColumnBean list gives the type that mBeans and the adapter
                    // use. Gson matches fields by JSON name, so fields ColumnBean lacks are
                    // dropped and fields DataBean lacks keep their defaults.
                    mBeans = gson.fromJson(gson.toJson(informationListBean.getColumn().getData()),
                            new TypeToken<List<HomePageBean.IndexColumnBean.ColumnBean>>() {
                            }.getType());
                    // An empty column shows the no-data view, and any rows hide it.
                    linNodata.setVisibility(mBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    mFragmentHomepageListAdapter.SetData(mBeans);
                } else {
                    // Any status other than 1 leaves the shown list as it was and only displays
                    // the server message.
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A network error changes neither the list nor the no-data view.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
