/*
 * Shows one of four related-item lists, chosen by the "type" intent extra, using a serialized list
 * passed in the "bean" extra. The "program" and "information" types fill the shared ListView,
 * while "live" and "goods" each fill their own GridView. Each branch sets the title, attaches its
 * adapter, switches between the list and the no-data layout, and registers an item click that
 * opens the matching detail screen with the item's id as a string. The view fields are filled by
 * ButterKnife.bind, so the whole switch depends on bind running right after setContentView.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.ArticleListBean;
import com.Cysavik.carefullySelected.bean.ItemListBean;
import com.Cysavik.carefullySelected.bean.LiveListBean;
import com.Cysavik.carefullySelected.bean.MessageListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.AboutGoodsListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.AboutLiveListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.InformationListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.ProgramListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关方案、视频、产品、资讯列表界面
 */
public class AboutGoodsAndInformationAndLiveDetailActivity extends BaseActivity {
	/**
	 * These view fields are package-private because the binding class in the same package assigns
	 * them directly; they stay null until ButterKnife.bind runs.
	 */
	LinearLayout lyTopBack;
	TextView tvTitle;
	LinearLayout linTop;//顶部
	LinearLayout linNoData;//没有数据时布局
	ListView list;//方案、资讯列表
	GridView gvGoodsList;//商品列表
	GridView gvLiveList;//直播间列表
	/**
	 * Every click handler below reuses this one intent field and overwrites it on each click.
	 */
	private Intent mIntent;

	/**
	 * All four lists start empty, but onCreate replaces only the one for the chosen type with the
	 * deserialized extra, which may be null.
	 */
	private List<ArticleListBean> article_list = new ArrayList<>();
	private List<MessageListBean> message_list = new ArrayList<>();
	private List<LiveListBean> live_list = new ArrayList<>();
	private List<ItemListBean> goods_list = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_goods_information_live);
		ImmersionBar.with(this)
				.fitsSystemWindows(true)
				.statusBarDarkFont(true)//黑色字体
				.statusBarColor(R.color.White)
				.init();
		// Binding must come after setContentView because it looks views up in the inflated layout;
		// every view field used below depends on it.
		ButterKnife.bind(this);

		// An unknown type value falls to default, so no adapter, title or click handler is set and
		// the views keep their layout visibility.
		String type = getIntent().getStringExtra("type");
		switch (type) {
			case "program":
				tvTitle.setText("相关方案");
				list.setVisibility(View.VISIBLE);
				// Unchecked cast: the caller must put a Serializable list of ArticleListBean, such
				// as an ArrayList, under "bean"; element types are not checked here.
				article_list = (List<ArticleListBean>) getIntent().getSerializableExtra("bean");
				ProgramListAdapter articleListAdapter = new ProgramListAdapter(this);
				list.setAdapter(articleListAdapter);
				articleListAdapter.SetData(article_list);

				// Empty-state rule: a null or zero-size list shows linNoData and hides the list,
				// overriding the VISIBLE set above; for example, an empty list gives linNoData
				// VISIBLE and list GONE.
				if (article_list != null && article_list.size() > 0) {
					linNoData.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				} else {
					linNoData.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
				}
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The id is turned into a string by appending "", so id 42 is sent as
						// "42"; the key "program" separates this from the information branch,
						// which opens the same screen.
						mIntent = new Intent(AboutGoodsAndInformationAndLiveDetailActivity.this, InformationDetailActivity.class);
						// The click position indexes article_list directly, so the adapter rows
						// must keep the same order as this list.
						mIntent.putExtra("id", article_list.get(position).getId() + "");
						mIntent.putExtra("key", "program");
						startActivity(mIntent);
					}
				});
				break;
			case "information":
				tvTitle.setText("相关资讯");
				list.setVisibility(View.VISIBLE);
				// Same pattern as the program branch, but with MessageListBean items in the shared
				// ListView.
				message_list = (List<MessageListBean>) getIntent().getSerializableExtra("bean");
				InformationListAdapter informationListAdapter = new InformationListAdapter(this);
				list.setAdapter(informationListAdapter);
				informationListAdapter.SetData(message_list);

				if (message_list != null && message_list.size() > 0) {
					linNoData.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				} else {
					linNoData.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
				}
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Opens the same detail screen as the program branch, but with the key
						// "information".
						mIntent = new Intent(AboutGoodsAndInformationAndLiveDetailActivity.this, InformationDetailActivity.class);
						mIntent.putExtra("id", message_list.get(position).getId() + "");
						mIntent.putExtra("key", "information");
						startActivity(mIntent);
					}
				});
				break;
			case "live":
				tvTitle.setText("相关视频");
				gvLiveList.setVisibility(View.VISIBLE);
				// The live branch uses its own grid instead of the shared ListView, and its list
				// must hold LiveListBean items.
				live_list = (List<LiveListBean>) getIntent().getSerializableExtra("bean");
				AboutLiveListAdapter liveListAdapter = new AboutLiveListAdapter(this);
				gvLiveList.setAdapter(liveListAdapter);
				liveListAdapter.SetData(live_list);

				if (live_list != null && live_list.size() > 0) {
					linNoData.setVisibility(View.GONE);
					gvLiveList.setVisibility(View.VISIBLE);
				} else {
					linNoData.setVisibility(View.VISIBLE);
					gvLiveList.setVisibility(View.GONE);
				}
				gvLiveList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The live detail screen gets only the id, with no key extra.
						mIntent = new Intent(AboutGoodsAndInformationAndLiveDetailActivity.this, LiveStreamingDetailActivity.class);
						mIntent.putExtra("id", live_list.get(position).getId() + "");
						startActivity(mIntent);
					}
				});
				break;
			case "goods":
				tvTitle.setText("相关产品");
				gvGoodsList.setVisibility(View.VISIBLE);
				// The goods branch fills gvGoodsList from a list of ItemListBean under the same
				// "bean" extra.
				goods_list = (List<ItemListBean>) getIntent().getSerializableExtra("bean");
				AboutGoodsListAdapter aboutGoodsListAdapter = new AboutGoodsListAdapter(this);
				gvGoodsList.setAdapter(aboutGoodsListAdapter);
				aboutGoodsListAdapter.SetData(goods_list);

				if (goods_list != null && goods_list.size() > 0) {
					linNoData.setVisibility(View.GONE);
					gvGoodsList.setVisibility(View.VISIBLE);
				} else {
					linNoData.setVisibility(View.VISIBLE);
					gvGoodsList.setVisibility(View.GONE);
				}
				gvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Opens the goods detail screen with the product id as a string.
						mIntent = new Intent(AboutGoodsAndInformationAndLiveDetailActivity.this, GoodsDetailActivity.class);
						mIntent.putExtra("id", goods_list.get(position).getId() + "");
						startActivity(mIntent);
					}
				});
				break;
			default:
				break;
		}

	}

	/**
	 * Called by the binding's debounced click listener on ly_top_back; it closes this screen.
	 */
	public void onClick() {
		finish();
	}
}
