package com.scwang.smartrefresh.layout.api;

/**
 * 加载尾部。
 */
public interface RefreshFooter extends RefreshInternal {
}
