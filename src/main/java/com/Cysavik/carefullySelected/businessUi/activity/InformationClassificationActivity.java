/*
 * Shows a two-pane category picker and returns the chosen category path to the calling activity.
 * initData() posts a request and parses the response into informationListBean, which every
 * listener then reads and changes. The left list selects a first-level entry, stored in
 * mLeftSelectPosition. The right expandable list shows that entry's groups and their items. Each
 * group's select flag records whether the group is collapsed, and each item's select flag marks
 * the single chosen item. tv_sure scans the whole tree for the flagged item and, if it finds one,
 * returns its ids through setResult.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.InformationListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.InformationClassificationLeftListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.InformationClassificationRightListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyExpandableListView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class InformationClassificationActivity extends BaseActivity {


    TextView tvExit;
    ListView listLeft;
    MyExpandableListView lvRightList;
    TextView tvReset;
    TextView tvSure;
    private InformationClassificationLeftListAdapter mInformationClassificationLeftListAdapter;
    private InformationClassificationRightListAdapter mInformationClassificationRightListAdapter;
    /**
     * Index of the first-level entry shown on the right. It is kept across initData() reloads and
     * used to index the new list.
     */
    private int mLeftSelectPosition = 0;
    /**
     * Stays null until the first successful response. Only the tv_sure branch checks it for null.
     */
    private InformationListBean informationListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_classification);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //  ：使用该属性,必须指定状态栏颜色 ，不然状态栏透明,不写默认为白色
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();
        ButterKnife.bind(this);
        /**
         * 一级分类
         */
        mInformationClassificationLeftListAdapter = new InformationClassificationLeftListAdapter(this);
        listLeft.setAdapter(mInformationClassificationLeftListAdapter);
        /**
         * 二级分类
         */
        mInformationClassificationRightListAdapter = new InformationClassificationRightListAdapter(this, new InformationClassificationRightListAdapter.PlayListener() {
            // Clears the flag on every item under every first-level entry before setting the
            // tapped one. This keeps at most one item selected in the whole tree, which tv_sure
            // depends on.
            @Override
            public void select(int groupPosition, int childPosition) {
                //采用嵌套循环，便利集合
                for (int j = 0; j < informationListBean.getSetList().size(); j++) {
                    for (int k = 0; k < informationListBean.getSetList().get(j).getChild().size(); k++) {
                        for (int p = 0; p < informationListBean.getSetList().get(j).getChild().get(k).getChild().size(); p++) {
                            informationListBean.getSetList().get(j).getChild().get(k).getChild().get(p).setSelect(false);
                        }
                    }
                }
                informationListBean.getSetList().get(mLeftSelectPosition).getChild().get(groupPosition).getChild().get(childPosition).setSelect(true);
                mInformationClassificationRightListAdapter.setData(informationListBean.getSetList().get(mLeftSelectPosition).getChild());
            }
        });
        lvRightList.setAdapter(mInformationClassificationRightListAdapter);
        listLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view,
                                    final int position, final long id) {
                // Moves the left-hand highlight to the tapped entry alone, then redraws the left
                // list.
                for (int k = 0; k < informationListBean.getSetList().size(); k++) {
                    informationListBean.getSetList().get(k).setSelect(false);
                }
                informationListBean.getSetList().get(position).setSelect(true);
                mInformationClassificationLeftListAdapter.SetData(informationListBean.getSetList());
                mLeftSelectPosition = position;
                // A group's select flag means the group is collapsed, so groups are expanded or
                // collapsed to match. A group collapsed earlier under this entry stays collapsed
                // when the user comes back to it.
                for (int i = 0, length = informationListBean.getSetList().get(mLeftSelectPosition).getChild().size(); i < length; i++) {
                    if (!informationListBean.getSetList().get(mLeftSelectPosition).getChild().get(i).isSelect()) {
                        lvRightList.expandGroup(i);
                    } else {
                        lvRightList.collapseGroup(i);
                    }
                }
                mInformationClassificationRightListAdapter.setData(informationListBean.getSetList().get(position).getChild());

            }
        });

        lvRightList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // The collapsed state is saved in the group's own flag so the left-list click
                // handler can restore it.
                informationListBean.getSetList().get(mLeftSelectPosition).getChild().get(groupPosition).setSelect(true);
                mInformationClassificationRightListAdapter.setData(informationListBean.getSetList().get(mLeftSelectPosition).getChild());
            }
        });
        lvRightList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                informationListBean.getSetList().get(mLeftSelectPosition).getChild().get(groupPosition).setSelect(false);
                mInformationClassificationRightListAdapter.setData(informationListBean.getSetList().get(mLeftSelectPosition).getChild());
            }
        });
        initData();
    }

    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // Fixed request parameters: tid is 8 and page is 1.
        map.put("tid", "8");
        map.put("page", "1");
        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/info/column_graphic_List", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Only status 1 is treated as success. Any other status shows the server's msg.
                if (result.status == 1) {//成功
                    Gson gson = new Gson();
                    InformationListBean parsedBean = gson.fromJson(result.data, InformationListBean.class);
                    if (parsedBean != null) {
                        // Replacing the bean discards every earlier selection, which is how
                        // tv_reset clears the picker.
                        informationListBean = parsedBean;
                        // Reuses the current mLeftSelectPosition. On the first load this is 0, so
                        // the first entry is highlighted.
                        informationListBean.getSetList().get(mLeftSelectPosition).setSelect(true);
                        mInformationClassificationLeftListAdapter.SetData(informationListBean.getSetList());
                        mInformationClassificationRightListAdapter.setData(informationListBean.getSetList().get(mLeftSelectPosition).getChild());
                        for (int i = 0, length = informationListBean.getSetList().get(mLeftSelectPosition).getChild().size(); i < length; i++) {
                            // Every group of the shown entry starts expanded. Expanding fires
                            // onGroupExpand, which also resets each group's flag to expanded.
                            lvRightList.expandGroup(i);
                        }
                    }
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

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                finish();
                break;
            case R.id.tv_reset:
                initData();
                break;
            case R.id.tv_sure:
                // the category list may not have loaded yet
                if (informationListBean == null) {
                    MyApp.getInstance().ShowToast("请先选择类型");
                    break;
                }
                // sid_one and position default to the left entry currently shown. A selected item
                // found anywhere in the tree overrides them, even under another entry.
                String sid_one = informationListBean.getSetList().get(mLeftSelectPosition).getId() + "";//一级分类
                String sid_two = "";//二级分类
                String sid = "";//三级分类
                int position = mLeftSelectPosition;
                //采用嵌套循环，便利集合
                for (int j = 0; j < informationListBean.getSetList().size(); j++) {
                    for (int k = 0; k < informationListBean.getSetList().get(j).getChild().size(); k++) {
                        for (int p = 0; p < informationListBean.getSetList().get(j).getChild().get(k).getChild().size(); p++) {
                            // break leaves only the innermost loop, so the scan continues. The
                            // result is the same because select() keeps at most one item flagged.
                            // Example: if item 2 of group 1 under entry 3 is flagged, sid_one is
                            // entry 3's id, sid_two is that item's pid, sid is its id and position
                            // is 3.
                            if (informationListBean.getSetList().get(j).getChild().get(k).getChild().get(p).isSelect()) {
                                sid_one = informationListBean.getSetList().get(j).getId() + "";
                                sid_two = informationListBean.getSetList().get(j).getChild().get(k).getChild().get(p).getPid() + "";
                                sid = informationListBean.getSetList().get(j).getChild().get(k).getChild().get(p).getId() + "";
                                position = j;
                                break;
                            }
                        }
                    }
                }
                // An empty sid_two means no item was flagged, so the user must pick one before the
                // result is returned.
                if (sid_two.isEmpty()) {
                    MyApp.getInstance().ShowToast("请先选择类型");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("sid_one", sid_one);
                    intent.putExtra("sid_two", sid_two);
                    intent.putExtra("sid", sid);
                    intent.putExtra("position", position);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
