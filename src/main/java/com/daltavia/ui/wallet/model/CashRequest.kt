/*
 * Declares no members, so it carries only what ApiResult defines.
 */
package com.daltavia.ui.wallet.model

import com.daltavia.model.net.ApiResult

class CashRequest : ApiResult() {
}
