package com.veltaza.library.net;

/**
 * Stage of a request that presenters hand on to their views: the reply arrived, it failed, or the
 * call is over (sent after either).
 */
public enum HttpStatus {
    SUCCESS,
    ERROR,
    COMPLETE
}
