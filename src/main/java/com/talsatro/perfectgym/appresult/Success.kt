/*
 * Marks a result as successful; it adds nothing to Result.
 */
package com.talsatro.perfectgym.appresult

interface Success : Result
