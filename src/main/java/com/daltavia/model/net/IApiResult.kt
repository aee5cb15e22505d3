package com.daltavia.model.net

/**
 * Lets API result types expose a nullable error text through one shared property.
 */
interface IApiResult {
    val error: String?
}
