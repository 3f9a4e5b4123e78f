// Stand-in for the XLHRatingBar widget (not on any registry): a row of five "★" stars. Written
// from the app's callers only: setCountSelected, setOnRatingChangeListener and its onChange.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XLHRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_SELECTED = 0xFFFFA000;
    private static final int COLOR_UNSELECTED = 0xFFCCCCCC;

    private OnRatingChangeListener onRatingChangeListener;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(20);
            star.setPadding(2, 0, 2, 0);
            addView(star);
        }
        setCountSelected(0);
    }

    public void setCountSelected(int countSelected) {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < countSelected ? COLOR_SELECTED : COLOR_UNSELECTED);
        }
    }

    /** Bars that only show a score take no taps; setting a listener makes the stars tappable. */
    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
        for (int i = 0; i < STAR_COUNT; i++) {
            final int count = i + 1;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCountSelected(count);
                    XLHRatingBar.this.onRatingChangeListener.onChange(count);
                }
            });
        }
    }

    public interface OnRatingChangeListener {
        void onChange(int countSelected);
    }
}
