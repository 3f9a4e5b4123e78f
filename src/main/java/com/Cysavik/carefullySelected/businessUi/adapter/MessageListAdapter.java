/*
 * Shows a list of messages in one of two row layouts fixed at construction: type 1 gives a
 * detailed row with title and a tappable view-detail area, any other type a compact row. Each row
 * shows send time, content and an unread marker for reading status 0. Tapping view-detail in the
 * detailed layout reads an order id from the message's JSON ext field, opens the order detail
 * screen with it and, for an unread message, reports the position to the onReadListener given to
 * the constructor.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.MessageBean;
import com.Cysavik.carefullySelected.businessUi.activity.OrderDetailActivity;
import com.Cysavik.carefullySelected.uitl.Configure;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Never changes after construction, so every recycled view's tag holds the holder class that
     * matches it.
     */
    private int type = 0;
    private List<MessageBean.DataBean> bean;

    public MessageListAdapter(Context context, int type, onReadListener onReadListener) {
        mContext = context;
        this.type = type;
        mOnReadListener = onReadListener;
    }

    public void SetData(List<MessageBean.DataBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only the holder matching type is filled; the other stays null and is never used.
        ViewHolder holder = null;
        ViewHolder2 holder2 = null;
        if (convertView == null) {
            if (type == 1) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_message_list_1, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_message_list_2, null);
                holder2 = new ViewHolder2(convertView);
                convertView.setTag(holder2);
            }

        } else {
            if (type == 1) {
                holder = (ViewHolder) convertView.getTag();

            } else {

                holder2 = (ViewHolder2) convertView.getTag();
            }
        }
        if (bean != null && bean.size() > 0) {
            if (type == 1) {
                // Reading status 0 shows the unread marker; any other value hides it.
                if (bean.get(position).getReading_status() == 0) {
                    holder.tvIsRead.setVisibility(View.VISIBLE);
                } else {
                    holder.tvIsRead.setVisibility(View.GONE);
                }
                holder.tvTitle.setText(bean.get(position).getMessage_title());
                holder.tvDetail.setText(bean.get(position).getMessage_content());
                // add_time is multiplied by 1000, so it is taken as seconds; e.g. 1700000000
                // becomes 1700000000000 ms. The L suffix makes the product a long.
                String time = Configure.getTime(bean.get(position).getAdd_time() * 1000L);
                holder.tvTime.setText(time);
                // A new listener replaces the old one on every getView call, so a recycled row's
                // click uses this call's position.
                holder.linLookDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =new Intent(mContext, OrderDetailActivity.class);
                        String ext = bean.get(position).getExt();
                        try {
                            // ext must be JSON holding an order key; parsing errors and a missing
                            // key both throw JSONException, which is caught, so nothing opens.
                            JSONObject jsonObject = new JSONObject(ext);
                            // The order value is passed as a string under the id extra whatever
                            // its JSON type.
                            intent.putExtra("id",jsonObject.get("order").toString());
                            mContext.startActivity(intent);
                            // The read callback fires only after the activity is started and only
                            // for unread items; the adapter does not update the bean's status
                            // itself.
                            if (bean.get(position).getReading_status()==0){
                                mOnReadListener.onRead(position);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {

                if (bean.get(position).getReading_status() == 0) {
                    holder2.tvIsRead.setVisibility(View.VISIBLE);
                } else {
                    holder2.tvIsRead.setVisibility(View.GONE);
                }
                String time = Configure.getTime(bean.get(position).getAdd_time() * 1000L);
                holder2.tvTime.setText(time);
                // The compact layout always hides its picture.
                holder2.imgMessage.setVisibility(View.GONE);
                holder2.tvDetail.setText(bean.get(position).getMessage_content());

            }
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvTime;
        TextView tvTitle;
        TextView tvIsRead;
        TextView tvDetail;
        LinearLayout linLookDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder2 {
        TextView tvTime;
        ImageView imgMessage;
        TextView tvIsRead;
        TextView tvDetail;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private MessageListAdapter.onReadListener mOnReadListener;

    /**
     * Implemented by the host to learn which unread message's order detail was just opened.
     */
    public interface onReadListener {
        void onRead(int position);
    }
}
