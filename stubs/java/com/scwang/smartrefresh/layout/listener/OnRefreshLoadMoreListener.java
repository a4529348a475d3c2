package com.scwang.smartrefresh.layout.listener;

/**
 * 刷新与加载更多监听。
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
