package app.core.feature.wallet.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts in the wallet come from the server in fen (hundredths of a yuan); shown in yuan with two
 * decimals, e.g. 1234 gives "12.34" and -50 gives "-0.50".
 */
public final class MoneyUtil {
    private MoneyUtil() {
    }

    public static String formatMoney(long fen) {
        return BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100), 2, RoundingMode.UNNECESSARY).toPlainString();
    }
}
