/*
 * Connects the views of a FilterPopupAllSelectWindow layout to the window's fields, and sends
 * clicks on nine text views (tv1 to tv7, reset and sure) to the window's onClick. The constructor
 * takes each required view from source through the ButterKnife Finder and casts it into a target
 * field. For each clickable view it also keeps a private reference and attaches a debouncing
 * listener. unbind reverses this in a set order: it nulls the target's fields, detaches every
 * listener, then drops the target, so a second call throws.
 */
package com.Cysavik.carefullySelected.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class FilterPopupAllSelectWindow_ViewBinding<T extends FilterPopupAllSelectWindow> implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind treats null as "already
     * cleared".
     */
    protected T target;

    /**
     * Kept apart from target.tv1 because unbind nulls the target field first and still needs this
     * reference to remove the listener; the other *ClickView fields follow the same pattern.
     */
    private View tv1ClickView;

    private View tv2ClickView;

    private View tv3ClickView;

    private View tv4ClickView;

    private View tv5ClickView;

    private View tv6ClickView;

    private View tv7ClickView;

    private View tvResetClickView;

    private View tvSureClickView;

    /**
     * Every lookup is required, so a layout missing any of these ids makes construction throw and
     * binds nothing after that point. The description strings only name the field and method in
     * that error message.
     */
    public FilterPopupAllSelectWindow_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Looks up the view once and reuses it for both the field cast and the listener, because
        // this id feeds a field and a click handler.
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
        // Casting to TextView fails at bind time if the layout declares another view type under
        // tv1.
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        tv1ClickView = view;
        // ButterKnife's debouncing listener drops a click that arrives before it re-arms, then
        // forwards the view to target.onClick. The target tells sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Image views are only stored, with no listener, so lookup and cast happen in one call.
        target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
        tv3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
        tv4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img4 = finder.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
        tv5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img5 = finder.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
        target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
        tv6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img6 = finder.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
        target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
        tv7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img7 = finder.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
        // relItem is bound as a plain field with no click handling.
        target.relItem = finder.findRequiredViewAsType(source, R.id.rel_item, "field 'relItem'", LinearLayout.class);
        // Reset and sure use the same onClick as the numbered items, so the target must switch on
        // R.id.tv_reset and R.id.tv_sure.
        view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
        target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind, which would otherwise hit the null *ClickView fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv1 = null;
        target.img1 = null;
        target.tv2 = null;
        target.img2 = null;
        target.tv3 = null;
        target.img3 = null;
        target.tv4 = null;
        target.img4 = null;
        target.tv5 = null;
        target.img5 = null;
        target.tv6 = null;
        target.img6 = null;
        target.tv7 = null;
        target.img7 = null;
        target.relItem = null;
        target.tvReset = null;
        target.tvSure = null;

        // Detaching the listener drops the anonymous class that holds target, so the view no
        // longer keeps the window reachable.
        tv1ClickView.setOnClickListener(null);
        tv1ClickView = null;
        tv2ClickView.setOnClickListener(null);
        tv2ClickView = null;
        tv3ClickView.setOnClickListener(null);
        tv3ClickView = null;
        tv4ClickView.setOnClickListener(null);
        tv4ClickView = null;
        tv5ClickView.setOnClickListener(null);
        tv5ClickView = null;
        tv6ClickView.setOnClickListener(null);
        tv6ClickView = null;
        tv7ClickView.setOnClickListener(null);
        tv7ClickView = null;
        tvResetClickView.setOnClickListener(null);
        tvResetClickView = null;
        tvSureClickView.setOnClickListener(null);
        tvSureClickView = null;

        // Cleared last so the null check above stays the only marker of a finished unbind.
        this.target = null;
    }
}
