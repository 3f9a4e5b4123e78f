/*
 * Supplies rows of product reviews to an AdapterView: each row shows the reviewer's avatar, the
 * mobile value as the name, a star count cut from the average score, the review text, a strip of
 * tappable thumbnails and a formatted time. SetData swaps in the list and asks for a redraw, and
 * getCount and getView then read that same list by position. Rows are recycled through a
 * ViewHolder kept in the view's tag, so every bind has to reset what the previous row set. Tapping
 * a thumbnail opens a viewer dialog over the review's whole picture list at that index.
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
import com.Cysavik.carefullySelected.bean.CommentListBean;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsEvaluationDetailActivity;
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

/**
 * 商品评价列表适配器
 */
public class GoodsEvaluationDetailListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is held as is, not copied; while it is null the adapter reports zero rows.
     */
    private List<CommentListBean.DataBean> bean;

    public GoodsEvaluationDetailListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the reference and calls notifyDataSetChanged, so the attached list asks getCount and
     * getView again.
     */
    public void SetData(List<CommentListBean.DataBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, rather than the review object.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // On first use the layout is inflated and a holder bound and stored as the tag; a recycled
        // view only has its tag read back.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_evaluation_detail_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (bean != null && bean.size() > 0) {
            if (bean.get(i).getAvatarUrl() != null && !bean.get(i).getAvatarUrl().isEmpty()) {
                Glide.with(mContext).load(bean.get(i).getAvatarUrl()).into(holder.imgHeard);
            } else {
                // Glide.clear cancels any load still pending from the review this recycled view
                // showed before, so it cannot overwrite the launcher icon set next.
                Glide.with(mContext).clear(holder.imgHeard);
                holder.imgHeard.setImageResource(R.mipmap.ic_launcher);
            }
            holder.tvName.setText(bean.get(i).getMobile());
            // Stars are the whole part of the average string: for "4.5" the dot sits at index 1,
            // substring(0, 1) gives "4" and so 4 stars; "3" gives 3 stars, and an empty string
            // gives 0.
            if (!(bean.get(i).getAverage().isEmpty())) {
                if (bean.get(i).getAverage().contains(".")) {
                    int k = bean.get(i).getAverage().indexOf(".");
                    String s = bean.get(i).getAverage().substring(0, k);
                    int stars = Integer.valueOf(s);
                    holder.ratingBar.setCountSelected(stars);
                } else {
                    int stars = Integer.valueOf(bean.get(i).getAverage());
                    holder.ratingBar.setCountSelected(stars);
                }
            } else {
                holder.ratingBar.setCountSelected(0);
            }
            holder.tvEvaluation.setText(bean.get(i).getDesc());
            if (bean.get(i).getPics() != null && !bean.get(i).getPics().isEmpty()) {
                holder.linImg.setVisibility(View.VISIBLE);
                // Every \"; sequence is removed, then the text is split on commas with each piece
                // becoming one thumbnail URL; for example a\";x,y yields the pieces ax and y.
                String[] str = bean.get(i).getPics().replace("\";", "").split(",");
                // Everything before the first "http" in the first entry is dropped. If that entry
                // has no "http", it is kept as it is.
                int index = str[0].indexOf("http");
                if (index >= 0) {
                    str[0] = str[0].substring(index);
                }
                // The loop fills imgList before any tap can happen, so each click handler sees
                // every URL of this review.
                final List<String> imgList = new ArrayList<>();
                // Removes thumbnails left by the review this recycled row showed before; without
                // it they would pile up across binds.
                holder.linImg.removeAllViews();
                for (int j = 0; j < str.length; j++) {
                    imgList.add(str[j]);
                    View item = LayoutInflater.from(mContext).inflate(R.layout.item_image_2, null);
                    ImageView img = item.findViewById(R.id.img);
                    // RoundedCorners takes its radius in pixels, so the corners are 30 px whatever
                    // the screen density.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
                    Glide.with(mContext).load(str[j]).apply(options).into(img);
                    ViewGroup.LayoutParams params = img.getLayoutParams();
                    // The cast needs the image's parent in item_image_2 to be a RelativeLayout;
                    // width and height both get 77 dp converted to pixels, giving a square
                    // thumbnail.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
                    layoutParams.width = UnitSociax.dip2px(mContext, 77f);
                    layoutParams.height = layoutParams.width;
                    img.setLayoutParams(layoutParams);

                    // j is copied to a final local so each anonymous listener captures its own
                    // thumbnail index.
                    final int finalJ = j;
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LookImgAndMp4Dialog dialog = new LookImgAndMp4Dialog(mContext, imgList, finalJ, 1);
                            // A tap only works when mContext is a GoodsEvaluationDetailActivity,
                            // because that activity's support fragment manager hosts the dialog;
                            // the final argument 1 is passed to the dialog unchanged.
                            dialog.show(((GoodsEvaluationDetailActivity) mContext).getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
                        }
                    });
                    // Each child's id is its index, so the first thumbnail gets id 0.
                    item.setId(j);
                    holder.linImg.addView(item);
                }
            } else {
                // With no pictures the strip is hidden, so a recycled row shows no thumbnails from
                // an earlier review.
                holder.linImg.setVisibility(View.GONE);
            }
            // The 1000L factor makes the product a long before it reaches Configure.getTime4; for
            // example 12 becomes 12000.
            String time = Configure.getTime4(bean.get(i).getAdd_time() * 1000L);
            holder.tvType.setText(time);
        }
        return view;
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
            ButterKnife.bind(this, view);
        }
    }
}
