/*
 * Constant IDs for four boolean resources, under type byte 0x04, with entries 0x0000 to 0x0003.
 */
package com.daltavia.feature.moment.common;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f040002;
    public static final int tbrest_test = 0x7f040003;
}
