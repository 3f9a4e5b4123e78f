/*
 * Draws the progress timeline of an after-sale request, one row per progress entry. Each bind
 * first resets the row to a neutral state and then decorates it by position. The first entry gets
 * a highlighted phase title, a highlighted dot and, when it has pictures, a strip of tappable
 * thumbnails that open LookImgAndMp4Dialog at the tapped index. Later rows only show the connector
 * marker that matches their place in the list.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.text.Html;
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
import com.Cysavik.carefullySelected.bean.AfterSaleDetailBean;
import androidx.fragment.app.FragmentActivity;
import com.Cysavik.carefullySelected.dialog.LookImgAndMp4Dialog;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MyAfterSaleDetailListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The position in this list decides the row style, so its order is the display order, with
     * index 0 as the highlighted entry.
     */
    private List<AfterSaleDetailBean.ProgressBean> bean;

    public MyAfterSaleDetailListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the list reference and redraws; null yields an empty timeline.
     */
    public void SetData(List<AfterSaleDetailBean.ProgressBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    static class ViewHolder {
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.view3)
        View view3;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.lin_img)
        LinearLayout linImg;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is built only for freshly inflated rows and reused from the tag afterwards.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_after_sale_detail_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (bean != null && bean.size() > 0) {
            // All optional parts are hidden and the dot reset first, because a recycled row may
            // carry markers or images from another position.
            holder.view1.setVisibility(View.GONE);
            holder.view2.setVisibility(View.GONE);
            holder.view3.setVisibility(View.GONE);
            holder.linImg.setVisibility(View.GONE);
            holder.tv1.setBackgroundResource(R.drawable.bg_textview_o);
            // Plain message text is set for every row; index 0 overwrites it below with the
            // formatted version.
            holder.tvText.setText(bean.get(position).getMsg());
            holder.tvTime.setText(bean.get(position).getTime());
            // Index 0 is checked before the last index, so with a single entry that row is styled
            // as first, and view1 stays hidden.
            if (position == 0) {
                String title = "【" + bean.get(position).getPhase() + "】";
                // The phase is wrapped in brackets and coloured, followed by two spaces and the
                // message; for example, phase P and msg M render as a coloured [P] followed by M.
                String html = "<font color=#F78D26>" + title + "</font>" + "  " + bean.get(position).getMsg();
                holder.tvText.setText(Html.fromHtml(html));
                // view3 shows only when further rows follow. With three entries, index 0 shows
                // view3, index 1 shows view2 and index 2 shows view1.
                if (bean.size() > 1) {
                    holder.view3.setVisibility(View.VISIBLE);
                } else {
                    holder.view3.setVisibility(View.GONE);
                }
                holder.tv1.setBackgroundResource(R.drawable.bg_textview_m);
                if (bean.get(position).getLit_pic() != null && bean.get(position).getLit_pic().size() > 0) {
                    holder.linImg.setVisibility(View.VISIBLE);
                    List<String> imgList = new ArrayList<>();
                    // Old thumbnails are removed before adding new ones; otherwise a rebind of the
                    // first row would append a second copy of its pictures.
                    holder.linImg.removeAllViews();
                    // One thumbnail is added per picture URL, and the same URLs are collected into
                    // imgList for the viewer dialog.
                    for (int i = 0; i < bean.get(position).getLit_pic().size(); i++) {
                        imgList.add(bean.get(position).getLit_pic().get(i));
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_2, null);
                        ImageView img = (ImageView) view.findViewById(R.id.img);
                        Glide.with(mContext).load(bean.get(position).getLit_pic().get(i))
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(img);
                        // The cast requires the img view in item_image_2 to sit inside a
                        // RelativeLayout; the thumbnail is then forced to a 77 dp square,
                        // converted to pixels with UnitSociax.dip2px.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
                        layoutParams.width = UnitSociax.dip2px(mContext, 77.0F);
                        layoutParams.height = layoutParams.width;
                        img.setLayoutParams(layoutParams);
                        // The loop index is copied into a final local so that each click handler
                        // opens the dialog at its own picture. imgList is complete by the time any
                        // tap can happen.
                        final int finalI = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LookImgAndMp4Dialog mDialog = new LookImgAndMp4Dialog(mContext, imgList, finalI, 1);
                                // The viewer is shown through the hosting activity's fragment
                                // manager.
                                mDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
                            }
                        });
                        // Thumbnails get ids 0 to n-1 in the order the pictures appear.
                        view.setId(i);
                        holder.linImg.addView(view);
                    }
                } else {
                    holder.linImg.setVisibility(View.GONE);
                }
            } else if (position == bean.size() - 1) {
                // The last row (other than index 0) shows view1.
                holder.view1.setVisibility(View.VISIBLE);
            } else {
                // Rows between the first and the last show view2.
                holder.view2.setVisibility(View.VISIBLE);
            }


        }
        return convertView;


    }

}
