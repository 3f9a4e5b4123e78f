package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.Cysavik.carefullySelected.bean.CateBrandListBean;

/**
 * Grid of the brands or of one label's tag values, with the selected ones marked.
 * position1 0 selects getAll(), any other value getSection().get(position1-1); position2 0 selects
 * the brand list, any other value the tag values of getLabel_list().get(position2-1). Grid
 * positions are indexes into that list.
 */
public class FilterSearchListAdapter extends TextListAdapter<Object> {

    private CateBrandListBean mBean;
    private int mPosition1;
    private int mPosition2;

    public FilterSearchListAdapter(Context context) {
        super(context);
    }

    public void SetData(CateBrandListBean bean, int position1, int position2) {
        this.mBean = bean;
        this.mPosition1 = position1;
        this.mPosition2 = position2;
        notifyDataSetChanged();
    }

    private CateBrandListBean.SectionBean section() {
        return mPosition1 == 0 ? mBean.getAll() : mBean.getSection().get(mPosition1 - 1);
    }

    @Override
    public int getCount() {
        return mBean != null ? ClassificationRightListAdapter.count(section(), mPosition2) : 0;
    }

    @Override
    void bind(TextView tvText, int i) {
        ClassificationRightListAdapter.show(tvText, section(), mPosition2, i);
    }
}
