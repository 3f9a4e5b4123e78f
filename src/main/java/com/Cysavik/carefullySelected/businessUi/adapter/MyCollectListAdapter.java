/*
 * Shows a list of collected items in an Android AdapterView, one row per CollectionListBean.
 * SetData swaps in the list and requests a redraw; getCount and getView both read that one field,
 * so rows appear only after SetData receives a non-empty list. getView reuses rows through a
 * ViewHolder kept in the view's tag. It then resets and fills the image, title, up to three SKU
 * label/value pairs, price, tag badges, brand logo, industry line and first related article.
 * Tapping the article line opens InformationDetailActivity, and tapping the specification line
 * opens PDFViewActivity with the item's file path.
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
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.loginUi.PDFViewActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyCollectListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, load images with Glide and start activities from row taps.
     */
    private Context mContext;
    /**
     * Holds the caller's list reference as is. It is null until SetData is called, and while it is
     * null getCount reports zero.
     */
    private List<CollectionListBean> bean;
    public MyCollectListAdapter(Context context){
        mContext=context;
    }
    /**
     * Replaces the list and calls notifyDataSetChanged so the attached view queries getCount and
     * getView again. Passing null empties the view.
     */
    public void SetData(List<CollectionListBean> mBean){
        bean=mBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean!=null?bean.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean, so getItem yields an Integer equal to
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // No reusable row was passed in, so inflate the layout and bind a new holder. Storing the
        // holder in the tag lets later reuses skip the lookups.
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_my_collect_list,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
         // Views whose content varies per item are reset or set on every path below, because a
         // reused row still holds the previous item's values.
         if (bean!=null && bean.size()>0){
             Glide.with(mContext).load(bean.get(position).getList_pic()).into(viewHolder.imgGoods);
             viewHolder.tvName.setText(bean.get(position).getTitle());
             // Each SKU entry is a pair: index 0 is the label and index 1 the value. One to three
             // entries fill tv1/tvInV1, tv2/tvInV2 and tv3/tvInP in that order; views not filled
             // stay empty.
             viewHolder.tvInV1.setText("");
             viewHolder.tvInV2.setText("");
             viewHolder.tvInP.setText("");
             viewHolder.tv1.setText("");
             viewHolder.tv2.setText("");
             viewHolder.tv3.setText("");
             // Switches on the number of SKU entries. A count of zero or more than three matches
             // no case, so all six views stay blank. Example: two entries [[A,a],[B,b]] give
             // tv1=A, tvInV1=a, tv2=B, tvInV2=b, and tv3 and tvInP stay empty.
             switch (bean.get(position).getSku_info().size()){
                 case 3:
                     viewHolder.tvInV1.setText(bean.get(position).getSku_info().get(0).get(1));
                     viewHolder.tvInV2.setText(bean.get(position).getSku_info().get(1).get(1));
                     viewHolder.tvInP.setText(bean.get(position).getSku_info().get(2).get(1));
                     viewHolder.tv1.setText(bean.get(position).getSku_info().get(0).get(0));
                     viewHolder.tv2.setText(bean.get(position).getSku_info().get(1).get(0));
                     viewHolder.tv3.setText(bean.get(position).getSku_info().get(2).get(0));
                     break;
                 case 2:
                     viewHolder.tvInV1.setText(bean.get(position).getSku_info().get(0).get(1));
                     viewHolder.tvInV2.setText(bean.get(position).getSku_info().get(1).get(1));
                     viewHolder.tv1.setText(bean.get(position).getSku_info().get(0).get(0));
                     viewHolder.tv2.setText(bean.get(position).getSku_info().get(1).get(0));
                     break;
                 case 1:
                     // With a single entry, the pair is shown only if the entry has an element at
                     // index 1. A one-element entry leaves both views blank.
                     if (bean.get(position).getSku_info().get(0).size()>1){
                         viewHolder.tvInV1.setText(bean.get(position).getSku_info().get(0).get(1));
                         viewHolder.tv1.setText(bean.get(position).getSku_info().get(0).get(0));
                     }
                     break;
             }
             // Price has three outcomes. An empty string gives a blank price and a hidden unit
             // view. A value that parses to zero shows the fixed "price negotiable" text with the
             // unit hidden. Any other value is shown exactly as given, with the unit visible.
             // Example: "0.00" parses to 0.0 and takes the zero branch, while "12.5" is displayed
             // as "12.5".
             if (!bean.get(position).getPrice().isEmpty()){
                 if (Double.valueOf(bean.get(position).getPrice())==0){
                     viewHolder.tvPrice.setText("价格面议");
                     viewHolder.tvPriceDw.setVisibility(View.GONE);
                 }else{
                     viewHolder.tvPriceDw.setVisibility(View.VISIBLE);
                     viewHolder.tvPrice.setText(bean.get(position).getPrice());
                 }
             }else{
                 viewHolder.tvPrice.setText("");
                 viewHolder.tvPriceDw.setVisibility(View.GONE);
             }
             // Tag badges are handled in three steps. First every background is reset to its
             // default. Then the first tag's id picks a highlighted drawable for its own badge.
             // Finally only badges whose id appears anywhere in the tag list are shown. Example:
             // ids [3,1] give tvType3 the bg_goods_list_tv3 drawable, show tvType1 and tvType3,
             // and hide tvType2 and tvType4.
             if (bean.get(position).getSpecial_tag()!=null && bean.get(position).getSpecial_tag().size()>0){
                 viewHolder.tvType1.setBackgroundResource(R.drawable.bg_goods_list_tv1);
                 viewHolder.tvType2.setBackgroundResource(R.color.text_tv_type2);
                 viewHolder.tvType3.setBackgroundResource(R.color.text_tv_type3);
                 viewHolder.tvType4.setBackgroundResource(R.color.text_tv_type4);
                 // With exactly four tags, tvType4 starts from bg_goods_list_tv5 instead of its
                 // colour. The switch below still replaces it when the first tag id is 4.
                 if (bean.get(position).getSpecial_tag().size()==4){
                     viewHolder.tvType4.setBackgroundResource(R.drawable.bg_goods_list_tv5);
                 }
                 // Ids outside 1 to 4 match no case and keep the defaults. Case 1 sets the same
                 // drawable tvType1 already received above.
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
                 // All four badges are hidden before the loop so a reused row does not keep badges
                 // for ids this item lacks.
                 viewHolder.tvType1.setVisibility(View.GONE);
                 viewHolder.tvType2.setVisibility(View.GONE);
                 viewHolder.tvType3.setVisibility(View.GONE);
                 viewHolder.tvType4.setVisibility(View.GONE);
                 for (int i=0;i<bean.get(position).getSpecial_tag().size();i++){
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
             // With no brand, a null model is loaded so the reused row's image view does not keep
             // the previous item's logo.
             if (bean.get(position).getBrand()!=null){
                 Glide.with(mContext).load(bean.get(position).getBrand().getBrand_logo()).into(viewHolder.imgLogo);
             }else {
                 Glide.with(mContext).load((String) null).into(viewHolder.imgLogo);
             }
             // Joins each tag value followed by "/" and then trims the last character. Example:
             // values [A, B] build "A/B/" and then "A/B". The size check guarantees at least one
             // slash, so the substring end never goes negative. With no tag values, only the
             // prefix is shown.
             String industry="";
             if(bean.get(position).getTag_json()!=null && bean.get(position).getTag_json().getTag_val_list()!=null && bean.get(position).getTag_json().getTag_val_list().size()>0){
                 for (int i=0;i<bean.get(position).getTag_json().getTag_val_list().size();i++){
                     industry+=bean.get(position).getTag_json().getTag_val_list().get(i).getTag_value()+"/";
                 }
                 industry=industry.substring(0,industry.length()-1);
             }
             viewHolder.tvIndustry.setText("行业："+industry);
             // Shows the first article's title, or a fixed placeholder text when the item has no
             // articles.
             if (bean.get(position).getArticle_list()!=null && bean.get(position).getArticle_list().size()>0){
                 viewHolder.tvProgram.setText(bean.get(position).getArticle_list().get(0).getTitle());
             }else {
                 viewHolder.tvProgram.setText("相关方案");
             }
         }
        // Listeners are reattached on every call so a reused row's taps use this call's position.
        // The handler reads bean when tapped, not when bound.
        viewHolder.tvProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items without an article have nothing to open
                if (bean.get(position).getArticle_list()==null || bean.get(position).getArticle_list().size()==0){
                    return;
                }
                Intent intent=new Intent(mContext, InformationDetailActivity.class);
                // The first article's id is sent as a string extra under the key "id".
                intent.putExtra("id", bean.get(position).getArticle_list().get(0).getId() + "");
                mContext.startActivity(intent);
            }
        });
        viewHolder.tvSpecification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the item's specification file path to the PDF viewer under the key
                // "path".
                Intent intent=new Intent(mContext, PDFViewActivity.class);
                intent.putExtra("path",bean.get(position).getSpecification_file_path());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
    /**
     * Caches the row's views so reused rows skip the lookups. The fields are package-visible
     * because the binding class in this package assigns them directly.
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
            // Fills every @BindView field from the given row view through the ViewHolder binding
            // class.
            ButterKnife.bind(this, view);
        }
    }
}
