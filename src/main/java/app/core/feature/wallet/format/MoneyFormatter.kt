package app.core.feature.wallet.format

import java.math.BigDecimal

/** Formats a wallet amount held in fen (cents) as yuan, with no trailing zero decimals: 1250 -> "12.5". */
object MoneyFormatter {
    @JvmStatic
    fun format(money: Int): String =
        BigDecimal(money).movePointLeft(2).stripTrailingZeros().toPlainString()

    /** An income in fen, shown in yuan as [format] shows any wallet amount: 12345 -> "123.45". */
    @JvmStatic
    fun formatIncome(income: Int): String = format(income)
}
