package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.Cysavik.carefullySelected.bean.CateBrandListBean;

import java.util.List;

/**
 * Left category column: one row per section with its name; the selected section is highlighted
 * (white background).
 */
public class LeftListAdapter extends TextListAdapter<CateBrandListBean.SectionBean> {

    public LeftListAdapter(Context context) {
        super(context);
    }

    public void SetData(List<CateBrandListBean.SectionBean> bean) {
        setList(bean);
    }

    @Override
    void bind(TextView tvText, int i) {
        tvText.setText(bean.get(i).getCate_name());
        setSelect(tvText, bean.get(i).isSelect(), 0xFFFFFFFF);
    }
}
