/*
 * Final SlimmingRepository implementation in the mock package that declares no members.
 */
package com.kwai.magic.platform.android.resource.repository.mock;

import com.kwai.magic.platform.android.resource.repository.SlimmingRepository;

public final class MockSlimmingRepository implements SlimmingRepository {
}
