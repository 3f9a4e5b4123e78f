/*
 * Shows a collapsible "about us" list. onCreate binds the views, attaches an empty
 * AboutMeListAdapter, and calls initData, which posts a request and, when status is 1, parses
 * result.data with Gson into AboutMeListBean items for the adapter. The expand and collapse
 * listeners keep each bean's select flag matched to its group's state and pass the list back to
 * the adapter. Failures and non-1 statuses are shown as toasts.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.AboutMeListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.AboutMeListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyExpandableListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * 了解我们界面
 */
public class AboutMeActivity extends BaseActivity {
	LinearLayout lyTopBack;//返回
	TextView tvTitle;//标题
	LinearLayout linTop;//顶部
	MyExpandableListView lvList;//了解我们列表
	private Intent mIntent;

	private AboutMeListAdapter mAboutMeListAdapter;
	/**
	 * Stays null until the request succeeds; the group listeners index into it by group position.
	 */
	private List<AboutMeListBean> mAboutMeListBeans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_me);
		ButterKnife.bind(this);
		ImmersionBar.with(this)
				.fitsSystemWindows(true)
				.statusBarDarkFont(true)//黑色字体
				.statusBarColor(R.color.bg_avtivity)
				.init();
		tvTitle.setText("了解我们");
		mAboutMeListAdapter = new AboutMeListAdapter(this);
		// The adapter is attached before any data arrives, so the list stays empty until the
		// request callback fills it.
		lvList.setAdapter(mAboutMeListAdapter);
		initData();
		// Collapsing group 2 sets item 2's select flag to false and resubmits the whole list, so
		// the adapter can redraw that group's header.
		lvList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
			@Override
			public void onGroupCollapse(int groupPosition) {
				mAboutMeListBeans.get(groupPosition).setSelect(false);
				mAboutMeListAdapter.setData(mAboutMeListBeans);
			}
		});

		lvList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				mAboutMeListBeans.get(groupPosition).setSelect(true);
				mAboutMeListAdapter.setData(mAboutMeListBeans);
			}
		});
	}

	public void initData() {
		HashMap<String, String> maps = new HashMap<>();
		// The empty map means the request carries no parameters.
		HttpUtil.getInstance().httpPostRequest("https://www.app.example/api/v1/info/appAbout", maps, new OnResultListener<LYResultBean>() {
			@Override
			public void onResult(LYResultBean result) {
				// Only status 1 counts as success; any other status shows the server's msg.
				if (result.status == 1) {
					Gson gson = new Gson();
					// The TypeToken keeps the element type for Gson; without it, the items would
					// not be parsed as AboutMeListBean.
					mAboutMeListBeans = gson.fromJson(result.data, new TypeToken<List<AboutMeListBean>>() {
					}.getType());
					// Gson returns null for null or empty data, and in that case the adapter keeps
					// its current content.
					if (mAboutMeListBeans != null) {
						mAboutMeListAdapter.setData(mAboutMeListBeans);
					}
				} else {
					MyApp.getInstance().ShowToast(result.msg);
				}
			}

			@Override
			public void onError(Exception e) {
				// Every request exception shows the same fixed "network error" toast.
				MyApp.getInstance().ShowToast("网络异常");
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Called by the binding's click listener on the back layout; it closes the screen.
	 */
	public void onClick() {
		finish();
	}


}
