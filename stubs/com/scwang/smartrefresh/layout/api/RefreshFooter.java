// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, JCenter only; 2.x on Maven Central renamed the package): a footer view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Tells the footer whether all data is loaded; true when it shows that itself. */
    boolean setNoMoreData(boolean noMoreData);
}
