/*
 * Connects the views of ProgramDetailActivity to its fields and its click handler. The constructor
 * looks up each required view by id and assigns it to the matching field of target. For the five
 * clickable views it also installs a DebouncingOnClickListener that forwards to target.onClick,
 * and keeps those views in private fields. unbind reverses this: it nulls every target field,
 * detaches and forgets the five listeners, then clears target so that a second unbind throws. Each
 * description string names the field and method, so a failed lookup can report which binding it
 * was.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProgramDetailActivity_ViewBinding<T extends ProgramDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign it has already
     * run.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the same view; the other four view
     * fields serve the same purpose.
     */
    private View lyTopBackView;

    private View linShareView;

    private View tvAboutGoodsView;

    private View tvAboutFanganView;

    private View tvAboutLiveView;

    public ProgramDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the source, so the layout must
        // contain every bound id; castView then checks the view against the field's declared type.
        view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
        target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
        lyTopBackView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so one tap
        // reaches onClick once. All five clickable views route to the same target.onClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click binding are looked up and cast in a single step.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFromTime = finder.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
        target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = finder.findRequiredView(source, R.id.lin_share, "field 'linShare' and method 'onClick'");
        target.linShare = finder.castView(view, R.id.lin_share, "field 'linShare'", LinearLayout.class);
        linShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        view = finder.findRequiredView(source, R.id.tv_about_goods, "field 'tvAboutGoods' and method 'onClick'");
        target.tvAboutGoods = finder.castView(view, R.id.tv_about_goods, "field 'tvAboutGoods'", TextView.class);
        tvAboutGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_about_fangan, "field 'tvAboutFangan' and method 'onClick'");
        target.tvAboutFangan = finder.castView(view, R.id.tv_about_fangan, "field 'tvAboutFangan'", TextView.class);
        tvAboutFanganView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_about_live, "field 'tvAboutLive' and method 'onClick'");
        target.tvAboutLive = finder.castView(view, R.id.tv_about_live, "field 'tvAboutLive'", TextView.class);
        tvAboutLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linActivity = finder.findRequiredViewAsType(source, R.id.lin_activity, "field 'linActivity'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to its views; after this every bound
        // field of the target reads null.
        target.lyTopBack = null;
        target.tvTitle = null;
        target.linTop = null;
        target.tvName = null;
        target.tvFromTime = null;
        target.list = null;
        target.linNodata = null;
        target.refreshLayout = null;
        target.linShare = null;
        target.web = null;
        target.tvAboutGoods = null;
        target.tvAboutFangan = null;
        target.tvAboutLive = null;
        target.linActivity = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // back into the target.
        lyTopBackView.setOnClickListener(null);
        lyTopBackView = null;
        linShareView.setOnClickListener(null);
        linShareView = null;
        tvAboutGoodsView.setOnClickListener(null);
        tvAboutGoodsView = null;
        tvAboutFanganView.setOnClickListener(null);
        tvAboutFanganView = null;
        tvAboutLiveView.setOnClickListener(null);
        tvAboutLiveView = null;

        // Cleared last, marking this binding as released.
        this.target = null;
    }
}
