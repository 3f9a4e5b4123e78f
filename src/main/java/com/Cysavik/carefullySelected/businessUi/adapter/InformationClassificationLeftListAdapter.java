package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.Cysavik.carefullySelected.bean.InformationListBean;

import java.util.List;

/**
 * Left column of the classification screens: one row per first-level class with its title; the
 * selected one is highlighted (white background).
 */
public class InformationClassificationLeftListAdapter extends TextListAdapter<InformationListBean.SetListBean> {

    public InformationClassificationLeftListAdapter(Context context) {
        super(context);
    }

    public void SetData(List<InformationListBean.SetListBean> bean) {
        setList(bean);
    }

    @Override
    void bind(TextView tvText, int i) {
        tvText.setText(bean.get(i).getTitle());
        setSelect(tvText, bean.get(i).isSelect(), 0xFFFFFFFF);
    }
}
