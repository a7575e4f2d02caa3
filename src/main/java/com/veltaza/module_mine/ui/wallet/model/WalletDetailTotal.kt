/*
 * Monthly income and spending totals parsed by Gson, which accepts either the input/output keys or
 * the inputMoney/outputMoney keys.
 */
package com.veltaza.module_mine.ui.wallet.model

import com.google.gson.annotations.SerializedName

class WalletDetailTotal {
    @SerializedName(value = "input", alternate = ["inputMoney"])
    var input = 0.0

    @SerializedName(value = "output", alternate = ["outputMoney"])
    var output = 0.0
}
