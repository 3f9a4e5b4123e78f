/*
 * Adds no members; a message entry is an ArticleListBean.
 */
package com.Cysavik.carefullySelected.bean;

public class MessageListBean extends ArticleListBean {
}
