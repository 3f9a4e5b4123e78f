package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.Cysavik.carefullySelected.bean.CateBrandListBean;

/**
 * Grid inside one group of a section: group 0 shows the section's brands, group n the tag values
 * of label n-1, with the selected ones marked (light blue background). Grid positions are indexes
 * into that list.
 */
public class ClassificationRightListAdapter extends TextListAdapter<Object> {

    private CateBrandListBean.SectionBean mSection;
    private int mGroupPosition;

    public ClassificationRightListAdapter(Context context) {
        super(context);
    }

    public void SetData(CateBrandListBean.SectionBean bean, int groupPosition) {
        this.mSection = bean;
        this.mGroupPosition = groupPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSection != null ? count(mSection, mGroupPosition) : 0;
    }

    @Override
    void bind(TextView tvText, int i) {
        show(tvText, mSection, mGroupPosition, i);
    }

    /**
     * Size of the group's list in the section: its brands for group 0, else label group-1's tag values.
     */
    static int count(CateBrandListBean.SectionBean section, int group) {
        if (group == 0) {
            return section.getBrand_list() != null ? section.getBrand_list().size() : 0;
        }
        return section.getLabel_list().get(group - 1).getTag_values() != null ? section.getLabel_list().get(group - 1).getTag_values().size() : 0;
    }

    /**
     * Shows item i of the group's list in the section, as count() picks it.
     */
    static void show(TextView tvText, CateBrandListBean.SectionBean section, int group, int i) {
        if (group == 0) {
            tvText.setText(section.getBrand_list().get(i).getBrand_name());
            setSelect(tvText, section.getBrand_list().get(i).isSelect(), 0xFFE8F3FB);
        } else {
            tvText.setText(section.getLabel_list().get(group - 1).getTag_values().get(i).getTag_value());
            setSelect(tvText, section.getLabel_list().get(group - 1).getTag_values().get(i).isSelect(), 0xFFE8F3FB);
        }
    }
}
