/*
 * Holds one page of content: title, author, add_time, two links, and four related lists of goods,
 * articles, messages and live entries. Only getters are declared.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class LiveStreamingListBean {
    private String title;
    private String author;
    private int add_time;
    private String link;
    private String pc_desc_link;
    private List<ItemListBean> item_list;
    private List<ArticleListBean> article_list;
    private List<MessageListBean> message_list;
    /**
     * None of the four lists has an initializer, so each is null until filled. Check for null
     * before iterating.
     */
    private List<LiveListBean> live_list;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public int getAdd_time() {
        return add_time;
    }

    public String getLink() {
        return link;
    }

    public String getPc_desc_link() {
        return pc_desc_link;
    }

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public List<LiveListBean> getLive_list() {
        return live_list;
    }
}
