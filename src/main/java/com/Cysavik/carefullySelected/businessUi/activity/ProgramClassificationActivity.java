/*
 * Loads a three-level classification of sets, groups and items from the server and lets the user
 * mark exactly one item before opening the program list for it. The left list shows the sets. The
 * expandable right list shows the groups and items of the set at mLeftSelectPosition, and every
 * listener resolves its positions against that index. Selection lives in the select flags of the
 * loaded bean, and adapters are refreshed from it after each change. On a set, the flag marks the
 * highlighted entry. On a group, it means collapsed. On an item, it means chosen. The confirm
 * button reads the chosen item back out of the bean.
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

//节目分类
public class ProgramClassificationActivity extends BaseActivity {
    TextView tvExit;
    ListView listLeft;
    MyExpandableListView lvRightList;
    TextView tvReset;
    TextView tvSure;

    /**
     * Whole response tree, replaced on each successful load; stays null until the first one
     * arrives, and the list listeners below rely on it being loaded.
     */
    private InformationListBean informationListBean;
    private InformationClassificationLeftListAdapter mInformationClassificationLeftListAdapter;
    private InformationClassificationRightListAdapter mInformationClassificationRightListAdapter;
    /**
     * Index of the set whose groups fill the right list; starts at 0 so the first load shows the
     * first set.
     */
    private int mLeftSelectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_classification);
        ImmersionBar.with(this).
                fitsSystemWindows(true).//使用该属性,必须指定状态栏颜色
                statusBarDarkFont(true).
                statusBarColor(R.color.bg_avtivity).
                init();
        //使用ButterKnife注册控件
        ButterKnife.bind(this);
        //适配器
        mInformationClassificationLeftListAdapter = new InformationClassificationLeftListAdapter(this);
        listLeft.setAdapter(mInformationClassificationLeftListAdapter);
        // The callback's first argument is used as a group index within the current set, and the
        // second as an item index within that group.
        mInformationClassificationRightListAdapter = new InformationClassificationRightListAdapter(this, new InformationClassificationRightListAdapter.PlayListener() {
            @Override
            public void select(int leftPosition, int rightPosition) {
                // Clears the item mark in every set, not only the shown one, so at most one item
                // is marked overall; e.g. picking item 2 of group 0 in set 1 unmarks an item
                // picked earlier in set 0.
                for (int setIndex = 0; setIndex < informationListBean.getSetList().size(); setIndex++) {
                    for (int groupIndex = 0; groupIndex < informationListBean.getSetList().get(setIndex).getChild().size(); groupIndex++) {
                        for (int itemIndex = 0; itemIndex < informationListBean.getSetList().get(setIndex).getChild().get(groupIndex).getChild().size(); itemIndex++) {
                            informationListBean.getSetList().get(setIndex).getChild().get(groupIndex).getChild().get(itemIndex).setSelect(false);
                        }
                    }
                }
                informationListBean.getSetList().get(mLeftSelectPosition).getChild().get(leftPosition).getChild().get(rightPosition).setSelect(true);
                // Resetting the data redraws the right list so the old mark disappears and the new
                // one shows.
                mInformationClassificationRightListAdapter.setData(informationListBean.getSetList().get(mLeftSelectPosition).getChild());
            }
        });
        lvRightList.setAdapter(mInformationClassificationRightListAdapter);
        listLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the set highlight: all set flags are cleared, then only the clicked row is
                // marked and the left adapter redrawn.
                for (int setIndex = 0; setIndex < informationListBean.getSetList().size(); setIndex++) {
                    informationListBean.getSetList().get(setIndex).setSelect(false);
                }
                informationListBean.getSetList().get(position).setSelect(true);
                mInformationClassificationLeftListAdapter.SetData(informationListBean.getSetList());
                // Must be updated before the expand/collapse loop, because the group listeners
                // index groups through mLeftSelectPosition.
                mLeftSelectPosition = position;
                int groupCounts = informationListBean.getSetList().get(mLeftSelectPosition).getChild().size();//一级列表有多少项
                //判断二级列表是否展开
                for (int i = 0; i < groupCounts; i++) {
                    if (!informationListBean.getSetList().get(mLeftSelectPosition).getChild().get(i).isSelect()) {
                        lvRightList.expandGroup(i);//展开指定的二级列表项
                    } else {
                        lvRightList.collapseGroup(i);//收起
                    }
                }
                mInformationClassificationRightListAdapter.setData(informationListBean.getSetList().get(position).getChild());
            }
        });
        //二级列表项关闭的时候
        lvRightList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Records the collapse in the group's flag, so it stays collapsed when the user
                // comes back to this set.
                informationListBean.getSetList().get(mLeftSelectPosition).getChild().get(groupPosition).setSelect(true);//展开后点击关闭隐藏二级列表
                mInformationClassificationRightListAdapter.setData(informationListBean.getSetList().get(mLeftSelectPosition).getChild());

            }
        });
        //展开的时候监听
        lvRightList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Clears the collapsed flag; this also runs for each group that initData and the
                // left list click expand in code.
                informationListBean.getSetList().get(mLeftSelectPosition).getChild().get(groupPosition).setSelect(false);
                mInformationClassificationRightListAdapter.setData(informationListBean.getSetList().get(mLeftSelectPosition).getChild());
            }
        });
        initData();
    }

    /**
     * Posts the list request and, on success, replaces the bean, keeps the previously shown set
     * index, marks that set and fills both adapters; the reset button calls it too, so any item
     * marks are discarded for those in the new response.
     */
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("tid", "7");
        params.put("page", "1");
        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/api/v1/info/column_graphic_List", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean mLYResultBean) {
                // Only status 1 is handled as success; any other status shows the server's message
                // and leaves the current data untouched.
                if (mLYResultBean.status == 1) {
                    Gson gson = new Gson();
                    InformationListBean parsedBean = gson.fromJson(mLYResultBean.data, InformationListBean.class);
                    // A null parse result leaves the previous bean and lists as they were.
                    if (parsedBean != null) {
                        informationListBean = parsedBean;
                        informationListBean.getSetList().get(mLeftSelectPosition).setSelect(true);
                        mInformationClassificationLeftListAdapter.SetData(informationListBean.getSetList());
                        mInformationClassificationRightListAdapter.setData(informationListBean.getSetList().get(mLeftSelectPosition).getChild());
                        int groupCounts = informationListBean.getSetList().get(mLeftSelectPosition).getChild().size();//一级列表有多少项
                        //展开全部二级列表
                        for (int i = 0; i < groupCounts; i++) {
                            lvRightList.expandGroup(i);
                        }
                    }
                } else {
                    MyApp.getInstance().ShowToast(mLYResultBean.msg);
                }
            }

            @Override
            public void onError(Exception mException) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Handles the three buttons bound in the view binding class, switching on the clicked view's
     * id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                finish();
                break;
            case R.id.tv_reset:
                // Refetches rather than clearing flags locally, so the reset state is whatever the
                // server returns.
                initData();
                break;
            case R.id.tv_sure:
                //数据尚未加载
                if (informationListBean == null) {
                    MyApp.getInstance().ShowToast("请先选择类型");
                    return;
                }
                // The first id is taken from the set that holds the marked item, found by the item
                // search below, which covers all sets.
                String sid_one = informationListBean.getSetList().get(mLeftSelectPosition).getId() + "";
                String sid_two = "";
                String sid = "";
                String title = "";
                for (int setIndex = 0; setIndex < informationListBean.getSetList().size(); setIndex++) {
                    for (int groupIndex = 0; groupIndex < informationListBean.getSetList().get(setIndex).getChild().size(); groupIndex++) {
                        for (int itemIndex = 0; itemIndex < informationListBean.getSetList().get(setIndex).getChild().get(groupIndex).getChild().size(); itemIndex++) {
                            if (informationListBean.getSetList().get(setIndex).getChild().get(groupIndex).getChild().get(itemIndex).isSelect()) {
                                sid_one = informationListBean.getSetList().get(setIndex).getId() + "";
                                sid_two = informationListBean.getSetList().get(setIndex).getChild().get(groupIndex).getChild().get(itemIndex).getPid() + "";
                                sid = informationListBean.getSetList().get(setIndex).getChild().get(groupIndex).getChild().get(itemIndex).getId() + "";
                                title = informationListBean.getSetList().get(setIndex).getChild().get(groupIndex).getChild().get(itemIndex).getTitle();
                                // This break leaves only the innermost loop; the outer loops keep
                                // scanning.
                                break;
                            }
                        }
                    }
                }

                // sid_two is still empty when the search found no marked item, so confirming
                // requires a choice.
                if (sid_two.isEmpty()) {
                    MyApp.getInstance().ShowToast("请先选择类型");
                    return;
                }

                Intent intent = new Intent(this, SelectProgramTypeListActivity.class);
                intent.putExtra("sid_one", sid_one);
                intent.putExtra("sid_two", sid_two);
                intent.putExtra("sid", sid);
                intent.putExtra("title", title);
                startActivity(intent);
                // Closes this screen after starting the list screen, so back navigation skips the
                // classification step.
                finish();
                break;
        }
    }
}
