/*
 * List adapter for a selectable goods list: SetData stores the beans and requests a redraw, and
 * getView binds one recycled row per position. Each row gets a picture, title, up to three spec
 * label/value pairs, price, tag badges, brand logo, category and a select mark. Tapping a row
 * reports its position to the PlayListener given at construction. Tapping the specification view
 * opens PDFViewActivity with a file path chosen by whether a token is stored. Selection state
 * lives in each bean's isSelect flag, which this adapter only reads.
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

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.CollectionListBean;
import com.Cysavik.carefullySelected.loginUi.PDFViewActivity;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class SelectGoodsListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CollectionListBean> bean;
    /**
     * Receives row taps; it must be non-null, since every row click calls it directly.
     */
    private PlayListener mPlayListener;

    public SelectGoodsListAdapter(Context mContext, PlayListener mPlayListener) {
        this.mContext = mContext;
        this.mPlayListener = mPlayListener;
    }

    /**
     * Callback for row taps, given the tapped position.
     */
    public interface PlayListener {
        void select(int position);
    }

    /**
     * Replaces the whole list; passing null or an empty list leaves the view with no rows.
     */
    public void SetData(List<CollectionListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the bean; callers that need data must index their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_goods_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (SelectGoodsListAdapter.ViewHolder) view.getTag();
        }
        // The listener is replaced on each bind, so a recycled row reports its current position
        // rather than the one it was first created for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.select(i);

            }
        });
        if (bean != null && bean.size() > 0) {
            Glide.with(mContext).load(bean.get(i).getList_pic()).into(holder.imgGoods);
            holder.tvName.setText(bean.get(i).getTitle());
            // Each sku_info entry is a list read as label at index 0 and value at index 1. With
            // two entries the third slot is blanked. With one entry the second and third slots are
            // blanked, and the first is filled only if that entry has at least two items. Sizes
            // other than one to three match no case and set no text.
            if (bean.get(i).getSku_info() != null && bean.get(i).getSku_info().size() > 0) {
                switch (bean.get(i).getSku_info().size()) {
                    case 3:
                        holder.tvInV1.setText(bean.get(i).getSku_info().get(0).get(1));
                        holder.tvInV2.setText(bean.get(i).getSku_info().get(1).get(1));
                        holder.tvInP.setText(bean.get(i).getSku_info().get(2).get(1));
                        holder.tv1.setText(bean.get(i).getSku_info().get(0).get(0));
                        holder.tv2.setText(bean.get(i).getSku_info().get(1).get(0));
                        holder.tv3.setText(bean.get(i).getSku_info().get(2).get(0));
                        break;
                    case 2:
                        holder.tvInV1.setText(bean.get(i).getSku_info().get(0).get(1));
                        holder.tvInV2.setText(bean.get(i).getSku_info().get(1).get(1));
                        holder.tv1.setText(bean.get(i).getSku_info().get(0).get(0));
                        holder.tv2.setText(bean.get(i).getSku_info().get(1).get(0));
                        holder.tvInP.setText("");
                        holder.tv3.setText("");
                        break;
                    case 1:
                        holder.tvInV2.setText("");
                        holder.tv2.setText("");
                        holder.tvInP.setText("");
                        holder.tv3.setText("");
                        if (bean.get(i).getSku_info().get(0).size() > 1) {
                            holder.tvInV1.setText(bean.get(i).getSku_info().get(0).get(1));
                            holder.tv1.setText(bean.get(i).getSku_info().get(0).get(0));
                        }
                        break;
                }
            }
            // An empty price clears the text and hides the unit view. Otherwise the string is
            // parsed: "0" or "0.00" shows the negotiable-price text with the unit hidden, while
            // "12.5" is shown as given with the unit visible. Text that is not a number makes
            // Double.valueOf throw NumberFormatException.
            if (!bean.get(i).getPrice().isEmpty()) {
                if (Double.valueOf(bean.get(i).getPrice()) == 0) {
                    holder.tvPrice.setText("价格面议");
                    holder.tvPriceDw.setVisibility(View.GONE);
                } else {
                    holder.tvPriceDw.setVisibility(View.VISIBLE);
                    holder.tvPrice.setText(bean.get(i).getPrice());
                }
            } else {
                holder.tvPrice.setText("");
                holder.tvPriceDw.setVisibility(View.GONE);
            }

            // Badge backgrounds are reset to their defaults first because views are recycled. A
            // four-tag list switches tvType4 to bg_goods_list_tv5, and then only the first tag's
            // id overrides one badge. For example, with tags 2 then 3, tvType2 gets
            // bg_goods_list_tv2 and tvType3 keeps its plain colour.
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
                // All badges are hidden, then the loop shows one per tag id from 1 to 4. Any other
                // id shows nothing, and a duplicate id just shows the same badge again.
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
                holder.tvType1.setVisibility(View.GONE);
                holder.tvType2.setVisibility(View.GONE);
                holder.tvType3.setVisibility(View.GONE);
                holder.tvType4.setVisibility(View.GONE);
            }
            // The brand logo is loaded when brand is non-null, and the logo view is cleared otherwise.
            if (bean.get(i).getBrand() != null) {
                Glide.with(mContext).load(bean.get(i).getBrand().getBrand_logo()).into(holder.imgLogo);
            } else {
                Glide.with(mContext).load((String) null).into(holder.imgLogo);
            }
            holder.tvIndustry.setText("类型：" + bean.get(i).getCate_name());
            // The select mark follows the bean flag on each bind, so a recycled row never keeps
            // the previous row's mark.
            if (bean.get(i).isSelect()) {
                holder.imgSelect.setImageResource(R.mipmap.select);
            } else {
                holder.imgSelect.setImageResource(R.mipmap.noselect);
            }

            holder.tvSpecification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no stored token, the PDF opens only when the "one" path is non-empty;
                    // with a token, the other path is opened without such a check.
                    if (SharePreferenceUtils.getString(mContext, "token").isEmpty()) {

                        if (!bean.get(i).getSpecification_file_path_one().equals("")) {
                            Intent intent = new Intent(mContext, PDFViewActivity.class);
                            intent.putExtra("path", bean.get(i).getSpecification_file_path_one());
                            mContext.startActivity(intent);
                        }

                    } else {
                        Intent intent = new Intent(mContext, PDFViewActivity.class);
                        intent.putExtra("path", bean.get(i).getSpecification_file_path());
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the fields in the constructor, so they must
     * not be read before it runs.
     */
    static class ViewHolder {

        ImageView imgGoods;
        TextView tvType1;
        TextView tvType2;
        TextView tvType3;
        TextView tvType4;
        ImageView imgLogo;
        TextView tvName;
        TextView tvInV1;
        TextView tvInV2;
        TextView tvInP;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tvPrice;
        TextView tvPriceDw;
        TextView tvSpecification;
        TextView tvIndustry;
        ImageView imgSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
