/* Replacement for SmartRefreshLayout 1.x (not served), written from the app's calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新头部。
 */
public interface RefreshHeader extends RefreshInternal {
}
