/*
 * Holds four boolean resource identifiers as compile-time constants, the consecutive ints
 * 2130968576 to 2130968579.
 */
package com.daltavia.business.gift.effect;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 2130968576;

  public static final int abc_config_actionMenuItemAllCaps = 2130968577;

  public static final int mtrl_btn_textappearance_all_caps = 2130968578;

  public static final int tbrest_test = 2130968579;
}
