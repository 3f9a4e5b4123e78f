/*
 * Shows a list of CollectionListBean items as comparison rows in an AdapterView. SetData swaps in
 * the list and triggers a redraw; getCount and getView then read that same list. getView reuses a
 * row and its tagged ViewHolder when one is passed in. Each bind fills picture, title, up to three
 * spec pairs, price, tag badges, brand logo and an industry line. It also wires the specification
 * text to open a PDF screen, or the login screen when no token is stored.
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
import com.Cysavik.carefullySelected.bean.CollectionListBean;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.loginUi.PDFViewActivity;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 参数比较列表适配器
 */
public class PowerComparisonListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Rows to show; null until SetData is called, which getCount treats as zero rows.
     */
    private List<CollectionListBean> bean;



    public PowerComparisonListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the passed list by reference and redraws, so later edits to that list appear on the
     * next redraw.
     */
    public void SetData(List<CollectionListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        if (bean != null) {
            count = bean.size();
        }
        return count;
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
        // A recycled row already holds its ViewHolder in its tag; only a new row is inflated and
        // bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_power_comparison_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // With no data the row is returned as is, keeping whatever a recycled view last showed.
        if (bean != null && bean.size() > 0) {

            Glide.with(mContext).load(bean.get(position).getList_pic()).into(viewHolder.imgGoods);
            viewHolder.tvName.setText(bean.get(position).getTitle());

            // The six spec fields are cleared first because a recycled row would otherwise keep
            // the previous item's values when sku_info has fewer than three entries or any other
            // size.
            viewHolder.tvInV1.setText("");
            viewHolder.tvInV2.setText("");
            viewHolder.tvInP.setText("");
            viewHolder.tv1.setText("");
            viewHolder.tv2.setText("");
            viewHolder.tv3.setText("");
            // Each sku_info entry is a pair. Its element 0 goes to tv1..tv3 and its element 1 to
            // tvInV1, tvInV2, tvInP, by entry order. For example, entries [a, x] and [b, y] give
            // tv1=a, tvInV1=x, tv2=b, tvInV2=y and leave tv3 and tvInP blank. Sizes other than 1
            // to 3 leave all six blank, and only the single-entry case checks that the pair has
            // two elements.
            switch (bean.get(position).getSku_info().size()){
                case 1:
                    if (bean.get(position).getSku_info().get(0).size()>1){
                        viewHolder.tvInV1.setText(bean.get(position).getSku_info().get(0).get(1));
                        viewHolder.tv1.setText(bean.get(position).getSku_info().get(0).get(0));
                    }
                    break;
                case 2:
                    viewHolder.tvInV1.setText(bean.get(position).getSku_info().get(0).get(1));
                    viewHolder.tvInV2.setText(bean.get(position).getSku_info().get(1).get(1));
                    viewHolder.tv1.setText(bean.get(position).getSku_info().get(0).get(0));
                    viewHolder.tv2.setText(bean.get(position).getSku_info().get(1).get(0));
                    break;
                case 3:
                    viewHolder.tvInV1.setText(bean.get(position).getSku_info().get(0).get(1));
                    viewHolder.tvInV2.setText(bean.get(position).getSku_info().get(1).get(1));
                    viewHolder.tvInP.setText(bean.get(position).getSku_info().get(2).get(1));
                    viewHolder.tv1.setText(bean.get(position).getSku_info().get(0).get(0));
                    viewHolder.tv2.setText(bean.get(position).getSku_info().get(1).get(0));
                    viewHolder.tv3.setText(bean.get(position).getSku_info().get(2).get(0));
                    break;
            }

            // A price that parses to zero, such as "0" or "0.00", shows the negotiable-price text
            // and hides the unit view; any other non-empty price is shown as given with the unit
            // visible.
            if (!bean.get(position).getPrice().isEmpty()){
                if (Double.valueOf(bean.get(position).getPrice())==0){
                    viewHolder.tvPrice.setText("价格面议");
                    viewHolder.tvPriceDw.setVisibility(View.GONE);
                }else {

                    viewHolder.tvPriceDw.setVisibility(View.VISIBLE);
                    viewHolder.tvPrice.setText(bean.get(position).getPrice());
                }
            }else {
                viewHolder.tvPrice.setText("");
                viewHolder.tvPriceDw.setVisibility(View.GONE);
            }

            // Badge backgrounds are reset to their defaults first so a recycled row does not keep
            // another item's highlight; a list of exactly four tags gives tvType4
            // bg_goods_list_tv5.
            if (bean.get(position).getSpecial_tag()!=null&&bean.get(position).getSpecial_tag().size()>0){
                viewHolder.tvType1.setBackgroundResource(R.drawable.bg_goods_list_tv1);
                viewHolder.tvType2.setBackgroundResource(R.color.text_tv_type2);
                viewHolder.tvType3.setBackgroundResource(R.color.text_tv_type3);
                viewHolder.tvType4.setBackgroundResource(R.color.text_tv_type4);
                if (bean.get(position).getSpecial_tag().size()==4){
                    viewHolder.tvType4.setBackgroundResource(R.drawable.bg_goods_list_tv5);
                }
                // Only the first tag's id picks a highlight drawable for its matching badge. This
                // runs after the four-tag case, so it wins on tvType4. Id 1 sets the same drawable
                // as the default.
                switch (bean.get(position).getSpecial_tag().get(0).getId()){
                    case 1:
                        viewHolder.tvType1.setBackgroundResource(R.drawable.bg_goods_list_tv1);
                        break;
                    case 2:
                        viewHolder.tvType2.setBackgroundResource(R.drawable.bg_goods_list_tv2);
                        break;
                    case 3:
                        viewHolder.tvType3.setBackgroundResource(R.drawable.bg_goods_list_tv3);
                        break;
                    case 4:
                        viewHolder.tvType4.setBackgroundResource(R.drawable.bg_goods_list_tv4);
                        break;
                }

                // All four badges are hidden, then each tag id from 1 to 4 shows its badge and
                // other ids are ignored. For tags with ids [3, 1], tvType3 gets bg_goods_list_tv3
                // and only tvType1 and tvType3 are visible.
                viewHolder.tvType1.setVisibility(View.GONE);
                viewHolder.tvType2.setVisibility(View.GONE);
                viewHolder.tvType3.setVisibility(View.GONE);
                viewHolder.tvType4.setVisibility(View.GONE);
                for (int i = 0; i < bean.get(position).getSpecial_tag().size(); i++) {
                    switch (bean.get(position).getSpecial_tag().get(i).getId()){
                        case 1:
                            viewHolder.tvType1.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            viewHolder.tvType2.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            viewHolder.tvType3.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            viewHolder.tvType4.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }else {
                viewHolder.tvType1.setVisibility(View.GONE);
                viewHolder.tvType2.setVisibility(View.GONE);
                viewHolder.tvType3.setVisibility(View.GONE);
                viewHolder.tvType4.setVisibility(View.GONE);
            }

            // Loading null when there is no brand replaces whatever logo a recycled row last
            // showed.
            if (bean.get(position).getBrand()!=null){
                Glide.with(mContext).load(bean.get(position).getBrand().getBrand_logo()).into(viewHolder.imgLogo);
            }else {
                Glide.with(mContext).load((String) null).into(viewHolder.imgLogo);
            }
            // Tag values are joined with a slash and the trailing one is cut, so values A and B
            // give "A/B"; with no values the line shows just the label.
            String industry="";
            if (bean.get(position).getTag_json()!=null&&
                    bean.get(position).getTag_json().getTag_val_list()!=null&&
                            bean.get(position).getTag_json().getTag_val_list().size()>0){
                for (int i = 0; i <bean.get(position).getTag_json().getTag_val_list().size() ; i++) {
                    industry+=(bean.get(position).getTag_json().getTag_val_list().get(i).getTag_value())+"/";
                }
                industry=industry.substring(0,industry.length()-1);
            }
            viewHolder.tvIndustry.setText("行业："+industry);


            // A new listener replaces the one from the row's previous bind, so a click uses this
            // call's position.
            viewHolder.tvSpecification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty stored token sends the user to login; otherwise the item's
                    // specification file path is passed to the PDF screen under the key "path".
                    if (SharePreferenceUtils.getString(mContext, "token").isEmpty()) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, PDFViewActivity.class);
                        intent.putExtra("path", bean.get(position).getSpecification_file_path());
                        mContext.startActivity(intent);
                    }

                }
            });
        }
        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields from the inflated view
     * through PowerComparisonListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_type1)
        TextView tvType1;
        @BindView(R.id.tv_type2)
        TextView tvType2;
        @BindView(R.id.tv_type3)
        TextView tvType3;
        @BindView(R.id.tv_type4)
        TextView tvType4;
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_in_v1)
        TextView tvInV1;
        @BindView(R.id.tv_in_v2)
        TextView tvInV2;
        @BindView(R.id.tv_in_p)
        TextView tvInP;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_dw)
        TextView tvPriceDw;
        @BindView(R.id.tv_specification)
        TextView tvSpecification;
        @BindView(R.id.tv_industry)
        TextView tvIndustry;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
