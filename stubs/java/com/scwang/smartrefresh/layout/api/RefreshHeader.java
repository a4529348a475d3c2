package com.scwang.smartrefresh.layout.api;

/**
 * 刷新头部。
 */
public interface RefreshHeader extends RefreshInternal {
}
