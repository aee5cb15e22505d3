/*
 * An empty BaseBean subclass with no fields, so its type alone is the payload.
 */
package com.daltavia.ui.web.bean

import app.core.common.model.bean.BaseBean

class H5ShowGiftPanelBean : BaseBean()
