/*
 * Backs a list of goods search results, turning each GoodsListBean.DataBean into one row of the
 * item_search_detail_list layout. SetData swaps in a new list and asks the list view to redraw.
 * getView recycles rows through a ViewHolder kept in the view tag and resets each slot a previous
 * item could have filled. It then writes the image, name, up to three SKU label/value pairs,
 * price, tag badges, brand logo, industry line and first related article. Click listeners added in
 * getView read the list again at click time and open the article detail, a PDF view of the
 * specification or the related-articles screen.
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
import com.Cysavik.carefullySelected.bean.GoodsListBean;
import com.Cysavik.carefullySelected.businessUi.activity.AboutGoodsAndInformationAndLiveDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.loginUi.PDFViewActivity;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class SearchDetailListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied; it is null until SetData is called, and while null getCount
     * reports zero rows.
     */
    private List<GoodsListBean.DataBean> bean;



    public SearchDetailListAdapter(Context mContext){
        this.mContext = mContext;

    }
    /**
     * Call this again after changing the list so the view learns of the new size; passing null
     * empties the list view.
     */
    public void SetData(List<GoodsListBean.DataBean> bean){
        this.bean = bean;
        notifyDataSetChanged();
    }

    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    /**
     * Returns the position itself rather than the row's data, so the item has to be looked up in
     * the list passed to SetData.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflated with no parent, so the layout_ attributes on the layout's root element are
            // ignored.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search_detail_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        if(bean!=null&&bean.size()>0){
            Glide.with(mContext).load(bean.get(position).getList_pic()).into(viewHolder.imgGoods);
            viewHolder.tvName.setText(bean.get(position).getTitle());
            // Only lists with at least one SKU entry are written here. Each entry is read as
            // label at index 0 and value at index 1, so entries shorter than two elements throw in
            // cases 2 and 3. All six are cleared first, so a reused row keeps no old entry.
            viewHolder.tv1.setText("");
            viewHolder.tvInV1.setText("");
            viewHolder.tv2.setText("");
            viewHolder.tvInV2.setText("");
            viewHolder.tv3.setText("");
            viewHolder.tvInP.setText("");
            // Lists of four or more SKU entries match no case and leave all six views blank; a
            // one-entry list is shown only when that entry has both a label and a value.
            if(bean.get(position).getSku_info().size()>0) {
                switch (bean.get(position).getSku_info().size()) {
                    case 1:
                        if(bean.get(position).getSku_info().get(0).size()>1){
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
            }
            // Price is a string. Empty shows nothing and hides the unit view. Otherwise it is
            // parsed as a double: "0" or "0.00" shows the fixed zero-price text with the unit
            // hidden, and "12.5" is shown unchanged with the unit visible. A non-numeric string
            // makes Double.valueOf throw NumberFormatException.
            if(!bean.get(position).getPrice().isEmpty()){
                if(Double.valueOf(bean.get(position).getPrice())==0){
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
            // All four badge backgrounds are reset to their defaults first, because the row may
            // still carry another item's highlighted background.
            if(bean.get(position).getSpecial_tag()!=null&&bean.get(position).getSpecial_tag().size()>0){
                viewHolder.tvType1.setBackgroundResource(R.drawable.bg_goods_list_tv1);
                viewHolder.tvType2.setBackgroundResource(R.color.text_tv_type2);
                viewHolder.tvType3.setBackgroundResource(R.color.text_tv_type3);
                viewHolder.tvType4.setBackgroundResource(R.color.text_tv_type4);
                // With exactly four tags the fourth badge uses a separate drawable, although the
                // switch below still replaces it when the first tag's id is 4.
                if(bean.get(position).getSpecial_tag().size()==4){
                    viewHolder.tvType4.setBackgroundResource(R.drawable.bg_goods_list_tv5);
                }
                // Only the first tag's id picks a highlighted background. For id 1 it is the same
                // drawable already set as the default, and ids outside 1 to 4 change nothing.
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
                // Badges are hidden, then shown for each tag id from 1 to 4. For example, tags [3,
                // 1] show badges 1 and 3, with badge 3 highlighted; repeated or unknown ids have
                // no further effect.
                viewHolder.tvType1.setVisibility(View.GONE);
                viewHolder.tvType2.setVisibility(View.GONE);
                viewHolder.tvType3.setVisibility(View.GONE);
                viewHolder.tvType4.setVisibility(View.GONE);
                for(int i =0;i<bean.get(position).getSpecial_tag().size();i++) {
                    switch (bean.get(position).getSpecial_tag().get(i).getId()) {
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
            if (bean.get(position).getBrand()!=null){
                Glide.with(mContext).load(bean.get(position).getBrand().getBrand_logo()).into(viewHolder.imgLogo);
            }else {
                // Loading null still goes through Glide, so a reused row does not keep the
                // previous item's logo.
                Glide.with(mContext).load((String) null).into(viewHolder.imgLogo);
            }
            // Tag values are joined with "/" and the final slash is cut off: values A and B give
            // "A/B/" and then "A/B". With no values the line shows only its prefix.
            String str ="";
            if(bean.get(position).getTag_json()!=null&&bean.get(position).getTag_json().getTag_val_list()!=null&&bean.get(position).getTag_json().getTag_val_list().size()>0){
                for(int i= 0;i<bean.get(position).getTag_json().getTag_val_list().size();i++){
                    str+=bean.get(position).getTag_json().getTag_val_list().get(i).getTag_value()+"/";
                }
                str = str.substring(0,str.length()-1);
            }
            viewHolder.tvIndustry.setText("行业："+str);
            // The row shows the first article's title, or fixed placeholder text when there are no
            // articles.
            if(bean.get(position).getArticle_list()!=null&&bean.get(position).getArticle_list().size()>0){
                viewHolder.tvProgram.setText(bean.get(position).getArticle_list().get(0).getTitle());
            }else {
                viewHolder.tvProgram.setText("相关方案");
            }
        }
        // Listeners are replaced on every call, so a reused row opens data for its current
        // position. They are attached even outside the bean check above and look the item up in
        // bean only when clicked.
        viewHolder.tvProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items without articles have nothing to open
                if(bean.get(position).getArticle_list()==null||bean.get(position).getArticle_list().isEmpty()){
                    return;
                }
                Intent intent = new Intent(mContext, InformationDetailActivity.class);
                intent.putExtra("id",bean.get(position).getArticle_list().get(0).getId()+"");
                mContext.startActivity(intent);
            }
        });
        viewHolder.tvSpecification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty stored token, the alternate path specification_file_path_one is
                // opened, and nothing happens when that path is the empty string. With a token
                // present, specification_file_path is opened without a check.
                if(SharePreferenceUtils.getString(mContext, "token").isEmpty()){
                    if(!bean.get(position).getSpecification_file_path_one().equals("")) {
                        Intent intent = new Intent(mContext, PDFViewActivity.class);
                        intent.putExtra("path", bean.get(position).getSpecification_file_path_one());
                        mContext.startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(mContext, PDFViewActivity.class);
                    intent.putExtra("path", bean.get(position).getSpecification_file_path());
                    mContext.startActivity(intent);
                }
            }
        });
        viewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AboutGoodsAndInformationAndLiveDetailActivity.class);
                intent.putExtra("type","program");
                // The cast needs the article list object to implement Serializable, or this throws
                // ClassCastException; a null list passes as a null extra.
                intent.putExtra("bean", (Serializable) bean.get(position).getArticle_list());
                mContext.startActivity(intent);
            }
        });
        return view;
    }
    /**
     * Fields are not private because the generated binding class in this package assigns them
     * directly.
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
            // Binding happens once per inflated row; recycled rows reuse the holder from the view
            // tag instead.
            ButterKnife.bind(this, view);
        }
    }
}
