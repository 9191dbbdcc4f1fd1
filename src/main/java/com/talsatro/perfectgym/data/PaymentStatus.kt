/*
 * Lists payment states; declaration order sets each constant's ordinal, with Unknown as 0.
 */
package com.talsatro.perfectgym.data

enum class PaymentStatus {
    Unknown,

    Succeed,
    Failed,
    InProgress,
    ToPay,
    NothingToPay,

    SucceedConfirmed;
}
