/*
 * Closed set of dialog commands; only CompanyNotActive carries data, the company info and a flag.
 */
package com.talsatro.perfectgym.data

sealed class ShowDialog : AppCommand() {
    object FacebookDisabled : ShowDialog()
    object LocationRationale : ShowDialog()
    data class CompanyNotActive(val companyInfo: CompanyAvailableInfo, val isUniversal: Boolean) : ShowDialog()
}
