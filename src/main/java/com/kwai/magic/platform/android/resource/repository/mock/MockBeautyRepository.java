/*
 * Final BeautyRepository implementation in the mock package that declares no members.
 */
package com.kwai.magic.platform.android.resource.repository.mock;

import com.kwai.magic.platform.android.resource.repository.BeautyRepository;

public final class MockBeautyRepository implements BeautyRepository {
}
