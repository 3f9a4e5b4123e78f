/*
 * Lists evaluation groups, one row per DataBean, each showing a supplier name above a nested list
 * of that supplier's goods. For every row, getView builds a new MyEvaluationChildListAdapter with
 * the same title, attaches it to the row's MyListView and gives it the group's item list. That is
 * how the title set here reaches every child row.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.MyEvaluationListBean;
import com.Cysavik.carefullySelected.view.MyListView;

import java.util.List;

public class MyEvaluationListAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyEvaluationListBean.DataBean> bean;
    /**
     * Passed unchanged to each child adapter, where "1" selects evaluate mode and any other value
     * selects view mode.
     */
    private String title;

    public MyEvaluationListAdapter(Context context,String title){
        mContext=context;
        this.title=title;
    }
    public void SetData(List<MyEvaluationListBean.DataBean> mBean){
        bean=mBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean!=null?bean.size():0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_my_evaluation_pratent,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // A new child adapter on each call, rather than one kept in the holder, means a reused row
        // never shows the previous group's goods.
        MyEvaluationChildListAdapter evaluationChildListAdapter=new MyEvaluationChildListAdapter(mContext,title);
        viewHolder.listGoods.setAdapter(evaluationChildListAdapter);
        if(bean!=null && bean.size()>0){
            viewHolder.tvName.setText(bean.get(position).getSupplier_name());
            // The child adapter's SetData notifies its list, so the nested view redraws with this
            // group's items.
            evaluationChildListAdapter.SetData(bean.get(position).getItem_list());
        }
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.list_goods)
        MyListView listGoods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
