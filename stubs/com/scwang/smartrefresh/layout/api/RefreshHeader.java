// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, JCenter only; 2.x on Maven Central renamed the package): a header view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
