package com.welsabex.app.currency

/** Server prices are in hundredths of the currency: a price of 600 is shown as 6. */
object CurrencyRatio {
    /**
     * Every conversion that reads this constant changes together if it changes.
     */
    const val CURRENCY_RATIO = 100
}
