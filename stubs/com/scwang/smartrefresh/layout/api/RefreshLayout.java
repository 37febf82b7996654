// Stand-in for SmartRefreshLayout's RefreshLayout: the type the refresh listener receives.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
