/*
 * Shows a video screen fed by one paged POST request. The first page fills an image banner, a
 * horizontal recent list and a hot grid, and each later page, fetched on load-more, only extends
 * the hot grid. onCreateView binds the views, wires the adapters and listeners, and issues the
 * first request through initData. The HttpUtil callback parses each reply into mLiveBean, which
 * the banner, load-more and click handlers then read. The page counter is shared between the
 * load-more listener and that callback, which moves it back when a later page fails.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.LiveBean;
import com.Cysavik.carefullySelected.businessUi.activity.LiveStreamingDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchProgramActivity;
import com.Cysavik.carefullySelected.businessUi.activity.WebActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.LiveHotListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.LiveRecentListAdapter;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveFragment extends ImmersionFragment {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list)
    MyGridView list;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_activity)
    LinearLayout linActivity;
    @BindView(R.id.tv_banner_text)
    TextView tvBannerText;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    /**
     * Latest parsed reply, replaced on every successful page and null until the first one
     * succeeds; the banner and load-more handlers read whichever reply is current.
     */
    private LiveBean mLiveBean;
    private LiveHotListAdapter mLiveHotListAdapter;
    private LiveRecentListAdapter mLiveRecentListAdapter;
    /**
     * Hot items from every loaded page in arrival order; the grid adapter receives this same list,
     * and the item click handler indexes it by grid position.
     */
    private List<LiveBean.HotListBean.DataBean> mHotLiveList = new ArrayList<>();
    /**
     * Page to request next. It starts at 1, is raised by load-more before the request, and is
     * lowered again when that request fails.
     */
    private int page=1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_streaming, container, false);
        // Must run before any view field is touched, since it assigns them from the inflated
        // layout.
        ButterKnife.bind(this, view);
        tvTitle.setText("视频");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mLiveHotListAdapter = new LiveHotListAdapter(getActivity());
        list.setAdapter(mLiveHotListAdapter);
        // Requests page 1; the banner and recent list stay empty until its answer arrives.
        initData();
        // Pull-to-refresh is off, so load-more at the bottom is the only way to fetch again.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner is stopped at once; new rows appear only when the next request
                // returns.
                refreshLayout.finishLoadMore();
                // With no successful page yet, last_page is unknown, so nothing is fetched.
                if (mLiveBean == null) {
                    return;
                }
                // Example: with last_page 3, pages 1 and 2 each move on to the next page, while at
                // page 3 only the end-of-list toast is shown.
                if (page<mLiveBean.getHot_list().getLast_page()){
                    page++;
                    initData();
                }else {
                    refreshLayout.finishLoadMore();
                    MyApp.getInstance().ShowToast("加载到底部");
                }
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), LiveStreamingDetailActivity.class);
                // The id is sent as a string; position matches mHotLiveList because that list is
                // exactly what the grid adapter shows.
                intent.putExtra("id",mHotLiveList.get(position).getId()+"");
                startActivity(intent);
            }
        });
        return view;
    }

    public void initData(){
        // Both values go as strings; tid stays 9 on every page, the same value onClick passes to
        // the search screen.
        HashMap map =new HashMap<>();
        map.put("tid","9");
        map.put("page",page+"");
        HttpUtil.getInstance().httpPostRequest("https://www.shop-host.example/api/v1/info/column_graphic_live_List", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                // An answer that comes after the fragment has left its activity is dropped.
                if (getActivity() == null) {
                    return;
                }
                // Status 1 marks success; only then is the content area shown and resultBean.data
                // parsed.
                if (resultBean.status==1){
                    linActivity.setVisibility(View.VISIBLE);
                    Gson gson =new Gson();
                    mLiveBean=gson.fromJson(resultBean.data,LiveBean.class);
                    // Only page 1 builds the banner and recent list; later pages just append their
                    // hot items.
                    if (page==1){
                        setBannerData();
                        setRecentLiveData();
                        mHotLiveList.addAll(mLiveBean.getHot_list().getData());
                    }else {
                        refreshLayout.finishLoadMore();
                        mHotLiveList.addAll(mLiveBean.getHot_list().getData());
                    }
                    // The whole accumulated list is handed over each time, not only the newest
                    // page.
                    mLiveHotListAdapter.SetData(mHotLiveList);
                }else {
                    // Undoes the load-more increment so the same page is asked for again next
                    // time. For example, a failed page 2 leaves page at 1, and the next load-more
                    // requests 2 again. Page 1 is never lowered.
                    if (page > 1) page--;
                    MyApp.getInstance().ShowToast(resultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Same rollback as a failed status, applied to errors reported through onError.
                if (page > 1) page--;
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    private void setRecentLiveData() {
        // A new adapter is built from the current reply's column list each time this runs.
        mLiveRecentListAdapter=new LiveRecentListAdapter(getActivity(),mLiveBean.getColumn());
        recyclerView.setAdapter(mLiveRecentListAdapter);
    }

    private void setBannerData() {
        // Image addresses in litpic_info order, so one banner position indexes both this list and
        // litpic_info.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mLiveBean.getBannerInfo().getLitpic_info().size(); i++) {
            list.add(mLiveBean.getBannerInfo().getLitpic_info().get(i).getLitpic());
        }
        // With no banner items the caption keeps its previous text; otherwise it starts with the
        // first item's title.
        if (!list.isEmpty()) {
            tvBannerText.setText(mLiveBean.getBannerInfo().getLitpic_info().get(0).getTitle());
        }
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position is used directly as an index into litpic_info of the current
                // mLiveBean.
                tvBannerText.setText(mLiveBean.getBannerInfo().getLitpic_info().get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //设置数据
        banner.setDatas(list);
        // Auto-scroll interval in milliseconds, so 5000 is five seconds.
        banner.setLoopTime(5000);
        banner.setBannerGalleryEffect(10, 8);
        //设置广告图片
        //设置Banner
        banner.setAdapter(new BannerImageAdapter<String>(list) {
            // Each page stretches its image to fill the view and has Glide load the address string
            // the adapter was given.
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The shared caption follows the selected page, not the position being bound.
                // RoundedCorners takes a radius in pixels, so 30 is not scaled by screen density.
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getActivity()));
        //指示器
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // Only the right and bottom margins are set, 40 and 15 passed through UnitSociax.dip2px
        // with the activity, unlike the fixed 30 corner radius.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, UnitSociax.dip2px(getActivity(), 40), UnitSociax.dip2px(getActivity(), 15)));
        //点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Opens a web page for the tapped item, with its title and live_link taken from
                // the same index of litpic_info.
                Intent intent=new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title",mLiveBean.getBannerInfo().getLitpic_info().get(position).getTitle());
                intent.putExtra("url",mLiveBean.getBannerInfo().getLitpic_info().get(position).getLive_link());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void initImmersionBar() {
        // Styles the system bars for this fragment: dark status-bar text and navigation icons over
        // a white status bar, with content fitted below the bars and keyboard handling left off.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }


    @OnClick({R.id.ly_top_back,R.id.lin_search})
    public void onClick(View view) {
        switch (view.getId()){
            // The cast requires the host activity to be MainActivity, which is then asked to
            // change to fragment index 1.
            case R.id.ly_top_back:
                ((MainActivity)getActivity()).changeFragment(1);
                break;
            case R.id.lin_search:
                Intent searchIntemt=new Intent(getActivity(), SearchProgramActivity.class);
                // The tid here is the same 9 that initData posts.
                searchIntemt.putExtra("tid", "9");
                searchIntemt.putExtra("key","live");
                startActivity(searchIntemt);
                break;
        }
    }

}
