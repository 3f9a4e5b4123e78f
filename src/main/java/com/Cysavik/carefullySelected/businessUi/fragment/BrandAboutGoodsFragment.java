/*
 * Shows one tab of a brand page, chosen by the type string: either the brand description in a web
 * view or the brand's goods in a list. getInstance stores id, type and the brand both in fields
 * and in the arguments bundle, with the brand serialized by Gson. onCreate restores them from that
 * bundle, so a fragment the system rebuilds gets the same values. onCreateView then branches on
 * type. detail loads the brand's pc_desc URL and hides the list. goods fills the adapter from
 * item_list, toggles the empty panel and opens the goods detail screen when an item is tapped.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.BrandDetailBean;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.BrandAboutGoodsListAdapter;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrandAboutGoodsFragment extends Fragment {

    /**
     * When arguments exist, onCreate replaces this with a copy parsed from JSON rather than the
     * object passed to getInstance.
     */
    private BrandDetailBean mBrandDetailBean;

    private String mId;
    private String type;

    private BrandAboutGoodsListAdapter mBrandAboutGoodsListAdapter;

    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.web)
    WebView web;

    /**
     * The arguments are kept in the fragment's arguments too (the brand as JSON), so a fragment
     * rebuilt through the empty constructor gets them back in onCreate.
     */
    public static BrandAboutGoodsFragment getInstance(String id, String type, BrandDetailBean mBrandDetailBean) {
        BrandAboutGoodsFragment sub = new BrandAboutGoodsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putString("brand", new Gson().toJson(mBrandDetailBean));
        sub.setArguments(args);
        sub.mId = id;
        sub.type = type;
        sub.mBrandDetailBean = mBrandDetailBean;
        return sub;
    }

    public BrandAboutGoodsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getString("id");
            type = getArguments().getString("type");
            // Undoes the toJson done in getInstance.
            mBrandDetailBean = new Gson().fromJson(getArguments().getString("brand"), BrandDetailBean.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_brand_about_goods, container, false);
        ButterKnife.bind(this, view);
        mBrandAboutGoodsListAdapter = new BrandAboutGoodsListAdapter(getActivity());
        list.setAdapter(mBrandAboutGoodsListAdapter);

        // Any type other than detail or goods leaves both views as the layout defines them and the
        // adapter empty.
        if (type.equals("detail")) {
            web.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            webSettings();
            // pc_desc is used as the URL the web view loads.
            web.loadUrl(mBrandDetailBean.getDetail().getPc_desc());
        } else if (type.equals("goods")) {
            web.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            mBrandAboutGoodsListAdapter.SetData(mBrandDetailBean.getItem_list());
            // Example: an item_list of size 0 shows the empty panel; size 4 hides it.
            if (mBrandDetailBean.getItem_list().size() == 0) {
                linNodata.setVisibility(View.VISIBLE);
            } else {
                linNodata.setVisibility(View.GONE);
            }
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                    Intent mIntent = new Intent(getActivity(), GoodsDetailActivity.class);
                    // The tapped row index i is used directly as an index into item_list, the list
                    // the adapter was filled from.
                    mIntent.putExtra("id", "" + mBrandDetailBean.getItem_list().get(i).getId());
                    startActivity(mIntent);
                }
            });
        }

        return view;
    }

    /**
     * Configures the web view that shows the brand description.
     */
    private void webSettings() {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//设置是否支持缩放
        webSettings.setBuiltInZoomControls(true);//设置是否使用内置的缩放控制
        webSettings.setDisplayZoomControls(false);//设置是否显示缩放控制（隐藏缩放控制）
        webSettings.setDomStorageEnabled(true);
        // Focus is requested so the page can take touch and key input.
        web.setFocusable(true);
        web.setFocusableInTouchMode(true);
        web.requestFocus();
        // loadUrl followed by returning true keeps link navigation inside this web view instead of
        // passing it to another app.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
