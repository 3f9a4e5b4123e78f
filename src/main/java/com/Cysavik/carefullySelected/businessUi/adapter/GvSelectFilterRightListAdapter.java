package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;

/**
 * Grid inside a group of the filter popup's right list: SetData(bean, position1, groupPosition)
 * shows the brands for group 0 and the tag values of label groupPosition-1 otherwise, exactly as
 * FilterSearchListAdapter does.
 */
public class GvSelectFilterRightListAdapter extends FilterSearchListAdapter {

    public GvSelectFilterRightListAdapter(Context context) {
        super(context);
    }
}
