// Stand-in for hongyang's TagAdapter (flowlayout-lib, not on any registry): holds the tag values
// and makes one view per tag through getView, as the app's subclasses do.
package com.zhy.view.flowlayout;

import android.view.View;

public abstract class TagAdapter<T> {
    private final T[] datas;

    public TagAdapter(T[] datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas == null ? 0 : datas.length;
    }

    T getItem(int position) {
        return datas[position];
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
