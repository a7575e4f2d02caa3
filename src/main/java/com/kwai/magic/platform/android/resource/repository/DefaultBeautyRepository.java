/*
 * Empty final implementation of BeautyRepository that adds no members of its own.
 */
package com.kwai.magic.platform.android.resource.repository;

public final class DefaultBeautyRepository implements BeautyRepository {
}
