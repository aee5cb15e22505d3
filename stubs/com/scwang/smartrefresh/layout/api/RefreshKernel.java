// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, JCenter only; 2.x on Maven Central renamed the package): the layout's handle given to its header and footer (no member is used here).
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
