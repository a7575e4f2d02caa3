/*
 * Holds the result of an auth-code request: a code, a failure message, or neither.
 */
package com.veltaza.torrelia.ui.authorization

sealed class Auth(val code: String?, val msg: String?) {
    class Error : Auth(null, null)
    class Fail(msg: String) : Auth(null, msg)
    class Success(data: String) : Auth(data, null)
}
