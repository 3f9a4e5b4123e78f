/*
 * Binds PowerComparisonActivity's header, add button, list and compare button to its fields, and
 * routes clicks on the back, add and compare views to the activity's onClick. unbind clears the
 * fields and listeners and may run only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class PowerComparisonActivity_ViewBinding<T extends PowerComparisonActivity> implements Unbinder {
    protected T target;

    /**
     * The three views with listeners, kept so unbind can detach them.
     */
    private View view14ce;
    private View view15a6;
    private View view165f;

    public PowerComparisonActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
        target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
        view14ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        // tv_add_power and tv_comparison are ids that onClick switches on; these listeners are
        // what let those cases run.
        view = finder.findRequiredView(source, R.id.tv_add_power, "field 'tvAddPower' and method 'onClick'");
        target.tvAddPower = finder.castView(view, R.id.tv_add_power, "field 'tvAddPower'", TextView.class);
        view15a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list gets no listener here; the activity sets its item-click handler itself.
        target.listPower = finder.findRequiredViewAsType(source, R.id.list_power, "field 'listPower'", MyListView.class);
        view = finder.findRequiredView(source, R.id.tv_comparison, "field 'tvComparison' and method 'onClick'");
        target.tvComparison = finder.castView(view, R.id.tv_comparison, "field 'tvComparison'", TextView.class);
        view165f = view;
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
        // A repeated call throws, since target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lyTopBack = null;
        target.tvTitle = null;
        target.linTop = null;
        target.tvAddPower = null;
        target.listPower = null;
        target.tvComparison = null;

        // Detaching each listener removes the reference that its anonymous class holds to target.
        view14ce.setOnClickListener(null);
        view14ce = null;
        view15a6.setOnClickListener(null);
        view15a6 = null;
        view165f.setOnClickListener(null);
        view165f = null;

        this.target = null;
    }
}
