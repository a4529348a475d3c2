/* Replacement for SmartRefreshLayout 1.x (not served), written from the app's calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * 加载尾部。
 */
public interface RefreshFooter extends RefreshInternal {
}
