/*
 * Binds the views of LiveStreamingDetailActivity. The constructor looks up each required view in
 * source through the Finder and writes it into the activity's fields. It also attaches click
 * listeners that call target.onClick to the back row and the three related-list texts. Those four
 * clickable views are kept so that unbind can detach their listeners, null the activity's fields
 * and then clear target, and unbind can run only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyGridView;

public class LiveStreamingDetailActivity_ViewBinding<T extends LiveStreamingDetailActivity>
        implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null value to detect a second
     * call.
     */
    protected T target;
    /**
     * These four fields keep the clickable views so unbind can remove their listeners:
     * view2131362514 holds the back row, view2131363012 the program text, view2131363014 the
     * information text and view2131363013 the goods text.
     */
    private View view2131362514;
    private View view2131363013;
    private View view2131363014;
    private View view2131363012;

    public LiveStreamingDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks this id. castView
        // then checks the view's type before it is stored.
        view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
        target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
        view2131362514 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to
        // target.onClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handlers are found and type-checked in one step.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        target.tvSpeckName = finder.findRequiredViewAsType(source, R.id.tv_speck_name, "field 'tvSpeckName'", TextView.class);
        target.tvSpeckUser = finder.findRequiredViewAsType(source, R.id.tv_speck_user, "field 'tvSpeckUser'", TextView.class);
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyGridView.class);
        view = finder.findRequiredView(source, R.id.tv_about_fangan, "field 'tvAboutFangan' and method 'onClick'");
        target.tvAboutFangan = finder.castView(view, R.id.tv_about_fangan, "field 'tvAboutFangan'", TextView.class);
        view2131363012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_about_information, "field 'tvAboutInformation' and method 'onClick'");
        target.tvAboutInformation = finder.castView(view, R.id.tv_about_information, "field 'tvAboutInformation'", TextView.class);
        view2131363014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.linAboutGoods = finder.findRequiredViewAsType(source, R.id.lin_about_goods, "field 'linAboutGoods'", LinearLayout.class);
        target.web1 = finder.findRequiredViewAsType(source, R.id.web1, "field 'web1'", WebView.class);
        view = finder.findRequiredView(source, R.id.tv_about_goods, "field 'tvAboutGoods' and method 'onClick'");
        target.tvAboutGoods = finder.castView(view, R.id.tv_about_goods, "field 'tvAboutGoods'", TextView.class);
        view2131363013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.linAbout = finder.findRequiredViewAsType(source, R.id.lin_about, "field 'linAbout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.lyTopBack = null;
        target.tvTitle = null;
        target.linTop = null;
        target.tvSpeckName = null;
        target.tvSpeckUser = null;
        target.list = null;
        target.tvAboutFangan = null;
        target.tvAboutInformation = null;
        target.web = null;
        target.linAboutGoods = null;
        target.web1 = null;
        target.tvAboutGoods = null;
        target.fl = null;
        target.linAbout = null;

        // Removing the listeners drops the views' references to target through the anonymous
        // listeners above.
        view2131362514.setOnClickListener(null);
        view2131362514 = null;
        view2131363012.setOnClickListener(null);
        view2131363012 = null;
        view2131363014.setOnClickListener(null);
        view2131363014 = null;
        view2131363013.setOnClickListener(null);
        view2131363013 = null;

        // Cleared last, so any later unbind call trips the check above.
        this.target = null;
    }
}
