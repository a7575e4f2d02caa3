/*
 * Declares the used_resource operations: a lookup of one row by material and type, a list query by
 * type that runs later, a single insert, and a bulk delete by type and material ids.
 */
package com.kwai.magic.platform.android.resource.internal.data.db.dao;

import com.kwai.magic.platform.android.resource.internal.data.db.entity.ResourceRecord;

import io.reactivex.Single;

import java.util.List;

public interface UsedResourceDao {

    ResourceRecord findByMaterialAndType(String id, int type);

    Single<List<ResourceRecord>> observeByType(int type);

    void insert(ResourceRecord records);

    void deleteByTypeAndIds(int resourceType, List<String> materialIds);
}
