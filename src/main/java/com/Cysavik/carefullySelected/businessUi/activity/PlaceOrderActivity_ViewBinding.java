/*
 * Binds the order-placing screen's views to fields on a PlaceOrderActivity and sends clicks from
 * six of them to the activity's single onClick method. The constructor looks up each view by id in
 * the source through Finder and casts it to the field's type. A view that also gets a click
 * listener is kept in a private field, so unbind can detach that listener later. unbind reverses
 * every step and may run only once, because its last step clears target.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

/**
 * Generic over T so that a subclass of PlaceOrderActivity can use the same binding; target holds
 * the activity from construction until unbind sets it to null.
 */
public class PlaceOrderActivity_ViewBinding<T extends PlaceOrderActivity> implements Unbinder {
    protected T target;

    /**
     * The six views that carry click listeners, kept only so unbind can remove each listener;
     * views bound without a listener need no handle here.
     */
    private View view14ce;
    private View view14e3;
    private View view1581;
    private View view1582;
    private View view1590;
    private View view15ec;

    /**
     * Every lookup is required: Finder throws with the quoted field description if an id is
     * missing from source, so a layout that lacks any of these ids fails at bind time, not at
     * first use.
     */
    public PlaceOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Fetched first as a plain View because the same object must both be stored in the field
        // after the cast and receive a listener.
        view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
        target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
        view14ce = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once; each listener passes the clicked
        // view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
        view = finder.findRequiredView(source, R.id.lin_address, "field 'linAddress' and method 'onClick'");
        target.linAddress = finder.castView(view, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
        view1581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvYunfei = finder.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
        target.tvFapiao = finder.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
        target.imgSOnline = finder.findRequiredViewAsType(source, R.id.img_s_online, "field 'imgSOnline'", ImageView.class);
        view = finder.findRequiredView(source, R.id.lin_online, "field 'linOnline' and method 'onClick'");
        target.linOnline = finder.castView(view, R.id.lin_online, "field 'linOnline'", LinearLayout.class);
        view1590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgSOutline = finder.findRequiredViewAsType(source, R.id.img_s_outline, "field 'imgSOutline'", ImageView.class);
        view = finder.findRequiredView(source, R.id.lin_outline, "field 'linOutline' and method 'onClick'");
        target.linOutline = finder.castView(view, R.id.lin_outline, "field 'linOutline'", LinearLayout.class);
        view14e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.list1 = finder.findRequiredViewAsType(source, R.id.list1, "field 'list1'", MyListView.class);
        target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view15ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_fapiao, "field 'linFapiao' and method 'onClick'");
        target.linFapiao = finder.castView(view, R.id.lin_fapiao, "field 'linFapiao'", LinearLayout.class);
        view1582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the null check and the clearing below work on one reference.
        T target = this.target;
        // A second call ends here, because the last line of this method sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the activity's references to the view tree.
        target.lyTopBack = null;
        target.tvTitle = null;
        target.linTop = null;
        target.tvUserName = null;
        target.tvDefault = null;
        target.tvUserAddress = null;
        target.linAddress = null;
        target.tvGoodsPrice = null;
        target.tvYunfei = null;
        target.tvFapiao = null;
        target.imgSOnline = null;
        target.linOnline = null;
        target.imgSOutline = null;
        target.linOutline = null;
        target.list1 = null;
        target.tvMoney = null;
        target.tvCommit = null;
        target.linFapiao = null;

        // Removing each listener breaks the path from the view back to target through the
        // anonymous listener, which captured target.
        view14ce.setOnClickListener(null);
        view14ce = null;
        view1581.setOnClickListener(null);
        view1581 = null;
        view1590.setOnClickListener(null);
        view1590 = null;
        view14e3.setOnClickListener(null);
        view14e3 = null;
        view15ec.setOnClickListener(null);
        view15ec = null;
        view1582.setOnClickListener(null);
        view1582 = null;

        this.target = null;
    }
}
