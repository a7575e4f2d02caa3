/*
 * Empty final implementation of SlimmingRepository that adds no members of its own.
 */
package com.kwai.magic.platform.android.resource.repository;

public final class DefaultSlimmingRepository implements SlimmingRepository {
}
