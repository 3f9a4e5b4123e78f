/*
 * Lists the goods of one evaluation group, one row per ItemListBean, showing image, name, spec,
 * amount and count. The title string given at construction decides the row action for every row. A
 * value of "1" labels the button for writing an evaluation and opens GoEvaluationActivity with the
 * item id. Any other value labels it for viewing and opens EvaluationDetailActivity with the
 * dianping id. SetData replaces the list and requests a redraw.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.MyEvaluationListBean;
import com.Cysavik.carefullySelected.businessUi.activity.EvaluationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoEvaluationActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyEvaluationChildListAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyEvaluationListBean.DataBean.ItemListBean> bean;
    /**
     * Mode flag compared with "1". It must be non-null, because getView calls equals on it.
     */
    private String title;
    public MyEvaluationChildListAdapter(Context context,String title){
        mContext=context;
        this.title=title;
    }
    public void SetData(List<MyEvaluationListBean.DataBean.ItemListBean> mBean){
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_my_evaluation_child,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // The label depends only on title, so every row of one adapter shows the same action.
        if (title.equals("1")){
            viewHolder.tvPlay.setText("评价");
        }else {
            viewHolder.tvPlay.setText("查看");
        }
        viewHolder.tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is checked again at tap time and the item is read from bean then, using
                // the position captured for this call.
                if (title.equals("1")){
                    Intent intent=new Intent(mContext, GoEvaluationActivity.class);
                    // Both branches send their id under the same "id" key, with "" appended to
                    // make a string extra.
                    intent.putExtra("id",bean.get(position).getId()+"");
                    mContext.startActivity(intent);
                }else {
                    Intent intent=new Intent(mContext, EvaluationDetailActivity.class);
                    intent.putExtra("id",bean.get(position).getDianping_id()+"");
                    mContext.startActivity(intent);
                }
            }
        });
        if(bean!=null && bean.size()>0){
            Glide.with(mContext).load(bean.get(position).getPic_url()).into(viewHolder.imgGoods);
            viewHolder.tvName.setText(bean.get(position).getName());
            viewHolder.tvType.setText(bean.get(position).getSpec_info());
            viewHolder.tvPrice.setText(bean.get(position).getAmount());
            // The count gets an x prefix; for example, 3 is shown as "x3".
            viewHolder.tvNum.setText("x"+bean.get(position).getNums());
        }
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_play)
        TextView tvPlay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
