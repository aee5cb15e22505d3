/*
 * Writes tag = PayRoseProductActivity into the given map, replacing any earlier tag value.
 */
package com.daltavia.ui.pay

object PayRoseProductActivityTagBlock : (HashMap<String, String>) -> Unit {
    override fun invoke(hashMap: HashMap<String, String>) {
        hashMap["tag"] = "PayRoseProductActivity"
    }
}
