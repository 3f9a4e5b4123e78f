// Stand-in for TextBannerView's item click listener (not on any registry), as the app calls it.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
