/*
 * Builds one row per order in the order list. Each row shows the shop name, a nested list of the
 * order's goods, the item count, the paid amount split at the decimal point, a status label, and
 * action buttons. The buttons are chosen from the order's status, pay status, ship status, payment
 * type and tax flag. The owning screen supplies the orders through SetData and supplies a
 * PlayListener. Most buttons just report the row position to that listener, while tapping the row
 * or a goods line opens the order detail screen. Because row views are recycled, getView resets
 * the buttons and listeners on every call before applying the current order's state.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.OrderListBean;
import com.Cysavik.carefullySelected.businessUi.activity.OrderDetailActivity;
import com.Cysavik.carefullySelected.dialog.OutLinePaySuccessDialog;
import com.Cysavik.carefullySelected.view.MyListView;

import java.util.List;

public class MyOrderListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderListBean.DataBean> bean;
    private String title;
    /**
     * Receives every action-button tap except an offline payment, which this adapter handles
     * itself with a dialog.
     */
    private PlayListener mPlayListener;

    /**
     * Replaces the order list by reference and redraws all rows.
     */
    public void SetData(List<OrderListBean.DataBean> bean){
        this.bean=bean;
        notifyDataSetChanged();
    }
    public MyOrderListAdapter(Context context, String str, PlayListener playListener){
        this.mContext=context;
        this.title=str;
        this.mPlayListener=playListener;
    }
    @Override
    public int getCount() {
        return bean!=null?bean.size():0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the order.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null){
            view= LayoutInflater.from(mContext).inflate(R.layout.item_my_order_pratent,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)view.getTag();
        }

        // A new child adapter is made on each call so a recycled row never shows another order's
        // goods; it stays empty until SetData below fills it.
        final MyOrderChildListAdapter adapter=new MyOrderChildListAdapter(mContext);
        viewHolder.listGoods.setAdapter(adapter);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,OrderDetailActivity.class);
                // Uses the order's own id, whereas the child rows open the detail screen with each
                // item's order_id.
                intent.putExtra("id",""+bean.get(i).getId());
                mContext.startActivity(intent);
            }
        });

        // Listeners are set on every call because each one captures this call's position i; a
        // recycled view would otherwise report the row it last showed.
        viewHolder.tvLookBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.lookBill(i);
            }
        });
        viewHolder.tvGoEvaleation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.goEvaleation(i);
            }
        });
        viewHolder.tvGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Online orders go to the listener. Offline orders open the dialog with the final
                // amount and the getOrder_bn value. Any other payment value does nothing.
                if(bean.get(i).getPayment().equals("online")){
                    mPlayListener.goPay(i);
                }else if(bean.get(i).getPayment().equals("offline")){
                    new OutLinePaySuccessDialog(mContext).showDialog(bean.get(i).getFinal_amount(),bean.get(i).getOrder_bn());
                }
            }
        });
        viewHolder.tvSureReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.sureReceipt(i);
            }
        });
        viewHolder.tvAfterSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.afterSale(i);
            }
        });
        viewHolder.tvBuyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.buyAgain(i);
            }
        });
        viewHolder.tvLookWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.lookWuliu(i);
            }
        });
        viewHolder.tvExitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.exitOrder(i);
            }
        });

        // All seven state-dependent buttons start hidden so a recycled row keeps none from its
        // previous order, and the branches below only turn on what applies. The bill button is not
        // reset here, but both tax branches below set it.
        viewHolder.tvGoPay.setVisibility(View.GONE);
        viewHolder.tvAfterSale.setVisibility(View.GONE);
        viewHolder.tvGoEvaleation.setVisibility(View.GONE);
        viewHolder.tvSureReceipt.setVisibility(View.GONE);
        viewHolder.tvBuyAgain.setVisibility(View.GONE);
        viewHolder.tvLookWuliu.setVisibility(View.GONE);
        viewHolder.tvExitOrder.setVisibility(View.GONE);

        if(bean!=null&&bean.size()>0){
            viewHolder.tvName.setText(bean.get(i).getSupplier().getName());
            adapter.SetData(bean.get(i).getOrder_items());
            viewHolder.tvNum.setText("共"+bean.get(i).getItemnum()+"件商品    实付款：");
            // Splits the amount at the first dot, and the dot stays with the second part: "128.50"
            // gives "128" and ".50", while "99" gives "99" and an empty second view.
            if(bean.get(i).getFinal_amount().contains(".")){
                String s=bean.get(i).getFinal_amount().substring(0,bean.get(i).getFinal_amount().indexOf("."));
                String s1=bean.get(i).getFinal_amount().substring(bean.get(i).getFinal_amount().indexOf("."));
                viewHolder.tvPrice1.setText(s);
                viewHolder.tvPrice2.setText(s1);
            }else{
                viewHolder.tvPrice1.setText(bean.get(i).getFinal_amount());
                viewHolder.tvPrice2.setText("");
            }
            // Only the exact values active, dead and finish change the status label and buttons.
            if(bean.get(i).getStatus().equals("active")){
                //待付款
                if(bean.get(i).getPay_status().equals("0")){
                    // Unpaid orders show both the pay and cancel buttons; the pay button's caption
                    // is picked from the payment type below.
                    viewHolder.tvGoPay.setVisibility(View.VISIBLE);
                    viewHolder.tvStatus.setText("待付款");
                    viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_da));
                    viewHolder.tvExitOrder.setVisibility(View.VISIBLE);
                    if(bean.get(i).getPayment().equals("online")){
                        viewHolder.tvGoPay.setText("去支付");
                    }else if(bean.get(i).getPayment().equals("offline")){
                        viewHolder.tvGoPay.setText("汇款信息");
                    }

                    //已支付
                }else if(bean.get(i).getPay_status().equals("1")){
                    // Paid orders can be cancelled only before shipping (ship_status "0") and
                    // confirmed as received only once shipped (ship_status "1"). The logistics
                    // button shows for any ship status.
                    if(bean.get(i).getShip_status().equals("0")){
                        viewHolder.tvExitOrder.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.tvExitOrder.setVisibility(View.GONE);
                    }
                    if(bean.get(i).getShip_status().equals("1")){
                        viewHolder.tvSureReceipt.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.tvSureReceipt.setVisibility(View.GONE);
                    }
                    viewHolder.tvStatus.setText("待收货");
                    viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    viewHolder.tvLookWuliu.setVisibility(View.VISIBLE);
                }
            }else if(bean.get(i).getStatus().equals("dead")){
                // Cancelled orders get only the label; every action button stays hidden from the
                // reset above.
                viewHolder.tvStatus.setText("已取消");
                viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_66));

            }else if(bean.get(i).getStatus().equals("finish")){
                // Finished orders offer review, after-sale and buy-again.
                viewHolder.tvGoEvaleation.setVisibility(View.VISIBLE);
                viewHolder.tvAfterSale.setVisibility(View.VISIBLE);
                viewHolder.tvBuyAgain.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText("已完成");
                viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }

            // is_tax "0" hides the bill button; any other value shows it.
            if(bean.get(i).getIs_tax().equals("0")){
                viewHolder.tvLookBill.setVisibility(View.GONE);
            }else{
                viewHolder.tvLookBill.setVisibility(View.VISIBLE);
            }
        }


        return view;
    }
    /**
     * Holds the row's fourteen views, filled by ButterKnife when constructed and kept in the row's
     * tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.list_goods)
        MyListView listGoods;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price_1)
        TextView tvPrice1;
        @BindView(R.id.tv_price_2)
        TextView tvPrice2;
        @BindView(R.id.tv_look_bill)
        TextView tvLookBill;
        @BindView(R.id.tv_exit_order)
        TextView tvExitOrder;
        @BindView(R.id.tv_go_pay)
        TextView tvGoPay;
        @BindView(R.id.tv_sure_receipt)
        TextView tvSureReceipt;
        @BindView(R.id.tv_go_evaleation)
        TextView tvGoEvaleation;
        @BindView(R.id.tv_after_sale)
        TextView tvAfterSale;
        @BindView(R.id.tv_look_wuliu)
        TextView tvLookWuliu;
        @BindView(R.id.tv_buy_again)
        TextView tvBuyAgain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks receive only the row position, so the implementer must look the order up in the
     * same list it passed to SetData.
     */
    public interface PlayListener {
        void goPay(int poi);
        void sureReceipt(int poi);
        void afterSale(int poi);
        void buyAgain(int poi);
        void lookWuliu(int poi);
        void exitOrder(int poi);
        void goEvaleation(int poi);
        void lookBill(int poi);
    }
}
