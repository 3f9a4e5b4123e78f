/*
 * Supplies TextListAdapter with the reason list: SetData swaps the held list and refreshes, and
 * bind writes each ReasonBean's reason into its row with no selection colouring.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.Cysavik.carefullySelected.bean.ReasonBean;

import java.util.List;

/**
 * List of after-sale reasons; each row shows one reason text.
 */
public class ReasonListAdapter extends TextListAdapter<ReasonBean> {

    public ReasonListAdapter(Context context) {
        super(context);
    }

    public void SetData(List<ReasonBean> bean) {
        setList(bean);
    }

    @Override
    void bind(TextView tvText, int i) {
        tvText.setText(bean.get(i).getReason());
    }
}
