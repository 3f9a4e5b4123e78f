/*
 * Supplies rows for a hot-goods list: each row binds a product picture, title, up to three sku
 * name/value pairs, price, up to four tag badges, a brand logo and an industry line. SetData swaps
 * in the list and redraws, and getView reads it by position, reusing the ViewHolder kept in a
 * recycled view's tag. Because views are recycled, each bind first resets the sku texts, badge
 * backgrounds and badge visibility before applying the current product.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.HotGoodsListBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 热门商品适配器
 */
public class HotGoodsListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is held as is, not copied; while it is null the adapter reports zero rows.
     */
    private List<HotGoodsListBean.DataBean> bean;

    public HotGoodsListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replacing the list calls notifyDataSetChanged, so the list view asks for its rows again.
     */
    public void SetData(List<HotGoodsListBean.DataBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, not the product object.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new view is inflated and its holder bound once, then kept in the tag for reuse.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_goods_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (bean != null && bean.size() > 0) {
            Glide.with(mContext).load(bean.get(i).getList_pic()).into(holder.imgGoods);
            holder.tvName.setText(bean.get(i).getTitle());
            // Only sku lists of size 1 to 3 are shown. In each entry, element 0 goes to a tv1..tv3
            // view and element 1 to the matching tvInV1, tvInV2 or tvInP view. Views not filled
            // for the size, or all six for any other size, are left empty.
            int size = bean.get(i).getSku_info().size();
            // These are cleared before the switch so a recycled row does not keep sku text from an
            // earlier product that had more entries.
            holder.tvInV1.setText("");
            holder.tvInV2.setText("");
            holder.tvInP.setText("");
            holder.tv1.setText("");
            holder.tv2.setText("");
            holder.tv3.setText("");
            switch (size) {
                case 1:
                    holder.tvInV1.setText(bean.get(i).getSku_info().get(0).get(1));
                    holder.tv1.setText(bean.get(i).getSku_info().get(0).get(0));
                    break;
                case 2:
                    holder.tvInV1.setText(bean.get(i).getSku_info().get(0).get(1));
                    holder.tvInV2.setText(bean.get(i).getSku_info().get(1).get(1));
                    holder.tv1.setText(bean.get(i).getSku_info().get(0).get(0));
                    holder.tv2.setText(bean.get(i).getSku_info().get(1).get(0));
                    break;
                case 3:
                    holder.tvInV1.setText(bean.get(i).getSku_info().get(0).get(1));
                    holder.tvInV2.setText(bean.get(i).getSku_info().get(1).get(1));
                    holder.tvInP.setText(bean.get(i).getSku_info().get(2).get(1));
                    holder.tv1.setText(bean.get(i).getSku_info().get(0).get(0));
                    holder.tv2.setText(bean.get(i).getSku_info().get(1).get(0));
                    holder.tv3.setText(bean.get(i).getSku_info().get(2).get(0));
                    break;
            }
            holder.tvPrice.setText(bean.get(i).getPrice());
            // Badge backgrounds are rebuilt in steps: defaults first (a drawable for tvType1,
            // colours for tvType2 to tvType4), then tvType4 switches to bg_goods_list_tv5 when
            // there are exactly four tags, then the first tag's id, 1 to 4, gives its own badge
            // the matching bg_goods_list_tv drawable, which replaces tv5 when that id is 4. For
            // example, with tag ids 2 and 4, tvType2 gets bg_goods_list_tv2 and tvType4 keeps its
            // colour.
            if (bean.get(i).getSpecial_tag() != null && bean.get(i).getSpecial_tag().size() > 0) {
                holder.tvType1.setBackgroundResource(R.drawable.bg_goods_list_tv1);
                holder.tvType2.setBackgroundResource(R.color.text_tv_type2);
                holder.tvType3.setBackgroundResource(R.color.text_tv_type3);
                holder.tvType4.setBackgroundResource(R.color.text_tv_type4);
                if (bean.get(i).getSpecial_tag().size() == 4) {
                    holder.tvType4.setBackgroundResource(R.drawable.bg_goods_list_tv5);
                }
                switch (bean.get(i).getSpecial_tag().get(0).getId()) {
                    case 1:
                        holder.tvType1.setBackgroundResource(R.drawable.bg_goods_list_tv1);
                        break;
                    case 2:
                        holder.tvType2.setBackgroundResource(R.drawable.bg_goods_list_tv2);
                        break;
                    case 3:
                        holder.tvType3.setBackgroundResource(R.drawable.bg_goods_list_tv3);
                        break;
                    case 4:
                        holder.tvType4.setBackgroundResource(R.drawable.bg_goods_list_tv4);
                        break;
                }
                // All badges are hidden, then each tag whose id is 1 to 4 shows its badge; other
                // ids show nothing and a repeated id just shows the same badge again, so ids 2 and
                // 4 leave tvType2 and tvType4 visible.
                holder.tvType1.setVisibility(View.GONE);
                holder.tvType2.setVisibility(View.GONE);
                holder.tvType3.setVisibility(View.GONE);
                holder.tvType4.setVisibility(View.GONE);
                for (int j = 0; j < bean.get(i).getSpecial_tag().size(); j++) {
                    switch (bean.get(i).getSpecial_tag().get(j).getId()) {
                        case 1:
                            holder.tvType1.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            holder.tvType2.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            holder.tvType3.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            holder.tvType4.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            } else {
                // A null or empty tag list hides all four badges.
                holder.tvType1.setVisibility(View.GONE);
                holder.tvType2.setVisibility(View.GONE);
                holder.tvType3.setVisibility(View.GONE);
                holder.tvType4.setVisibility(View.GONE);
            }
            // A null brand loads a null model into the logo view, so the recycled view drops the
            // logo from an earlier row.
            if (bean.get(i).getBrand() != null) {
                Glide.with(mContext).load(bean.get(i).getBrand().getBrand_logo()).into(holder.imgLogo);
            } else {
                Glide.with(mContext).load((String) null).into(holder.imgLogo);
            }
            // Joins the tag values with / and then cuts the trailing slash, so values A and B give
            // A/B/ and then A/B; a null tag_json or an empty list leaves type empty and only the
            // 行业： prefix shows.
            String type = "";
            if (bean.get(i).getTag_json() != null) {
                if (bean.get(i).getTag_json().getTag_val_list() != null && bean.get(i).getTag_json().getTag_val_list().size() > 0) {
                    for (int j = 0; j < bean.get(i).getTag_json().getTag_val_list().size(); j++) {
                        type += bean.get(i).getTag_json().getTag_val_list().get(j).getTag_value() + "/";
                    }
                    type = type.substring(0, type.length() - 1);
                }
            }
            holder.tvIndustry.setText("行业：" + type);
        }
        return view;
    }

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
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_specification)
        TextView tvSpecification;
        @BindView(R.id.tv_industry)
        TextView tvIndustry;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
