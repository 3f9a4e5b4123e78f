/*
 * Shows a brand's related goods as list rows and opens detail screens from each row. SetData
 * replaces the list and asks the list view to redraw. getView reuses rows through a ViewHolder
 * kept in the view tag, then writes the image, title, spec label/value pairs, industry tags, price
 * and first article title. Each call also attaches three click listeners that read the list again
 * at click time by position, to open the article, the PDF specification or the article list
 * screen.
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
import com.Cysavik.carefullySelected.bean.ArticleListBean;
import com.Cysavik.carefullySelected.bean.BrandDetailBean;
import com.Cysavik.carefullySelected.businessUi.activity.AboutGoodsAndInformationAndLiveDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.loginUi.PDFViewActivity;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class BrandAboutGoodsListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Row data, null until SetData runs; the click listeners read this same field when they fire,
     * not a copy taken in getView.
     */
    private List<BrandDetailBean.ItemListBean> bean;

    public BrandAboutGoodsListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference as is, so changes the caller makes to it reach the rows
     * only after another notifyDataSetChanged.
     */
    public void SetData(List<BrandDetailBean.ItemListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than a data item; getItemId does the same, so ids
        // equal positions.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        BrandAboutGoodsListAdapter.ViewHolder holder;
        // Inflates only when no recycled view is given; the holder goes into the view's tag so a
        // reused row skips the id lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search_detail_list, null);
            holder = new BrandAboutGoodsListAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (BrandAboutGoodsListAdapter.ViewHolder) view.getTag();
        }
        // The fields below are written on every call because a recycled row still holds the
        // previous item's text and visibility.
        if (bean != null && bean.size() > 0) {
            Glide.with(mContext).load(bean.get(i).getList_pic()).into(holder.imgGoods);
            holder.tvName.setText(bean.get(i).getTitle());
            // Each sku_info entry is read as [label, value]. Index 0 goes to tv1..tv3 and index 1
            // to tvInV1, tvInV2 and tvInP. All six are cleared first, so a size of 0, or more than
            // 3, leaves them empty.
            holder.tv1.setText("");
            holder.tv2.setText("");
            holder.tv3.setText("");
            holder.tvInV1.setText("");
            holder.tvInV2.setText("");
            holder.tvInP.setText("");
            switch (bean.get(i).getSku_info().size()) {
                case 1:
                    // With one pair, both texts are set only when the entry has at least two
                    // items; a shorter entry leaves the cleared fields empty.
                    if (bean.get(i).getSku_info().get(0).size() > 1) {
                        holder.tvInV1.setText(bean.get(i).getSku_info().get(0).get(1));
                        holder.tv1.setText(bean.get(i).getSku_info().get(0).get(0));
                    }
                    break;
                case 2:
                    // Two or three pairs read index 1 of each entry without a size check, so each
                    // such entry must hold at least two strings; for example [[Color, Red], [Size,
                    // L]] puts Color and Size in tv1 and tv2, and Red and L in tvInV1 and tvInV2.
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

            // Joins the tag values with '/' and then drops the trailing separator: values A, B and
            // C build A/B/C/ and end as A/B/C. A null tag object or an empty list leaves the
            // string empty, so only the prefix is shown. The trim runs only inside the non-empty
            // check, where the string ends with '/'.
            String leiMu = "";
            if (bean.get(i).getTag_json() != null){
                if (bean.get(i).getTag_json().getTag_val_list()!=null && bean.get(i).getTag_json().getTag_val_list().size() > 0){
                    for (int o = 0; o < bean.get(i).getTag_json().getTag_val_list().size(); o++) {
                        leiMu += bean.get(i).getTag_json().getTag_val_list().get(o).getTag_value() + "/";
                    }
                    leiMu = leiMu.substring(0,leiMu.length()-1);
                }
            }
            holder.tvIndustry.setText("行业：" + leiMu);
            // The price counts as negotiable when the string is empty or parses to a value not
            // above zero, such as 0 or -3. Otherwise the raw string is shown rather than the
            // parsed number, so 12.50 stays 12.50. A non-empty price must parse as a number. The
            // unit view is set in both branches because rows are recycled.
            if (bean.get(i).getPrice().isEmpty() || !(Double.valueOf(bean.get(i).getPrice()) > 0)) {
                holder.tvPrice.setText("价格面议");
                holder.tvPriceDw.setVisibility(View.GONE);
            } else {
                holder.tvPrice.setText(bean.get(i).getPrice());
                holder.tvPriceDw.setVisibility(View.VISIBLE);
            }

            // The article title is written when at least one article exists, and cleared otherwise.
            if (bean.get(i).getArticle_list() != null && bean.get(i).getArticle_list().size() > 0) {
                holder.tvProgram.setText(bean.get(i).getArticle_list().get(0).getTitle());
            } else {
                // With no articles the field holds fixed text instead of a title, and its click
                // listener then returns without opening anything.
                holder.tvProgram.setText("相关方案");
            }
        }

        // The listeners are replaced on every call, so a recycled row's listener always captures
        // this row's position i.
        holder.tvProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.get(i).getArticle_list() == null || bean.get(i).getArticle_list().isEmpty()) {
                    return;
                }
                Intent intent = new Intent(mContext, InformationDetailActivity.class);
                intent.putExtra("id", bean.get(i).getArticle_list().get(0).getId() + "");
                mContext.startActivity(intent);
            }
        });

        holder.tvSpecification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a stored token, the viewer opens only when the _one path is non-empty,
                // and shows that one. With a token it always opens getSpecification_file_path.
                if (SharePreferenceUtils.getString(mContext, "token").isEmpty()) {
                    // Uses equals on the _one path, so that path must be non-null whenever no
                    // token is stored.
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

        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AboutGoodsAndInformationAndLiveDetailActivity.class);
                intent.putExtra("type", "program");
                // Passes the whole article list, which must be Serializable for the cast to
                // succeed; a null list travels as a null extra.
                intent.putExtra("bean", (Serializable) bean.get(i).getArticle_list());
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Holds one row's views; the fields are package-private so the binding class in this package
     * can assign them.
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
        @BindView(R.id.tv_program)
        TextView tvProgram;
        @BindView(R.id.tv_more)
        TextView tvMore;

        ViewHolder(View view) {
            // Fills every annotated field from the row view in one step, and fails if the row
            // lacks any of them.
            ButterKnife.bind(this, view);
        }
    }
}
