/*
 * Message bean with text and a ban period that defaults to 1000 * 30, i.e. 30000.
 */
package com.daltavia.ui.live.base.model;

import app.core.common.model.bean.BaseBean;

public class BreakTheRoleMsg extends BaseBean {
  public String msg;
  public long ban_peroid = 1000 * 30;
}
