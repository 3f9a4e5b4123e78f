/*
 * Shows a two-pane category filter: the left list holds the sections of one cate/brand response,
 * and the right expandable list shows the chosen section's brands as group 0 and each of its
 * labels as groups 1 onward. initData fetches the response and parses it into mCateBrandListBean,
 * which every listener then reads and changes in place before pushing the current section back
 * into an adapter. Child taps flip isSelect flags. Group expand and collapse are recorded in
 * per-section flags so that switching sections can restore them. The confirm button turns the
 * current section's selections into extras for SearchDetailActivity.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.CateBrandListBean;
import com.Cysavik.carefullySelected.businessUi.activity.SearchDetailActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.LeftListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.RightListAdapter;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyExpandableListView;
import com.google.gson.Gson;
import com.gyf.immersionbar.components.ImmersionFragment;

import java.util.HashMap;
import java.util.List;

public class SelectPowerFragment extends ImmersionFragment {


    /**
     * These view fields stay package-visible because SelectPowerFragment_ViewBinding assigns them
     * during ButterKnife.bind in onCreateView; they are usable from that point on.
     */
    ListView listLeft;
    MyExpandableListView lvRightList;
    TextView tvReset;
    TextView tvSure;
    private LeftListAdapter mLeftListAdapter;
    private RightListAdapter mRightListAdapter;
    /**
     * Last successfully parsed response. It is null until initData's first successful load, and
     * each later successful load replaces it whole, which also drops any selections made so far.
     */
    private CateBrandListBean mCateBrandListBean;
    /**
     * Index into getSection() of the section shown on the right. Every listener and the confirm
     * button read it, and initData does not reset it, so a reload reselects the same index.
     */
    private int mLeftSelectPosition = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_power,container,false);
        ButterKnife.bind(this, view);
        mLeftListAdapter=new LeftListAdapter(getActivity());
        // Child taps arrive as (group, child). Group 0 maps to the section's brand_list and group
        // g of 1 or more maps to label_list[g-1]'s tag values; for example, with two labels, group
        // 2 child 0 toggles label_list[1].tag_values[0]. After the toggle, the whole section is
        // pushed to the adapter again.
        mRightListAdapter=new RightListAdapter(getActivity(), new RightListAdapter.PlayListener() {
            @Override
            public void select(int GroupPosition, int ChildPosition) {
                if (GroupPosition==0){
                    if(mCateBrandListBean.getSection().get(mLeftSelectPosition).getBrand_list().get(ChildPosition).isSelect()){
                        mCateBrandListBean.getSection().get(mLeftSelectPosition).getBrand_list().get(ChildPosition).setSelect(false);
                    } else {
                        mCateBrandListBean.getSection().get(mLeftSelectPosition).getBrand_list().get(ChildPosition).setSelect(true);
                    }
                } else {
                    List<CateBrandListBean.SectionBean.LabelListBean> label_list = mCateBrandListBean.getSection().get(mLeftSelectPosition).getLabel_list();
                    if(label_list.get(GroupPosition-1).getTag_values().get(ChildPosition).isSelect()) {
                        mCateBrandListBean.getSection().get(mLeftSelectPosition).getLabel_list().get(GroupPosition-1).getTag_values().get(ChildPosition).setSelect(false);
                    } else {
                        mCateBrandListBean.getSection().get(mLeftSelectPosition).getLabel_list().get(GroupPosition-1).getTag_values().get(ChildPosition).setSelect(true);
                    }
                }
                mRightListAdapter.setData(mCateBrandListBean.getSection().get(mLeftSelectPosition));
            }
        });
        listLeft.setAdapter(mLeftListAdapter);
        lvRightList.setAdapter(mRightListAdapter);

        // Switching section clears every section's select flag and then sets only the tapped one,
        // so the left adapter highlights a single row; for example, tapping row 2 of 4 leaves only
        // section 2 marked.
        listLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i=0;i<mCateBrandListBean.getSection().size();i++){
                    mCateBrandListBean.getSection().get(i).setSelect(false);
                }
                mCateBrandListBean.getSection().get(position).setSelect(true);
                mLeftListAdapter.SetData(mCateBrandListBean.getSection());
                mLeftSelectPosition = position;
                // There is one group per label plus the brand group, so a section with 3 labels
                // gives groups 0 to 3. Each group is expanded or collapsed to match the flag
                // stored for it, where a true flag means collapsed.
                int size =mCateBrandListBean.getSection().get(mLeftSelectPosition).getLabel_list().size() + 1;
                for (int i=0;i<size;i++){
                    if(i==0){
                        if(!mCateBrandListBean.getSection().get(mLeftSelectPosition).isBrandListSelect()) {
                            lvRightList.expandGroup(i);
                        } else {
                            lvRightList.collapseGroup(i);
                        }
                    } else {
                        if(!mCateBrandListBean.getSection().get(mLeftSelectPosition).getLabel_list().get(i-1).isSelect()) {
                            lvRightList.expandGroup(i);
                        } else {
                            lvRightList.collapseGroup(i);
                        }
                    }
                }
                mRightListAdapter.setData(mCateBrandListBean.getSection().get(position));
            }
        });

        // Collapse and expand record the group's state on the current section, with true meaning
        // collapsed: the brand group uses brandListSelect and each label group uses that label's
        // select flag. onItemClick reads these flags back when the section is shown again.
        lvRightList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
               if(groupPosition == 0) {
                   mCateBrandListBean.getSection().get(mLeftSelectPosition).setBrandListSelect(true);
               } else {
                   mCateBrandListBean.getSection().get(mLeftSelectPosition).getLabel_list().get(groupPosition-1).setSelect(true);
               }
                mRightListAdapter.setData(mCateBrandListBean.getSection().get(mLeftSelectPosition));

            }
        });

        lvRightList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if(groupPosition == 0) {
                    mCateBrandListBean.getSection().get(mLeftSelectPosition).setBrandListSelect(false);
                } else {
                    mCateBrandListBean.getSection().get(mLeftSelectPosition).getLabel_list().get(groupPosition-1).setSelect(false);
                }
                mRightListAdapter.setData(mCateBrandListBean.getSection().get(mLeftSelectPosition));
            }
        });


        initData();
        return view;
    }


    /**
     * Posts with no parameters. On status 1 it parses data into mCateBrandListBean, marks the
     * current left section, feeds both adapters and expands every right-hand group. Any other
     * status shows the server's msg as a toast, and a failed request shows a fixed toast.
     */
    public void initData(){
       HashMap<String,String> params = new HashMap<>();
       HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/cate_brand_list", params, new OnResultListener<LYResultBean>() {
           @Override
           public void onResult(LYResultBean bean) {
               if(bean.status==1){
                    Gson gson = new Gson();
                   mCateBrandListBean = gson.fromJson(bean.data,CateBrandListBean.class);
                   if(mCateBrandListBean != null) {
                       mCateBrandListBean.getSection().get(mLeftSelectPosition).setSelect(true);
                       mLeftListAdapter.SetData(mCateBrandListBean.getSection());
                       mRightListAdapter.setData(mCateBrandListBean.getSection().get(mLeftSelectPosition));
                       int  size= mCateBrandListBean.getSection().get(mLeftSelectPosition).getLabel_list().size() + 1;
                       for (int i=0;i<size;i++){
                           lvRightList.expandGroup(i);
                       }
                   }
               } else {
                    MyApp.getInstance().ShowToast(bean.msg);
               }
           }

           @Override
           public void onError(Exception error) {
               MyApp.getInstance().ShowToast("网络异常");
           }
       });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Click handler wired by the binding for the reset and confirm views. Reset reloads the data,
     * which rebuilds all flags from the new response.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                initData();
                break;
            case R.id.tv_sure:
                if (mCateBrandListBean == null) {
                    break;
                }
                // Ids are joined with a trailing '|'; for example, selected brands 3 and 7 give
                // "3|7|", and nothing selected leaves an empty string. Only the current section's
                // brands and tag values are collected.
                String propIds = "";
                String brandIds = "";
                int left = mLeftSelectPosition;
                for (int i=0; i<mCateBrandListBean.getSection().get(left).getBrand_list().size(); i++){
                     if(mCateBrandListBean.getSection().get(left).getBrand_list().get(i).isSelect()){
                         brandIds += mCateBrandListBean.getSection().get(left).getBrand_list().get(i).getId()+"|";
                     }
                }
                for (int i=0;i<mCateBrandListBean.getSection().get(left).getLabel_list().size();i++){
                    for (int j=0;j<mCateBrandListBean.getSection().get(left).getLabel_list().get(i).getTag_values().size();j++){
                       if(mCateBrandListBean.getSection().get(left).getLabel_list().get(i).getTag_values().get(j).isSelect()){
                            propIds +=  mCateBrandListBean.getSection().get(left).getLabel_list().get(i).getTag_values().get(j).getId()+"|";
                       }
                    }
                }
                // cate_id and cate_name come from the current section. The host activity then
                // finishes, so going back from the search screen skips this filter screen.
                Intent intent = new Intent(getActivity(), SearchDetailActivity.class);
                intent.putExtra("prop",propIds);
                intent.putExtra("brand_id",brandIds);
                intent.putExtra("cate_id",mCateBrandListBean.getSection().get(mLeftSelectPosition).getId()+"");
                intent.putExtra("cate_name",mCateBrandListBean.getSection().get(mLeftSelectPosition).getCate_name()+"");
                Log.i("selectProp",propIds);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }
}
