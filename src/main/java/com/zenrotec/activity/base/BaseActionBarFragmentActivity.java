package com.zenrotec.activity.base;

/**
 * 含 Fragment 的页面基类
 */
public class BaseActionBarFragmentActivity extends BaseActionBarActivity {
    // Its tabbed subclasses need only the FragmentActivity and the shared toast/loading helpers.
}
