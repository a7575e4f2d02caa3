/*
 * Marker interface with no members, used to bound the state type a Reducer holds.
 */
package com.veltaza.module_common.base

interface UIState{

}
