package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.Cysavik.carefullySelected.bean.InformationListBean;

import java.util.List;

/**
 * Grid of the third-level classes inside one second-level group, with the selected one marked
 * (light blue background).
 */
public class InformationClassificationRightChileListAdapter extends TextListAdapter<InformationListBean.SetListBean.ChildBean1.ChildBean> {

    public InformationClassificationRightChileListAdapter(Context context) {
        super(context);
    }

    /**
     * groupPosition names the group the grid belongs to; drawing does not need it.
     */
    public void SetData(List<InformationListBean.SetListBean.ChildBean1.ChildBean> bean, int groupPosition) {
        setList(bean);
    }

    @Override
    void bind(TextView tvText, int i) {
        tvText.setText(bean.get(i).getTitle());
        setSelect(tvText, bean.get(i).isSelect(), 0xFFE8F3FB);
    }
}
