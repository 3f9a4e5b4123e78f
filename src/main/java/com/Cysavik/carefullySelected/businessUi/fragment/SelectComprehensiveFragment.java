/*
 * Runs a search screen: an input box with live title suggestions fetched from the server as the
 * user types, a tag list of the ten newest search-history entries read from and written back
 * through MyApp, and a horizontal list of hot items and hot brands loaded by two chained POST
 * requests. The Enter key, a suggestion tap and a history-tag tap all follow the same steps. Each
 * moves the keyword to the front of the history with the current time, saves the history and opens
 * SearchDetailActivity with the keyword as the "keyword" extra. onResume reloads the history and
 * rebuilds the tags. The shared fields list, mVals and mListKeyWord hold that history in three
 * forms.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.HotSearchListBean;
import com.Cysavik.carefullySelected.businessUi.activity.SearchDetailActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.SearchGoodsLogListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.SelectPListAdapter;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectComprehensiveFragment extends ImmersionFragment {


    /**
     * Package-private so SelectComprehensiveFragment_ViewBinding can assign these views during
     * ButterKnife.bind; they are null before that call and after unbind.
     */
    LinearLayout linSearch;
    ImageView imgDelete;
    TagFlowLayout idFlowlayout;
    LinearLayout linHistory;
    EditText etSearch;
    RecyclerView recyclerView;

    ListView listSearchLog;
    private InputMethodManager imm;

    /**
     * Names of at most ten history entries, in the same order as list, as set by getSelectList;
     * this array is what the tag adapter displays.
     */
    private String[] mVals = new String[]{};

    /**
     * Search history as maps with a "name" and a "time" (milliseconds) key, newest at index 0.
     */
    private List<Map> list = new ArrayList<>();
    /**
     * Names collected by getSelectList, used to test whether a keyword is already in the history
     * before old entries are removed.
     */
    private List<String> mListKeyWord = new ArrayList<>();

    /**
     * type 为 10 时在 onResume 中弹出软键盘
     */
    private int type = 11;

    /**
     * Passing 10 makes onResume focus the input and show the keyboard; the no-argument constructor
     * keeps 11, so the keyboard is not shown.
     */
    public SelectComprehensiveFragment(int type) {
        super();
        this.type = type;
    }

    public SelectComprehensiveFragment() {
        super();
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_comprehenslve, container, false);
        // Must run before any view field is touched below, because the fields stay null until the
        // binding assigns them.
        ButterKnife.bind(this, view);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key press sends both ACTION_DOWN and ACTION_UP, so checking ACTION_UP starts
                // one search per Enter press; empty text returns false and leaves the key
                // unhandled.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (etSearch.getText().toString().isEmpty()) {
                        return false;
                    }

                    hideInput();

                    //判断搜索的关键词是否存在
                    if (mListKeyWord.contains(etSearch.getText().toString().trim())) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).get("name").equals(etSearch.getText().toString().trim())) {
                                list.remove(i);
                            }
                        }
                    }


                    // History stores the trimmed text, but the intent below carries the untrimmed
                    // text, so " phone " is saved as "phone" yet passed as " phone ".
                    Map map = new HashMap();
                    map.put("name", etSearch.getText().toString().trim());
                    map.put("time", System.currentTimeMillis());
                    list.add(0, map);
                    MyApp.getInstance().setListJson(list);
                    mIntent = new Intent(getActivity(), SearchDetailActivity.class);
                    mIntent.putExtra("keyword", etSearch.getText().toString());
                    startActivity(mIntent);
                }

                return false;
            }


        });
        // The same adapter is filled by searchTitle and emptied by the text watcher when the input
        // is cleared.
        mSearchGoodsLogListAdapter = new SearchGoodsLogListAdapter(getActivity());
        listSearchLog.setAdapter(mSearchGoodsLogListAdapter);
        listSearchLog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideInput();

                //判断搜索的关键词是否存在
                if (mListKeyWord.contains(mListSearchLog.get(position))) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).get("name").equals(mListSearchLog.get(position))) {
                            list.remove(i);
                        }
                    }
                }


                Map map = new HashMap();
                map.put("name", mListSearchLog.get(position));
                map.put("time", System.currentTimeMillis());
                list.add(0, map);
                MyApp.getInstance().setListJson(list);
                mIntent = new Intent(getActivity(), SearchDetailActivity.class);
                mIntent.putExtra("keyword", mListSearchLog.get(position));
                startActivity(mIntent);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears and hides the suggestions; any other edit sends one suggestion
                // request per change. The setText("") in onResume takes the empty branch.
                if (s.toString().length() == 0) {
                    mSearchGoodsLogListAdapter.SetData(null);
                    listSearchLog.setVisibility(View.GONE);
                } else {
                    searchTitle(s.toString());
                }
            }
        });

        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reloading from MyApp gives the list in the order getSelectList used for mVals,
                // so position refers to the same entry in both. For example, tapping the third tag
                // removes entry 2 and re-adds it at index 0 with a new time.
                list = MyApp.getInstance().getListJson();
                list.remove(position);
                Map map = new HashMap();
                map.put("name", mVals[position]);
                map.put("time", System.currentTimeMillis());
                list.add(0, map);
                MyApp.getInstance().setListJson(list);
                mIntent = new Intent(getActivity(), SearchDetailActivity.class);
                mIntent.putExtra("keyword", mVals[position]);
                startActivity(mIntent);
                return true;
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(llm);
        // This local list shadows the history field and only holds the two tab labels; the
        // adapter's data arrives later from postHotBrand.
        List<String> list = new ArrayList<>();
        list.add("热搜型号");
        list.add("热搜品牌");
        selectPListAdapter = new SelectPListAdapter(getActivity(), list);
        recyclerView.setAdapter(selectPListAdapter);
        // Starts the hot-item request, which in turn triggers the hot-brand request.
        initData();

        return view;
    }


    /**
     * Reused by each search path to start SearchDetailActivity.
     */
    private Intent mIntent;
    private SearchGoodsLogListAdapter mSearchGoodsLogListAdapter;

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the input here makes afterTextChanged hide any suggestions left from the
        // previous visit.
        etSearch.setText("");

        // Must run before the adapter is built, since the TagAdapter takes the mVals array as it
        // is at this moment.
        getSelectList();
        idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {


            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_history_list2, idFlowlayout, false);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(s);
                return view;
            }
        });
        switch (type) {
            case 10:
                showInput(etSearch);
                break;
        }
    }

    /**
     * Reads the history from MyApp and fills mVals and mListKeyWord with the first ten names.
     * Entries past index 9 are removed, with i stepped back so that no entry is skipped. With 12
     * entries, mVals gets length 10. Index 10 is removed twice, once for the original entry 10 and
     * once for the shifted entry 11. The saved list then holds 10 entries. An empty history gives
     * a zero-length mVals.
     */
    public void getSelectList() {
        list = MyApp.getInstance().getListJson();
        if (list.size() > 10) {
            mVals = new String[10];
        } else {
            mVals = new String[list.size()];
        }

        for (int i = 0; i < list.size(); i++) {
            if (i > 9) {
                list.remove(i);
                i--;
            } else {
                mVals[i] = list.get(i).get("name").toString();
                mListKeyWord.add(list.get(i).get("name").toString());
            }
        }


        // Writes the list back so stored history never holds more than the ten entries shown.
        MyApp.getInstance().setListJson(list);
    }

    private List<HotSearchListBean> mHotSearchListBeans;
    private SelectPListAdapter selectPListAdapter;


    /**
     * Posts an empty form to the hot-item endpoint. Status 1 parses the data into
     * mHotSearchListBeans and then calls postHotBrand, so brands are requested only after items
     * succeed. Any other status shows result.msg, and a failure shows a network-error toast.
     */
    public void initData() {
        HashMap<String, String> mHashMap = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/hot_item", mHashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                switch (result.status) {
                    case 1:
                        Gson gson = new Gson();
                        mHotSearchListBeans = gson.fromJson(result.data, new TypeToken<List<HotSearchListBean>>() {
                        }.getType());

                        postHotBrand();
                        break;
                    default:
                        MyApp.getInstance().ShowToast(result.msg);
                        break;
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    private List<HotSearchListBean> mHotBrandListBeans;

    /**
     * Relies on mHotSearchListBeans already being set by initData, because both lists go to the
     * adapter together in one setData call.
     */
    private void postHotBrand() {
        HashMap<String, String> mHashMap = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/hot_brand", mHashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                switch (result.status) {
                    case 1:
                        Gson gson = new Gson();
                        mHotBrandListBeans = gson.fromJson(result.data, new TypeToken<List<HotSearchListBean>>() {
                        }.getType());
                        selectPListAdapter.setData(mHotSearchListBeans, mHotBrandListBeans);
                        break;
                    default:
                        MyApp.getInstance().ShowToast(result.msg);
                        break;
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called on img_delete clicks through the view binding. It empties the history and saves it.
     * getSelectList then yields a zero-length mVals, so the rebuilt tag adapter shows no tags.
     */
    public void onClick() {
        list.clear();
        MyApp.getInstance().setListJson(list);
        getSelectList();
        idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_history_list2, idFlowlayout, false);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(s);
                return view;
            }
        });
    }

    public void showInput(EditText et) {
        // Focus comes first because showSoftInput opens the keyboard for the view that has focus;
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
        et.requestFocus();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    //隐藏键盘
    protected void hideInput() {
        InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // token to hide the keyboard with.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Latest suggestion strings; the suggestion list's item-click handler indexes into this list.
     */
    private List<String> mListSearchLog = new ArrayList<>();

    /**
     * Posts the typed text as "title". A response is dropped when the input no longer equals that
     * text. For example, a reply for "a" that arrives after the user has typed "ab" is ignored, so
     * older requests cannot overwrite newer suggestions.
     */
    public void searchTitle(String title) {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("title", title);
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/item/searchTitle", mHashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                switch (result.status) {
                    case 1:
                        if (!title.equals(etSearch.getText().toString())) {
                            break;
                        }
                        Gson gson = new Gson();
                        mListSearchLog = gson.fromJson(result.data, new TypeToken<List<String>>() {
                        }.getType());

                        // A null or empty parse result hides the list; otherwise the adapter gets
                        // the results and the title in upper case.
                        if (mListSearchLog != null && mListSearchLog.size() > 0) {
                            mSearchGoodsLogListAdapter.SetData(mListSearchLog, title.toUpperCase());
                            listSearchLog.setVisibility(View.VISIBLE);
                        } else {
                            listSearchLog.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        MyApp.getInstance().ShowToast(result.msg);
                        break;
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }

}
