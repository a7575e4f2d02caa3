/*
 * Empty final class with no members, fields or state.
 */
package com.veltaza.torrelia.base.appstart;

public final class TorreliaApplication_ComponentTreeDeps {
}
