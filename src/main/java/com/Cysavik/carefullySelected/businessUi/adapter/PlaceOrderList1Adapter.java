/*
 * Lists order groups, one row per supplier entry, each with a chosen logistics option, a nested
 * list of items and an editable remark. SetData replaces the groups and triggers a redraw. For
 * each row, getView fills the texts, builds a PlaceOrderList2Adapter for the row's item list and
 * rewires the remark watcher. Taps on the logistics block call selectlogistics, and remark edits
 * call editText, each with the row position.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.PlaceOrderBean;
import com.Cysavik.carefullySelected.view.MyListView;

import java.util.List;

public class PlaceOrderList1Adapter extends BaseAdapter{
    private Context mContext;
    /**
     * This list is null until SetData is called. getCount then returns 0, and getView is not asked
     * for rows.
     */
    private List<PlaceOrderBean.ItemListBean.ItemListBean1> bean;
    private PlayListener mPlayListener;

    public PlaceOrderList1Adapter(Context context, PlayListener playListener) {
        mContext=context;
        mPlayListener=playListener;
    }

    public void SetData(List<PlaceOrderBean.ItemListBean.ItemListBean1> list){
        bean=list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null?bean.size():0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The position is final because the click listener and the text watcher created below both
     * capture it.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_place_order_list1,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        if (bean != null && bean.size() > 0){
            // The texts and the nested list are filled only when the group list is present and
            // non-empty.
            holder.tvCompany.setText(bean.get(position).getSupplier_name());
            // getDlytmpllist must not be null. The name of the first option flagged as selected is
            // shown. If no option is flagged, tvWuliu is cleared.
            holder.tvWuliu.setText("");
            if (bean.get(position).getDlytmpllist().size() > 0){
                for (int i = 0;i<bean.get(position).getDlytmpllist().size();i++){
                    if (bean.get(position).getDlytmpllist().get(i).isSelect()){
                        holder.tvWuliu.setText(bean.get(position).getDlytmpllist().get(i).getName());
                        break;
                    }
                }
            }
            // Every call builds a new PlaceOrderList2Adapter and hands it only this row's item
            // list, so nested adapters are never shared between rows.
            PlaceOrderList2Adapter adapter2 = new PlaceOrderList2Adapter(mContext);
            holder.list2.setAdapter(adapter2);
            adapter2.SetData(bean.get(position).getItem_list());
        }
        // The listener is replaced on every call, so a recycled row reports the position it now
        // shows.
        holder.linWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.selectlogistics(position);
            }
        });
        // Every edit reports the full text, together with this row's position. A recycled view
        // has the watcher of its earlier row removed, so only the one of the row it now shows reports.
        // The field then shows this row's own remark, not the one typed in its earlier row.
        holder.etText.setTag(position);
        if (holder.watcher != null) {
            holder.etText.removeTextChangedListener(holder.watcher);
        }
        // setText runs after the old watcher is removed and before the new one is added. Putting
        // the row's remark into the field therefore fires no editText callback.
        holder.etText.setText(bean.get(position).getRemark());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The tag holds an Integer and is unboxed by the cast. The callback fires only
                // while the tag still equals the position this watcher captured.
                if ((int) holder.etText.getTag() == position) {
                    mPlayListener.editText(position,editable.toString());
                }
            }
        };
        // The watcher is stored in the holder so that the next getView on this recycled view can
        // remove it.
        holder.etText.addTextChangedListener(holder.watcher);
        return view;
    }

    static class ViewHolder {
        TextView tvCompany;
        MyListView list2;
        TextView tvWuliu;
        LinearLayout linWuliu;
        EditText etText;
        /**
         * This watcher is attached to etText for the row the view currently shows. It is null
         * until the first getView call on this holder.
         */
        TextWatcher watcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Positions passed here index the group list most recently given to SetData.
     */
    public interface PlayListener{
        void selectlogistics(int position);
        void editText(int position,String s);
    }

}
