/*
 * Listener for scan lifecycle events: started, each found device, stopped and canceled.
 */
package com.zenrotec.goldensteward.library.search.response;

import com.zenrotec.goldensteward.library.search.SearchResult;

/** 扫描回调 */
public interface SearchResponse {

    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
