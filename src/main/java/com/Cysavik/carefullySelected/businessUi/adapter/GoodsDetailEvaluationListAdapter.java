/*
 * Shows goods evaluations as rows in a list widget, reading the list stored by SetData. Each row
 * shows an avatar, the commenter's mobile field, a star rating, the text, an optional strip of
 * picture thumbnails and a formatted time. getView recycles rows through a ViewHolder in the row
 * tag, and it rebuilds the thumbnail strip on every call. Tapping a thumbnail opens
 * LookImgAndMp4Dialog over all of that row's pictures, starting at the tapped one. This requires
 * the adapter's context to be a GoodsDetailActivity.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.GoodsSDetailBean;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.dialog.LookImgAndMp4Dialog;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.Cysavik.carefullySelected.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.xlhratingbar_lib.XLHRatingBar;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailEvaluationListAdapter extends BaseAdapter{

    private Context mContext;
    private List<GoodsSDetailBean.Comments> bean;

    public GoodsDetailEvaluationListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is held by reference and notifyDataSetChanged makes the widget call getCount and
     * getView again.
     */
    public void SetData(List<GoodsSDetailBean.Comments> bean){
        this.bean =  bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null?bean.size() : 0;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_evaluation_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (bean != null && bean.size()>0){
            if (bean.get(position).getAvatarUrl()!=null && !bean.get(position).getAvatarUrl().isEmpty()){
                Glide.with(mContext).load(bean.get(position).getAvatarUrl()).into(holder.imgHeard);
            }else {
                // Clearing cancels any load still pending for this recycled view, so the earlier
                // request cannot later replace the placeholder.
                Glide.with(mContext).clear(holder.imgHeard);
                holder.imgHeard.setImageResource(R.mipmap.ic_launcher);
            }
            holder.tvName .setText(bean.get(position).getMobile());
            // The average must be digits, optionally followed by a dot and a fraction. For
            // example, 4.5 gives 4 stars, 3 gives 3 stars, and an empty string gives 0.
            if (!bean.get(position).getAverage().isEmpty()){
                int stars = 0;
                // Only the integer part of the average is shown as selected stars
                if (bean.get(position).getAverage().contains(".")){
                    stars = Integer.valueOf(bean.get(position).getAverage().substring(0,bean.get(position).getAverage().indexOf(".")));
                    holder.ratingBar.setCountSelected(stars);

                }else {
                    stars = Integer.valueOf(bean.get(position).getAverage());
                    holder.ratingBar.setCountSelected(stars);
                }
            }else {
                holder.ratingBar.setCountSelected(0);
            }

            holder.tvEvaluation.setText(bean.get(position).getDesc());
            if (bean.get(position).getPics()!=null && !bean.get(position).getPics().isEmpty()){
                holder.linImg.setVisibility(View.VISIBLE);
                String pic = bean.get(position).getPics();
                String[] separated = pic.replace("\";", "").split(",");
                // Everything before the first "http" in the first entry is dropped. If that entry
                // has no "http", it is kept as it is.
                int index = separated[0].indexOf("http");
                if (index >= 0) {
                    separated[0] = separated[0].substring(index);
                }
                // One list is shared by every thumbnail's click handler in this row. By the time
                // any tap happens, the loop has filled the list, so the dialog always gets all of
                // the row's URLs.
                List<String> imgList = new ArrayList<>();
                // A recycled row still holds the thumbnails of its previous entry, so they are
                // removed before new ones are added.
                holder.linImg.removeAllViews();
                for (int i = 0;i<separated.length;i++){
                    imgList.add(separated[i]);
                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_image_2, null);
                    ImageView img = itemView.findViewById(R.id.img);
                    Glide.with(mContext).load(separated[i]).apply(RequestOptions.bitmapTransform( new RoundedCorners(30))).into(img);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img.getLayoutParams();
                    // Each thumbnail is a 77dp square. The cast needs the image's parent in
                    // item_image_2 to be a RelativeLayout.
                    params.width = UnitSociax.dip2px(mContext,77);
                    params.height = params.width;
                    img.setLayoutParams(params);
                    // A copy of i is taken because the anonymous listener can only capture an
                    // effectively final value. It tells the dialog which picture to open first.
                    int finalI = i;
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LookImgAndMp4Dialog dialog = new LookImgAndMp4Dialog(mContext, imgList, finalI,1);
                            // The context is cast to GoodsDetailActivity to reach its fragment
                            // manager; any other context fails here when a thumbnail is tapped.
                            dialog.show(((GoodsDetailActivity)mContext).getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
                        }
                    });
                    // Thumbnails get ids 0 to n-1 in strip order, matching their index in imgList.
                    itemView.setId(i);
                    holder.linImg.addView(itemView);
                }

            }else {
                holder.linImg.setVisibility(View.GONE);
            }
            // The value is multiplied by 1000 in long arithmetic, which keeps large values from
            // overflowing int. For example, 1,600,000,000 becomes 1,600,000,000,000, well past the
            // int limit.
            holder.tvType.setText(Configure.getTime4(((long)bean.get(position).getAdd_time())*1000));
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.img_heard)
        CircleImageView imgHeard;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ratingBar)
        XLHRatingBar ratingBar;
        @BindView(R.id.tv_evaluation)
        TextView tvEvaluation;
        @BindView(R.id.lin_img)
        LinearLayout linImg;
        @BindView(R.id.tv_type)
        TextView tvType;


        ViewHolder(View view) {
            // Fills the six annotated fields from the row view. The Unbinder is discarded, so the
            // fields stay bound while the holder lives.
            ButterKnife.bind(this, view);
        }

    }
}
