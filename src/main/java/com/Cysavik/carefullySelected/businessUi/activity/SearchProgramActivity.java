/*
 * Search entry screen for the content type named by the "key" extra: keyword history as tags plus
 * a server-fetched hot list. History is stored per key through SharePreferenceUtils, newest first,
 * and each search or hot-item tap moves that entry to the front and saves it before leaving.
 * onCreate requests the hot list using the "tid" extra, while onResume, which runs after it and on
 * every return, picks the key, reloads and trims the history and rebuilds the tags. Keywords open
 * SearchLiveDetailActivity for "live" and SearchProgramAndInformationDetailActivity otherwise, and
 * hot items open their detail screen by id.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.HotProgramAndInformationBean;
import com.Cysavik.carefullySelected.businessUi.adapter.SearchProgramHotListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchProgramActivity extends BaseActivity {

    EditText etSearch;
    TextView tvExit;
    ImageView imgHot;
    TextView tvHot;
    LinearLayout linSearch;
    TagFlowLayout idFlowlayout;
    ImageView imgDelete;
    LinearLayout linHistory;
    MyListView listHot;
    /**
     * Array copy of mListKeyWord for the tag adapter, rebuilt in onResume, so tag positions follow
     * the list order as of the last resume.
     */
    private String[] mVals = new String[]{};
    /**
     * Keyword history, newest first; it is also the list written back to preferences under key.
     */
    private List<String> mListKeyWord = new ArrayList<>();
    private Intent mIntent;

    private SearchProgramHotListAdapter mSearchProgramHotListAdapter;
    /**
     * Hot items from the last successful fetch; item clicks index into it by position.
     */
    private List<HotProgramAndInformationBean> mHotSearchListBeans;

    /**
     * Preference key for the history and the search mode; stays "program" unless onResume finds a
     * "key" extra.
     */
    private String key = "program";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_program);
        ButterKnife.bind(this);
        //初始化沉浸式
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.bg_avtivity).init();

        initData();

        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {


                // Moves the tapped keyword to the front: with history [a, b, c], tapping c
                // (position 2) removes it and reinserts it at 0, giving [c, a, b]. This relies on
                // mVals matching mListKeyWord, which holds because returning from the opened
                // screen runs onResume and rebuilds mVals.
                mListKeyWord.remove(position);
                mListKeyWord.add(0, mVals[position]);
                SharePreferenceUtils.putList(SearchProgramActivity.this, key, mListKeyWord);
                if (key.equals("live")) {
                    mIntent = new Intent(SearchProgramActivity.this, SearchLiveDetailActivity.class);
                    mIntent.putExtra("keyword",mVals[position]);
                    startActivity(mIntent);
                }else {
                    mIntent = new Intent(SearchProgramActivity.this, SearchProgramAndInformationDetailActivity.class);
                    mIntent.putExtra("keyword", mVals[position]);
                    // Forwards the tid and key extras this screen received to the result screen.
                    mIntent.putExtra("tid",getIntent().getStringExtra("tid"));
                    mIntent.putExtra("key",getIntent().getStringExtra("key"));
                    startActivity(mIntent);
                }
                return true;
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // 回车键抬起时执行搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.getAction() == KeyEvent.ACTION_UP) {
                    // An empty box does nothing and leaves the event unconsumed.
                    if(etSearch.getText().toString().isEmpty()){
                        return false;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                    // Removes any earlier copy before inserting at 0, so a repeated search moves
                    // to the front instead of duplicating: [x, y] searching y gives [y, x].
                    if (mListKeyWord.contains(etSearch.getText().toString())) {
                        mListKeyWord.remove(etSearch.getText().toString());
                    }

                    // The list can grow past 10 entries here; it is cut back to 10 on the next
                    // onResume.
                    mListKeyWord.add(0, etSearch.getText().toString());

                    SharePreferenceUtils.putList(SearchProgramActivity.this, key, mListKeyWord);
                    if (key.equals("live")) {
                        mIntent = new Intent(SearchProgramActivity.this, SearchLiveDetailActivity.class);
                        mIntent.putExtra("keyword",etSearch.getText().toString());
                        startActivity(mIntent);
                    }else {
                        mIntent = new Intent(SearchProgramActivity.this, SearchProgramAndInformationDetailActivity.class);
                        mIntent.putExtra("keyword", etSearch.getText().toString());
                        mIntent.putExtra("tid",getIntent().getStringExtra("tid"));
                        mIntent.putExtra("key",getIntent().getStringExtra("key"));
                        startActivity(mIntent);
                    }
                }
                // Returns false in every case, so the key event is never consumed.
                return false;

            }
        });

        mSearchProgramHotListAdapter = new SearchProgramHotListAdapter(this);
        listHot.setAdapter(mSearchProgramHotListAdapter);

        listHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Hot-item taps are recorded in history by title, with the same dedupe-and-front
                // rule as typed searches.
                if (mListKeyWord.contains(mHotSearchListBeans.get(position).getTitle())) {
                    mListKeyWord.remove(mHotSearchListBeans.get(position).getTitle());
                }
                mListKeyWord.add(0, mHotSearchListBeans.get(position).getTitle());
                SharePreferenceUtils.putList(SearchProgramActivity.this, key, mListKeyWord);

                // Unlike keyword searches, a hot item opens its own detail screen by id rather
                // than a results list.
                if (key.equals("live")) {
                    Intent intent = new Intent(SearchProgramActivity.this, LiveStreamingDetailActivity.class);
                    intent.putExtra("id",mHotSearchListBeans.get(position).getId() + "");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(SearchProgramActivity.this, InformationDetailActivity.class);
                    intent.putExtra("id",mHotSearchListBeans.get(position).getId() + "");
                    intent.putExtra("key",key);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the box each time the screen comes back to the foreground.
        etSearch.setText("");
        if (getIntent().hasExtra("key")) {
            key = getIntent().getStringExtra("key");
            // Only these three keys change the hint and heading; any other value leaves the views'
            // existing text but still becomes the history key.
            if (key.equals("program")) {
                etSearch.setHint("搜索站内方案");
                tvHot.setText("热搜方案");
            } else if(key.equals("information")){
                etSearch.setHint("搜索站内资讯");
                tvHot.setText("热搜资讯");
            } else if(key.equals("live")){
                etSearch.setHint("搜索站内视频");
                tvHot.setText("热搜视频");
            }

        }

        // When the stored history is null or empty, mListKeyWord and mVals keep their current
        // values, which start out empty.
        if (SharePreferenceUtils.getList(this, key) != null && SharePreferenceUtils.getList(this, key).size() > 0) {
            mListKeyWord = SharePreferenceUtils.getList(this, key);
            // 历史记录最多保留10条
            while (mListKeyWord.size() > 10) {
                mListKeyWord.remove(10);
            }
            mVals = new String[mListKeyWord.size()];
            for (int i = 0; i < mListKeyWord.size(); i++) {
                mVals[i] = mListKeyWord.get(i);
            }
            // Saves the trimmed list so the stored history stays within the limit.
            SharePreferenceUtils.putList(this, key, mListKeyWord);

        }

        // A new adapter is set on each resume so the tags show the reloaded mVals.
        idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(SearchProgramActivity.this).inflate(R.layout.item_history_list2, idFlowlayout, false);
                TextView textView = (TextView) view.findViewById(R.id.tv);
                textView.setText(s);
                return view;
            }
        });


    }

    public void initData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("tid",getIntent().getStringExtra("tid"));

        // The response data is parsed as a JSON array of HotProgramAndInformationBean and handed
        // to the hot-list adapter.
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/info/hot_column_graphic_List", paramsMap, new OnResultListener<LYResultBean>() {

            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.status == 1) {
                    Gson gson = new Gson();
                    mHotSearchListBeans = gson.fromJson(lyResultBean.data, new TypeToken<List<HotProgramAndInformationBean>>() {
                    }.getType());

                    mSearchProgramHotListAdapter.SetData(mHotSearchListBeans);

                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Dispatches by view id: the exit view finishes the screen, and the delete view wipes both
     * stored and in-memory history.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                finish();
                break;
            case R.id.img_delete:
                // Clearing the preference means the next onResume finds no history and keeps the
                // empty list and array set below.
                SharePreferenceUtils.putList(this, key, null);
                mListKeyWord = new ArrayList<>();
                mVals = new String[]{};
                idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View view = LayoutInflater.from(SearchProgramActivity.this).inflate(R.layout.item_history_list2, idFlowlayout, false);
                        TextView textView = (TextView) view.findViewById(R.id.tv);
                        textView.setText(s);
                        return view;
                    }
                });
                break;
        }
    }

}
